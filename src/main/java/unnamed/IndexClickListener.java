/*
 * Handles clicks from the index feed by view id, reading the payload that each clicked view
 * carries in its tag. The ad install button is handled first and works without login: it reports
 * the ad through task handler 7 with report type 3, then opens the ad URL. Every other click sends
 * a logged-out user to the login screen. For a logged-in user it opens a profile, a chat, a praise
 * request, a full-screen image or video playback, depending on the id.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.IMGTouchActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.activity.VideoPlayActivity;
import com.dordavan.sex.fragment.IndexFragment;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportADReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportADReq;

public final class IndexClickListener implements View.OnClickListener {
	private IndexFragment fragment;
	
	public IndexClickListener(final IndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {		
		if (v.getId() == R.id.ad_install_btn) {
			PbServiceMsgNew$ADInfo adInfo = (PbServiceMsgNew$ADInfo)v.getTag();
			// The result of getTaskHandler(7) is cast to ReportService; the cast throws if handler
			// 7 is of another type.
			ReportService reportService = (ReportService)fragment.application.getTaskHandler(7);
			PbServiceMsgNew$ReportADReq$Builder builder = PbServiceMsgNew$ReportADReq.newBuilder();
			builder.setAdId(adInfo.getAdId());
			builder.setRptType(3);
			builder.setChid("");
			reportService.reportAd(builder);
			
			// The ad URL goes into an ACTION_VIEW intent, so whichever app handles that URI opens
			// it.
			Uri uri = Uri.parse(adInfo.getAdUrl());
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(marketIntent);
            
			return;
		}
		
		// The login check comes after the ad branch, so ads stay clickable while logged out.
		if (!fragment.application.isLoggedIn()) {
			Intent intent = new Intent();
			intent.setClass(fragment.activity,LoginActivity.class);          
            fragment.startActivity(intent);
            
			return;
		}
		
		switch (v.getId()) {
		case R.id.face:
			PbServiceMsgNew$Profile profile = (PbServiceMsgNew$Profile)v.getTag();
			Intent intent = new Intent(fragment.activity,ProfileActivity.class);
			intent.putExtra("toProfile", profile);
			fragment.startActivity(intent);
			
			break;
		case R.id.action_chat:
			PbServiceMsgNew$Profile profile1 = (PbServiceMsgNew$Profile)v.getTag();
			// A null tag is ignored. Picking your own account shows a toast saying you cannot chat
			// with yourself, instead of opening a chat.
			if (profile1 != null) {
				if (!profile1.getAccount().equals(fragment.application.getAccount())) {
					Intent intent1 = new Intent();
					intent1.setClass(fragment.activity,ChatActivity.class);          
					intent1.putExtra("toProfile", profile1);
		            fragment.startActivity(intent1);
				} else {
					Toast.makeText(fragment.activity, "不能和自己聊天!", Toast.LENGTH_SHORT).show();	
				}
			}
			
			break;
		case R.id.love_count:
			PbServiceMsgNew$Post post = (PbServiceMsgNew$Post)v.getTag();
			if (post != null) {
				// The post id is stored on the fragment and read back for the praise request, so
				// the fragment keeps the id of the last praised post.
				IndexFragment.setSelectedPost(fragment, post.getPostId());
				fragment.postService.praisePost(IndexFragment.getSelectedPost(fragment), fragment);				
			}
			
			break;
		case R.id.cover:
			PbServiceMsgNew$Post thumbPost = (PbServiceMsgNew$Post)v.getTag();
			// Opens only when the post has a non-empty picture URL.
			if (thumbPost != null && !TextUtils.isEmpty(thumbPost.getPicContent())) {
				Intent imageIntent = new Intent();
				imageIntent.setClass(fragment.activity, IMGTouchActivity.class);
				imageIntent.putExtra("picUrl", thumbPost.getPicContent());
	            fragment.startActivity(imageIntent);
	            // 放大过渡动画
	            fragment.activity.overridePendingTransition(R.anim.zoomin, 0);
			}

			break;
		case R.id.playBtn:
			PbServiceMsgNew$Post videoPost = (PbServiceMsgNew$Post)v.getTag();
			// The video URL is read from the post's title field, and an empty title skips
			// playback.
			if (videoPost != null && !TextUtils.isEmpty(videoPost.getTitle())) {
				Intent videoIntent = new Intent();
				videoIntent.setClass(fragment.activity, VideoPlayActivity.class);
				videoIntent.putExtra("videoFileUrl", videoPost.getTitle());
	            fragment.startActivity(videoIntent);
	            // 放大过渡动画
	            fragment.activity.overridePendingTransition(R.anim.zoomin, 0);
			}

			break;
		default:	
			
			break;
		}	
	}
}
