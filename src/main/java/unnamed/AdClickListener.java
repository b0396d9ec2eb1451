/*
 * Handles taps on an ad row's install area by cancelling a running download, starting a new one,
 * or opening the system installer. It looks up a task for the ad URL in the adapter's shared
 * download queue. If that task is still running, the task is cancelled and its listener removed.
 * Otherwise the APK in the ad directory is either downloaded or, if already present, handed to the
 * installer, with the progress views in the given group shown or hidden to match.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;

import java.io.File;

final class AdClickListener implements View.OnClickListener {

	private final PbServiceMsgNew$ADInfo info;
	private final ViewGroup group;
	private NewsFeedAdapter adapter;

	AdClickListener(NewsFeedAdapter adapter, PbServiceMsgNew$ADInfo info, ViewGroup group) {
		this.adapter = adapter;
		this.info = info;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		final long adId = this.info.getAdId();
		final DownloadTask task = adapter.downloadQueue
				.findTask(info.getAdUrl());

		// A task that exists but has finished falls through to the else branch, so a completed
		// download leads to install rather than cancel.
		if (task != null && task.finished.get() == false) {
			// 如果正在下载
			adapter.downloadCallbacks.removeListener(Long
					.valueOf(adId));
			adapter.downloadQueue.cancelTasks(false, info
					.getAdUrl());
			group.findViewById(
					R.id.ad_install_btn)
					.setVisibility(View.VISIBLE);
			group.findViewById(
					R.id.ad_stop_download_icon)
					.setVisibility(View.GONE);
			group.findViewById(
					R.id.ad_download_progress)
					.setVisibility(View.GONE);
			((TextView) group.findViewById(
					R.id.ad_download_progress))
					.setText("0%");
		} else {
			// The APK path is keyed by ad ID, e.g. ad 42 gives AD_DIR + "42.apk", and the new task
			// targets "42.apk.tmp" beside it.
			final String realPath = AppPaths.AD_DIR
					+ adId + ".apk";
			if (!new File(realPath).exists()) {
				group.findViewById(
						R.id.ad_install_btn)
						.setVisibility(View.GONE);
				group.findViewById(
						R.id.ad_stop_download_icon)
						.setVisibility(View.VISIBLE);
				group.findViewById(
						R.id.ad_download_progress)
						.setVisibility(View.VISIBLE);
				((TextView) group.findViewById(
						R.id.ad_download_progress))
						.setText("0%");
				final DownloadTask newTask = new DownloadTask(
						info.getAdUrl(),
						new File(realPath
								+ ".tmp"));
				newTask.isAdTask = true;
				final Bundle extras = new Bundle();
				extras.putLong("adId",
						adId);
				final DownloadListener listener = adapter
						.createAdDownloadCallback(
								info, group);
				// The listener is registered under the ad ID, the same key removeListener uses
				// when this download is cancelled on a later tap.
				adapter.downloadCallbacks.addListener(
						Long.valueOf(adId),
						listener);
				adapter.downloadQueue.addTask(newTask, adapter.downloadCallbacks, extras);
				
			} else {
				final File apkFile = new File(realPath);
				if (apkFile.exists()) {
					final Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setAction(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(apkFile),
						"application/vnd.android.package-archive");
					adapter.context.startActivity(intent);
				}
			}
		}
	}

}
