/*
 * Fills a list view with column entries for the right-hand menu, drawing each row's name and
 * marking as selected the row whose column id equals selectedId. Items are only appended through
 * addItems, and each change to items or selection redraws the list; rows are recycled through the
 * holder kept in each view's tag.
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

public final class RightColumnAdapter extends BaseAdapter {

	/**
	 * Starts at -1, which highlights only a column whose id is -1.
	 */
	private int selectedId = -1;

	private List items = new ArrayList();
	private LayoutInflater inflater;

	public RightColumnAdapter(BaseApplication paramBaseApplication) {
		this.inflater = LayoutInflater.from(paramBaseApplication
				.getApplicationContext());
	}

	public final void setSelectedId(int paramInt) {
		this.selectedId = paramInt;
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
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		Object tag;
		if (paramView != null)
			tag = paramView.getTag();
		else
			tag = null;
		// Items must be ColumnInfo; anything else fails this cast.
		ColumnInfo localColumnInfo = (ColumnInfo) this.items.get(paramInt);
		CityPickerViewHolder localCityPickerViewHolder;
		if (tag != null) {
			localCityPickerViewHolder = (CityPickerViewHolder) tag;
		} else {
			localCityPickerViewHolder = new CityPickerViewHolder();
			localCityPickerViewHolder.view = this.inflater.inflate(
					R.layout.template_column_right, null);
		}

		// The tag is set on every call, so both new and recycled rows keep their holder attached.
		localCityPickerViewHolder.view.setTag(localCityPickerViewHolder);
		// the selection here is matched against the column id, not the position
		localCityPickerViewHolder.view
				.setBackgroundResource(this.selectedId == localColumnInfo.id ? R.drawable.menu_section_r_select
						: R.drawable.menu_section_r);
		((TextView) localCityPickerViewHolder.view.findViewById(R.id.columnName))
				.setText(localColumnInfo.name);
		// Records which column this row now shows, replacing any column left from recycling.
		localCityPickerViewHolder.column = localColumnInfo;
		return localCityPickerViewHolder.view;
	}
}
