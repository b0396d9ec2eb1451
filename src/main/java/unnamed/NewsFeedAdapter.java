/*
 * Feeds a list that mixes posts and advertisements, building a post row or an ad row depending on
 * each item's type. Posts and ads share one item list: posts are added at the head or tail, and an
 * optional ad is appended after each batch. Ad rows can download and install an APK. The download
 * queue, the callback registry and the context are package-visible so the ad click and download
 * listeners can drive them. Post row controls all report to the single click listener passed in,
 * which gets the post or profile from the view's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;
import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class NewsFeedAdapter extends BaseAdapter {
    Context context;
    private List items;
    private Drawable loadingDrawable;
    private Drawable failedDrawable;
    private Drawable manDrawable;
    private Drawable womanDrawable;
    private View.OnClickListener clickListener;
    private LayoutInflater inflater;
    /**
     * Download queue obtained from DownloadManager for this context; ad tasks are looked up in it
     * by ad URL.
     */
    TaskQueue downloadQueue;
    Handler handler;
    /**
     * Registry of download listeners keyed by ad ID, shared by every ad row and by
     * AdClickListener.
     */
    DownloadCallbacks downloadCallbacks;
    
    public NewsFeedAdapter(Context context, View.OnClickListener clickListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList(); 
        this.loadingDrawable = this.context.getResources().getDrawable(R.drawable.url_image_loading);
        this.failedDrawable = this.context.getResources().getDrawable(R.drawable.url_image_failed);
        
        this.context.getResources().getDrawable(R.drawable.face_default);
        this.manDrawable = this.context.getResources().getDrawable(R.drawable.face_def_man);
        this.womanDrawable = this.context.getResources().getDrawable(R.drawable.face_def_woman);
        this.clickListener = clickListener;
        DownloadManager.getInstance(context);
        this.downloadQueue = DownloadManager.getQueue(context);     
        this.handler = new Handler();
        this.downloadCallbacks = new DownloadCallbacks();
    }
    
    /**
     * Scans from the head or the tail for the first item that is a post, skipping ads, and returns
     * null when there is none. For example, [ad, p1, p2, ad] gives p1 for the head and p2 for the
     * tail.
     */
    public PbServiceMsgNew$Post getEdgePost(boolean isHead){
        PbServiceMsgNew$Post post = null;
        if(this.items!=null){
            if(isHead){
                for(int i=0;i<this.items.size();i++){
                    if(this.items.get(i) instanceof PbServiceMsgNew$Post){
                        post = (PbServiceMsgNew$Post) this.items.get(i);
                        break;
                    }
                }
            }else {
                for(int i=this.items.size()-1;i>=0;i--){
                    if(this.items.get(i) instanceof PbServiceMsgNew$Post){
                        post = (PbServiceMsgNew$Post) this.items.get(i);
                        break;
                    }
                }
            }
        }
        return post;
    }
    /**
     * 清空列表
     */
    public void clearItems(){
    	this.items = new ArrayList();
    	this.notifyDataSetChanged();
    }
    
    /**
     * 添加帖子记录
     */
    public void addItems(List items,
            boolean isHead,
            PbServiceMsgNew$ADInfo ad) {
        
        if(items == null){
            return;
        }
        
        // Head inserts go in at index 0 from last to first so the batch keeps its order: adding
        // [a, b] to [c] inserts b, then a, giving [a, b, c].
        if(isHead){
            for(int i =items.size()-1;i>=0;i--){
                this.items.add(0, items.get(i));
            }
        }else{
            this.items.addAll(items);
        }
        
        // The ad always goes at the very end, even on a head insert: [p1, p2] added at the head of
        // [p0] with an ad gives [p1, p2, p0, ad].
        if(ad!=null) this.items.add(ad);              
        
        this.notifyDataSetChanged();
    }
    /**
     * 获取帖子列表
     */
    public List getPosts(){
        // Builds a new list holding only the posts, in display order.
        List posts = new ArrayList();
        for(int i=0;i<this.items.size();i++){
            if(this.items.get(i) instanceof PbServiceMsgNew$Post){
                
                posts.add((PbServiceMsgNew$Post) this.items.get(i));
                
            }
        }
        
        return posts;
    }

	/**
	 * 停止所有正在下载的任务
	 */
	public void cancelAllDownloads() {
		if (downloadCallbacks != null) {
			// Listeners are dropped first, under the map's own lock, and only then does the queue
			// cancel its tasks.
			synchronized (downloadCallbacks.listeners) {
				downloadCallbacks.listeners.clear();
			}
		}
		if (downloadQueue != null) {
			downloadQueue.cancelTasks(true, "");
		}
	}

	final DownloadListener createAdDownloadCallback(
			PbServiceMsgNew$ADInfo info, ViewGroup adView) {
		return new AdDownloadListener(this, info, adView);
	}

	/**
	 * 安装下载好的广告apk
	 */
	final void installApk(String path) {
		final Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)),
			"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	@Override
	public int getCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the item, as the other adapters here do.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup viewgroup) {

		Object data = this.items.get(index);
		View ret = null;

		if (data instanceof PbServiceMsgNew$Post) {
			PbServiceMsgNew$Post info = (PbServiceMsgNew$Post) data;
			// A recycled row may be an ad row, so the holder's data type is checked. An ad layout
			// is never reused for a post, and the ad branch below checks the same way.
			NewsViewHolder holder = convertView != null ? (NewsViewHolder) convertView
					.getTag() : null;
			PbServiceMsgNew$Profile profile = info.getProfile();

			if (holder == null || !(holder.data instanceof PbServiceMsgNew$Post)) {
				holder = new NewsViewHolder();
				holder.view = inflater.inflate(R.layout.n_template_news, null);
				holder.view.setTag(holder);
			}

			holder.data = info;

			URLImageView cover = (URLImageView) holder.view
					.findViewById(R.id.cover);
			TextView content_tv = (TextView) holder.view
					.findViewById(R.id.content);
			TextView sendTime_tv = (TextView) holder.view
					.findViewById(R.id.sendTime);
			TextView nickName_tv = (TextView) holder.view
					.findViewById(R.id.nickName);
			ImageView sex_ico = (ImageView) holder.view
					.findViewById(R.id.sexicon);
			ImageView vip_ico = (ImageView) holder.view
					.findViewById(R.id.vipicon);
			URLImageView face = (URLImageView) holder.view
					.findViewById(R.id.face);
			TextView action_chat = (TextView) holder.view
					.findViewById(R.id.action_chat);
			TextView action_love = (TextView) holder.view
					.findViewById(R.id.love_count);
			ImageView playBtn = (ImageView) holder.view
					.findViewById(R.id.playBtn);

			String iconUrl = profile != null ? profile.getIcon() : null;

			// Sex 1 picks the male default face and sex icon; any other value picks the female
			// ones.
			Drawable defaultDr = (profile.getSex() == 1) ? manDrawable
					: womanDrawable;
			Drawable drawable = (iconUrl != null && !TextUtils.isEmpty(iconUrl)) ? URLDrawable
					.getDrawable(iconUrl, defaultDr, defaultDr) : defaultDr;
			face.setImageDrawable(drawable);
			// Each clickable view carries what the shared listener needs: the profile on the face
			// and chat button, and the post on the like count, cover and play button.
			face.setTag(profile);
			face.setOnClickListener(this.clickListener);
			content_tv.setText(info.getContent());
			String love_count = "赞";
			// The like label is "赞(" plus the count formatted by HttpUtil.formatCount plus ")".
			love_count += "(" + HttpUtil.formatCount(info.getPraise()) + ")";
			action_love.setText(love_count);
			action_love.setTag(info);
			action_love.setOnClickListener(this.clickListener);

			action_chat.setTag(profile);
			action_chat.setOnClickListener(this.clickListener);

			sendTime_tv.setText(TimeFormatter.formatRelativeTime(info.getPostTime()));
			String user_name = profile.getNickName();
			// An empty nickname falls back to the post's account.
			user_name = TextUtils.isEmpty(user_name) ? info.getAccount()
					: user_name;
			nickName_tv.setText(user_name);
			sex_ico.setImageDrawable(context.getResources().getDrawable(
					(profile.getSex() == 1) ? R.drawable.man_icon
							: R.drawable.woman_icon));
			if (profile.getUserType() > 0) {
				vip_ico.setVisibility(View.VISIBLE);
			} else {
				vip_ico.setVisibility(View.GONE);
			}

			String coverUrl = info.getPicContent();

			if (coverUrl != null && !TextUtils.isEmpty(coverUrl)) {
				cover.setVisibility(View.VISIBLE);
				// Cover URLs pass through UrlUtils.resolveUrl before loading, and the drawable
				// gets a translucent black click filter colour when one is returned.
				String pic = UrlUtils.resolveUrl(coverUrl);
				URLDrawable dr = URLDrawable.getDrawable(pic,
						loadingDrawable, failedDrawable);
				if (dr != null) {
					dr.setClickFliterColor(Color.parseColor("#30000000"));
				}
				cover.setTag(info);
				cover.setImageDrawable(dr);
				cover.setOnClickListener(this.clickListener);
			} else {
				cover.setVisibility(View.GONE);
			}

			// Only posts whose class equals PostManager.POST_CLASS_VIDEO get a visible play
			// button.
			if (info.getPostClass() == PostManager.POST_CLASS_VIDEO) {
				playBtn.setVisibility(View.VISIBLE);
				playBtn.setTag(info);
				playBtn.setOnClickListener(this.clickListener);
			} else {
				playBtn.setVisibility(View.GONE);
			}

			ret = holder.view;
		} else if (data instanceof PbServiceMsgNew$ADInfo) {
			PbServiceMsgNew$ADInfo info = (PbServiceMsgNew$ADInfo) data;
			NewsViewHolder holder = convertView != null ? (NewsViewHolder) convertView
					.getTag() : null;

			if (holder == null
					|| !(holder.data instanceof PbServiceMsgNew$ADInfo)) {
				holder = new NewsViewHolder();
				holder.view = inflater.inflate(
						R.layout.news_advertisement, null);
				holder.view.setTag(holder);
			}

			holder.data = info;

			TextView adTitle_tv = (TextView) holder.view
					.findViewById(R.id.ad_title);
			URLImageView adImage = (URLImageView) holder.view
					.findViewById(R.id.ad_image);
			TextView adInstallNum_tv = (TextView) holder.view
					.findViewById(R.id.ad_install_number);
			TextView installNow_tv = (TextView) holder.view
					.findViewById(R.id.ad_install_btn);
			ViewGroup layout_install = (ViewGroup) holder.view
					.findViewById(R.id.ad_install_layout);
			ImageView stopDownloadIcon = (ImageView) holder.view
					.findViewById(R.id.ad_stop_download_icon);
			TextView downloadProgress = (TextView) holder.view
					.findViewById(R.id.ad_download_progress);

			adTitle_tv.setText(info.getAdTitle());
			adInstallNum_tv.setText("已经有" + info.getDownCount() + "人参与");
			installNow_tv.setTag(info);

			// A new click listener is made on every bind so it holds this row's ad and install
			// layout.
			final AdClickListener adClickListener = new AdClickListener(this, info,
					layout_install);
			installNow_tv.setOnClickListener(adClickListener);
			adImage.setOnClickListener(adClickListener);
			stopDownloadIcon.setOnClickListener(adClickListener);

			final String adImageUrl = info.getAdPic();

			if (adImageUrl == null || TextUtils.isEmpty(adImageUrl)) {
				adImage.setImageDrawable(failedDrawable);
			} else {
				final Drawable dr = URLDrawable.getDrawable(adImageUrl,
						loadingDrawable, failedDrawable);
				adImage.setImageDrawable(dr);
			}

			// Download state is looked up by ad URL, the same key AdClickListener uses, so a row
			// scrolled back into view still shows a running download.
			final DownloadTask task = this.downloadQueue.findTask(info
					.getAdUrl());

			// While the task is unfinished, the row shows the stop icon and progress, and a
			// listener for this row's view is registered under the ad ID.
			if (task != null && task.finished.get() == false) {
				stopDownloadIcon.setVisibility(View.VISIBLE);
				downloadProgress.setVisibility(View.VISIBLE);
				installNow_tv.setVisibility(View.GONE);
				// The progress value is cast to int before the percent sign is appended.
				downloadProgress.setText((int) task.progress + "%");
				// 添加进逻辑层列表
				this.downloadCallbacks.addListener(
						info.getAdId(), createAdDownloadCallback(
								info, (ViewGroup) holder.view));
			} else {
				stopDownloadIcon.setVisibility(View.GONE);
				downloadProgress.setVisibility(View.GONE);
				installNow_tv.setVisibility(View.VISIBLE);
				installNow_tv.setText("安装");
			}

			ret = holder.view;
		}
		// Stays null for an item that is neither a post nor an ad.
		return ret;
	}
}
