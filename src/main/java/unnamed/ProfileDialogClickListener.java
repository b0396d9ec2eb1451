/*
 * Closes the "more" dialog on every click. Button 1 then opens PayActivity with the current
 * profile as "toProfile", and button 2 opens the action dialog. Other ids only close the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.PayActivity;
import com.dordavan.sex.activity.ProfileActivity;

public final class ProfileDialogClickListener implements View.OnClickListener {
	
	private ProfileActivity activity;

	public ProfileDialogClickListener(ProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		// Dismissing before the switch closes the dialog even for ids the switch ignores.
		activity.moreDialog.dismiss();
		switch (paramView.getId()) {
		default:
			return;
		case R.id.dialog_button_1:
			Intent localIntent = new Intent();
			localIntent.setClass(activity, PayActivity.class);
			localIntent.putExtra("toProfile", activity.profile);
			activity.startActivity(localIntent);
			return;
		case R.id.dialog_button_2:
			ProfileActivity.showActionDialog(activity);
		}
	}
	
}
