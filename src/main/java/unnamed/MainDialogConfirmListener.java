/*
 * On confirm, closes the update dialog, starts installing the downloaded apkFile, marks the
 * activity as destroyed and exits the app. The install is started before the exit.
 */
package unnamed;

import android.view.View;

import com.dordavan.sex.activity.MainActivity;

public final class MainDialogConfirmListener implements View.OnClickListener {

	private MainActivity activity;

	public MainDialogConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		MainActivity.getUpdateDialog(activity).dismiss();
		MainActivity.installApk(MainActivity.getApp(activity).getApplicationContext(),
				activity.apkFile.getAbsolutePath());
		activity.destroyed = true;
		MainActivity.getApp(activity).exit();
	}

}
