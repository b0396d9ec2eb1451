/*
 * Cancels the activity's dialog. Cancel is used rather than dismiss, so any OnCancelListener on
 * the dialog runs.
 */
package unnamed;

import android.view.View;

import com.dordavan.sex.activity.NotifyActivity;

public final class NotifyCancelClickListener implements View.OnClickListener {

	private NotifyActivity activity;
	
	public NotifyCancelClickListener(NotifyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		NotifyActivity.getDialog(activity).cancel();
	}
	
}
