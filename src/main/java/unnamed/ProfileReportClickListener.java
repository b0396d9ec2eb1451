/*
 * Closes the action dialog, then files a report against the viewed profile. Buttons 1 to 3 pass a
 * fixed reason text to ProfileActivity.reportUser. Button 4 builds the request here, with report
 * type 1 and a description saying the user only wants to block this person. Other ids only close
 * the dialog.
 */
package unnamed;

import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq$Builder;

public final class ProfileReportClickListener implements View.OnClickListener {

	private ProfileActivity activity;

	public ProfileReportClickListener(ProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.actionDialog.dismiss();
		switch (view.getId()) {
		case R.id.dialog_button_1:
			ProfileActivity.reportUser(activity, "黄得没底线");
			return;
		case R.id.dialog_button_2:
			ProfileActivity.reportUser(activity, "广告犊子");
			return;
		case R.id.dialog_button_3:
			ProfileActivity.reportUser(activity, "是个骗子");
			return;
		case R.id.dialog_button_4:
			// The request uses the profile's account, report type 1 and the fixed description. It
			// is sent with a null picture and the activity as the last argument.
			PbServiceMsgNew$ReportReq$Builder localBuilder = PbServiceMsgNew$ReportReq.newBuilder();
			localBuilder.setAccount(activity.profile.getAccount());
			localBuilder.setReportType(1L);
			localBuilder.setDesc("只是想屏蔽TA");
			activity.reportService.reportWithPicture(localBuilder, null, activity);
			return;
		default:
			return;
		}
	}
	
}
