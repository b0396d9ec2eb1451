/*
 * Button 1 or 2 returns result code 12 with "type" set to 1 or 2, then cancels the dialog. Any
 * other view id does nothing and leaves the dialog open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.NotifyActivity;

public final class NotifyTypeClickListener implements View.OnClickListener {

	private NotifyActivity activity;

	public NotifyTypeClickListener(NotifyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// The intent is created for every click but is used only in the matched cases.
		Intent localIntent = new Intent();
		switch (view.getId()) {
		case R.id.dialog_button_1:
			localIntent.putExtra("type", 1);
			activity.setResult(12, localIntent);
			NotifyActivity.getDialog(activity).cancel();
			break;
		case R.id.dialog_button_2:
			localIntent.putExtra("type", 2);
			activity.setResult(12, localIntent);
			NotifyActivity.getDialog(activity).cancel();
			break;
		default:
			break;
		}
	}
	
}
