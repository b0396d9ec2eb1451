/*
 * Supplies HttpUtil with a count and one view per tag, each showing only the tag name. The tag
 * list is public, so callers fill it directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ddf.dko.R;

import java.util.ArrayList;
import java.util.List;

public final class TagListAdapter extends HttpUtil {
  private Context context;
  private LayoutInflater inflater;
  public List tags;

  public TagListAdapter(Context context) {
    super();
    this.context = context;
    this.tags = new ArrayList();
    this.inflater = LayoutInflater.from(this.context);
  }

  @Override
  public final int getItemCount() {
    return tags != null ? tags.size() : 0;
  }

  @Override
  public final View createItemView(int index) {
    // A fresh view is inflated on every call with no reuse. The index must be below getItemCount,
    // or the list lookup throws.
    InterestTag item = (InterestTag) tags.get(index);
    TagItemHolder holder = new TagItemHolder();
    holder.view = inflater.inflate(R.layout.template_info_tag, null);
    holder.view.setTag(holder);

    ((TextView) holder.view.findViewById(R.id.tag_name)).setText(item.name);

    return holder.view;
  }
}
