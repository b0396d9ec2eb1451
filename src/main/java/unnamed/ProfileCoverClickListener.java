/*
 * A user who is not logged in is sent to LoginActivity whichever view was clicked. For a logged-in
 * user, only the cover view acts: it opens IMGTouchActivity with the post's picture URL and a
 * zoom-in transition. A null tag or an empty picContent does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IMGTouchActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Post;

public final class ProfileCoverClickListener implements View.OnClickListener {
	
	private ProfileActivity activity;

	public ProfileCoverClickListener(ProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		// The login check comes before the id switch, so clicks on any view redirect a logged-out
		// user.
		if (!ProfileActivity.getApp(activity).isLoggedIn()) {
			Intent localIntent = new Intent();
			localIntent.setClass(activity, LoginActivity.class);
			activity.startActivity(localIntent);
			return;
		}
		switch (paramView.getId()) {
		default:
			return;
		case R.id.cover:
			PbServiceMsgNew$Post post = (PbServiceMsgNew$Post) paramView.getTag();
			if (post != null) {
				if (!TextUtils.isEmpty(post.getPicContent())) {
					Intent localIntent2 = new Intent();
					localIntent2.setClass(activity, IMGTouchActivity.class);
					localIntent2.putExtra("picUrl", post.getPicContent());
					activity.startActivity(localIntent2);
					// Called right after startActivity so it applies to that launch: zoomin as the
					// enter animation and 0 for no exit animation.
					activity.overridePendingTransition(R.anim.zoomin, 0);
				}
			}
			break;
		}
	}
}
