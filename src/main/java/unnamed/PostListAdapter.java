/*
 * Lists posts, each row showing its content, full send time, an optional cover image and a review
 * status label. Posts are added in batches at the head or tail, and getEdgePost returns the first
 * or last one, or null when the list is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;

import java.util.ArrayList;
import java.util.List;

public final class PostListAdapter extends BaseAdapter {
	private Context context;
	private List<PbServiceMsgNew$Post> posts;
	private Drawable loadingDrawable;
	private Drawable failedDrawable;
	private LayoutInflater inflater;

	public PostListAdapter(Context context) {
		super();
		this.context = context;		
		this.posts = new ArrayList<PbServiceMsgNew$Post>();		
		this.loadingDrawable = this.context.getResources().getDrawable(R.drawable.url_image_loading);
		this.failedDrawable = this.context.getResources().getDrawable(R.drawable.url_image_failed);		
		this.inflater = LayoutInflater.from(this.context);		
	}

	public PbServiceMsgNew$Post getEdgePost(boolean isHead){
		PbServiceMsgNew$Post post = null;
		if(this.posts!=null && this.posts.size() >0){
			if(isHead){
				post = this.posts.get(0);
			}else {
				post = this.posts.get(this.posts.size()-1);
			}
		}
		return post;
	}
	
	/**
	 * 添加post记录
	 */
	public void addPosts(List posts,
			boolean isHead) {
		
		if(posts == null){
			return;
		}
		
		// Head batches are inserted back to front at index 0 so they keep their order, e.g. [a, b]
		// onto [c] gives [a, b, c]. Each element is cast to a post, so an element of another type
		// throws ClassCastException.
		if(isHead){
			for(int i =posts.size()-1;i>=0;i--){
				this.posts.add(0, (PbServiceMsgNew$Post) posts.get(i));
			}
		}else{
			this.posts.addAll(posts);
		}
	}

	@Override
	public int getCount() {
		return (posts != null) ? posts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup viewgroup) {
		NewsViewHolder holder = convertView != null ? (NewsViewHolder) convertView
				.getTag() : null;
		PbServiceMsgNew$Post data = posts.get(index);

		// Every row uses one layout, so any recycled holder can be reused without a type check.
		if (holder == null) {
			holder = new NewsViewHolder();
			holder.view = inflater.inflate(R.layout.template_my_news, null);
			holder.view.setTag(holder);
		}

		holder.data        = data;
		
		URLImageView cover        = (URLImageView) holder.view.findViewById(R.id.cover);
		TextView content_tv        = (TextView) holder.view.findViewById(R.id.content);
		TextView sendTime_tv   = (TextView) holder.view.findViewById(R.id.sendTime);
		TextView status_tv   = (TextView) holder.view.findViewById(R.id.status);		
		
		content_tv.setText(data.getContent());
		sendTime_tv.setText(TimeFormatter.formatFullDateTime(data.getPostTime()));
		String coverUrl = data.getPicContent();
		// TextUtils.isEmpty treats null as empty, so a missing cover URL also hides the cover.
		if(!TextUtils.isEmpty(coverUrl)){
			cover.setVisibility(View.VISIBLE);					
			URLDrawable dr = URLDrawable.getDrawable(coverUrl, loadingDrawable, failedDrawable);
			cover.setImageDrawable(dr);
		}else{
			cover.setVisibility(View.GONE);
		}
		
		// Status 0 is under review, 1 approved and 2 rejected; any other value keeps the
		// under-review default.
		String statusStr = "审核中";
		
		switch(data.getPostStatus()){
			case 0:
				statusStr = "审核中";
				break;		
			case 1:
				statusStr = "审核通过";
				break;			
			case 2:
				statusStr = "审核不通过";
				break;
		}
		status_tv.setText(statusStr);
		
		return holder.view;
	}
}
