/*
 * When the dialog is cancelled, stops any download for downloadUrl. If verStatus is 2 it exits the
 * app; otherwise it goes on to request the "lanmu" configuration.
 */
package unnamed;

import android.content.DialogInterface;

import com.dordavan.sex.activity.MainActivity;

public final class MainDialogCancelListener implements DialogInterface.OnCancelListener {

	private MainActivity activity;

	public MainDialogCancelListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface paramDialogInterface) {
		if (activity.downloadUrl != null) {
			activity.downloader.cancelTasks(false, activity.downloadUrl);
		}
		if (activity.verStatus == 2) {
			MainActivity.getApp(activity).exit();
			// Returning here skips the configuration request, since the app is closing.
			return;
		}
		activity.configService.requestConf("lanmu", activity);
	}

}
