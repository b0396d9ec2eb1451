/*
 * Fills a list view with column entries, drawing each as a name label whose background marks the
 * single row picked by position. Items only grow through addItems, and each change to items or
 * selection triggers a redraw; getView reuses a recycled row through the holder stored in its tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public final class ColumnAdapter extends BaseAdapter {

	/**
	 * -1 matches no position, so nothing is highlighted until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	private List items = new ArrayList();

	private LayoutInflater inflater;

	public ColumnAdapter(BaseApplication paramBaseApplication) {
		this.inflater = LayoutInflater.from(paramBaseApplication.getApplicationContext());
	}

	public final void setSelectedIndex(int paramInt) {
		this.selectedIndex = paramInt;
		notifyDataSetChanged();
	}

	public final void addItems(List paramList) {
		if (paramList != null) {
			this.items.addAll(paramList);
			notifyDataSetChanged();
		}
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		Object tag;
		if (paramView != null)
			tag = paramView.getTag();
		else
			tag = null;
		// Items must be ColumnInfo; anything else fails this cast.
		ColumnInfo localColumnInfo = (ColumnInfo) this.items.get(paramInt);
		ColumnViewHolder localColumnViewHolder;
		// The tag is set only when a row is first inflated, so a recycled view reaching here
		// carries a ColumnViewHolder.
		if (tag != null) {
			localColumnViewHolder = (ColumnViewHolder) tag;
		} else {
			localColumnViewHolder = new ColumnViewHolder();
			localColumnViewHolder.view = inflater.inflate(R.layout.template_column, null);
			localColumnViewHolder.view.setTag(localColumnViewHolder);
		}
		localColumnViewHolder.view.findViewById(R.id.columnName).setBackgroundResource(
				this.selectedIndex == paramInt ? R.drawable.button_news_type_press
						: R.drawable.button_news_type);
		((TextView) localColumnViewHolder.view.findViewById(R.id.columnName))
				.setText(localColumnInfo.name);
		localColumnViewHolder.item = localColumnInfo;
		return localColumnViewHolder.view;
	}
}
