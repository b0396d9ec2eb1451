/*
 * Reads the profile stored as the clicked view's tag and records a VIP_OPEN click event with
 * TCAgent. It then opens PayActivity with that profile under "toProfile" and dismisses the VIP
 * dialog. The tag must be a PbServiceMsgNew$Profile, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordavan.sex.activity.NewsAddNextActivity;
import com.dordavan.sex.activity.PayActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.tendcloud.tenddata.TCAgent;

public final class NewsAddVipClickListener implements View.OnClickListener {
	
	private NewsAddNextActivity activity;

	public NewsAddVipClickListener(NewsAddNextActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		PbServiceMsgNew$Profile profile = (PbServiceMsgNew$Profile) view
				.getTag();
		TCAgent.onEvent(NewsAddNextActivity.getApp(activity)
				.getApplicationContext(), "VIP_OPEN",
				"AIO.DIALOG.BUTTON.CLICK");
		Intent localIntent = new Intent();
		localIntent.putExtra("toProfile",
				profile);
		localIntent.setClass(activity,
				PayActivity.class);
		activity.startActivity(localIntent);
		NewsAddNextActivity.dismissVipDialog(activity);
	}
}
