/*
 * Finishes the activity when the dialog is cancelled. Whatever result was set with setResult
 * before the cancel is what the caller receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.dordavan.sex.activity.NotifyActivity;

public final class NotifyDismissListener implements DialogInterface.OnCancelListener {

	private NotifyActivity activity;

	public NotifyDismissListener(NotifyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface paramDialogInterface) {
		activity.finish();
	}
	
}
