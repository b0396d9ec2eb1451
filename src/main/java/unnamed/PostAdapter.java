/*
 * Backs a list of posts. Each row shows the post text, a month and day split from the post time,
 * and a formatted praise count. An optional cover image loads from a resolved URL with shared
 * loading and failure drawables. Rows are reused through a NewsViewHolder stored as the view's
 * tag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;

import java.util.ArrayList;
import java.util.List;

public final class PostAdapter extends BaseAdapter {
  /**
   * Posts in the order added; addPosts only appends.
   */
  private List posts;
  private Drawable loadingDrawable;
  private Drawable failedDrawable;
  private LayoutInflater inflater;
  private View.OnClickListener imageClickListener;

  public PostAdapter(BaseApplication app, View.OnClickListener listener) {
    app.getTaskHandler(5);
    this.posts = new ArrayList();
    this.loadingDrawable = app.getResources().getDrawable(R.drawable.url_image_loading);
    this.failedDrawable = app.getResources().getDrawable(R.drawable.url_image_failed);
    app.getResources().getDrawable(R.drawable.face_default);
    this.inflater = LayoutInflater.from(app.getApplicationContext());
    this.imageClickListener = listener;
  }

  /**
   * Returns the last appended post, or null when the list is empty.
   */
  public final PbServiceMsgNew$Post getLastPost() {
    if (this.posts != null && this.posts.size() > 0) {
      return (PbServiceMsgNew$Post) this.posts.get(this.posts.size() - 1);
    } else {
      return null;
    }
  }

  /**
   * A null list is ignored. The adapter is not notified, so callers must refresh the view
   * themselves.
   */
  public final void addPosts(List list) {
    if (list != null) {
      this.posts.addAll(list);
    }
  }

  @Override
  public final int getCount() {
    if (this.posts != null) {
      return this.posts.size();
    }
    return 0;
  }

  /**
   * Returns the boxed position, not the post; getView reads the post from the list directly.
   */
  @Override
  public final Object getItem(int index) {
    return Integer.valueOf(index);
  }

  @Override
  public final long getItemId(int index) {
    return index;
  }

  @Override
  public final View getView(final int index, View view, ViewGroup parent) {
    Object tag = null;
    if (view != null) {
      tag = view.getTag();
    }
    PbServiceMsgNew$Post post = (PbServiceMsgNew$Post) this.posts.get(index);
    NewsViewHolder holder;
    // A recycled row carries its holder as its tag, so inflation happens only for new rows.
    if (tag != null) {
      holder = (NewsViewHolder) tag;
    } else {
      holder = new NewsViewHolder();
      holder.view = this.inflater.inflate(R.layout.template_info_news, null);
      holder.view.setTag(holder);
    }

    holder.data = post;

    // load data from post object
    URLImageView cover = (URLImageView) holder.view.findViewById(R.id.cover);
    TextView tv = (TextView) holder.view.findViewById(R.id.content);
    TextView tvDay = (TextView) holder.view.findViewById(R.id.sendTimeDate);
    TextView tvMonth = (TextView) holder.view.findViewById(R.id.sendTimeMonth);
    TextView tvLove = (TextView) holder.view.findViewById(R.id.love);
    tv.setText(post.getContent());
    String mDate = TimeFormatter.formatMonthDay(post.getPostTime());

    // The formatted date is split on "-": part 0 gets the 月 suffix for the month and part 1 is the
    // day, so "3-15" shows "3月" and "15".
    if (mDate != null) {
      String[] date = mDate.split("-");
      tvMonth.setText(new StringBuilder(String.valueOf(date[0])).append("月").toString());
      tvDay.setText(date[1]);
    }

    tvLove.setText(HttpUtil.formatCount(post.getPraise()));

    // An empty image path hides the cover. This keeps a recycled row from showing the previous
    // post's image.
    if (!TextUtils.isEmpty(post.getPicContent())) {
      cover.setVisibility(View.VISIBLE);
      cover.setImageDrawable(URLDrawable.getDrawable(UrlUtils.resolveUrl(post.getPicContent()),
          this.loadingDrawable, this.failedDrawable));
      // The post is stored as the cover's tag so the shared click listener can tell which post's
      // image was tapped.
      cover.setTag(post);
      cover.setOnClickListener(this.imageClickListener);
    } else {
      cover.setVisibility(View.GONE);
    }

    return holder.view;
  }
}
