/*
 * Backs a multi-choice tag grid. Tapping a tag through toggleTag flips its selected flag. Each row
 * shows the tag name with the highlight background and check icon while the tag is selected.
 * getSelectedTags collects the current picks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ddf.dko.R;

import java.util.ArrayList;
import java.util.List;

public final class TagAdapter extends BaseAdapter {
  private Context context;
  private LayoutInflater inflater;
  /**
   * Holds the caller's list itself; selection flags are written onto its InterestTag objects.
   */
  private List tags;

  public TagAdapter(Context context) {
    this.context = context;
    this.tags = new ArrayList();
    this.inflater = LayoutInflater.from(this.context);
  }

  /**
   * Builds a new list of the selected tags in adapter order; it is empty when nothing is selected.
   */
  public final List getSelectedTags() {
    List result = new ArrayList();
    for (InterestTag tag : (List<InterestTag>) tags) {
      if (tag.selected) {
        result.add(tag);
      }
    }

    return result;
  }

  /**
   * Flips only the tags with a matching id and leaves the others as they are. For example,
   * toggling id 4 twice restores its original state.
   */
  public final void toggleTag(int tagId) {
    for (InterestTag tag : (List<InterestTag>) tags) {
      if (tag.id == tagId) {
        tag.selected = !tag.selected;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * A null list is ignored and the adapter is not notified.
   */
  public final void setTags(List tags) {
    if (tags != null) {
      this.tags = tags;
    }
  }

  @Override
  public final int getCount() {
    return tags != null ? tags.size() : 0;
  }

  @Override
  public final Object getItem(int position) {
    return position;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(final int index, View reuseView, ViewGroup parent) {
    Object tag = reuseView != null ? reuseView.getTag() : null;
    InterestTag item = (InterestTag) tags.get(index);
    TagViewHolder holder;
    if (tag != null) {
      holder = (TagViewHolder) tag;
    } else {
      holder = new TagViewHolder();
      holder.view = inflater.inflate(R.layout.template_tag, null);
      holder.view.setTag(holder);
    }

    holder.tag = item;

    RelativeLayout layout = (RelativeLayout) holder.view.findViewById(R.id.tagInfo);
    ImageView iv = (ImageView) holder.view.findViewById(R.id.icon_check);

    ((TextView) holder.view.findViewById(R.id.tag_name)).setText(item.name);

    // Both branches set the row's look, so a recycled view never shows another tag's selection.
    if (item.selected) {
      layout.setBackgroundResource(R.color.colorNewsTemplateSelect);
      iv.setVisibility(View.VISIBLE);
    } else {
      layout.setBackgroundResource(R.color.colorNewsTemplate);
      iv.setVisibility(View.GONE);
    }

    return holder.view;
  }
}
