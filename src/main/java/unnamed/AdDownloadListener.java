/*
 * Tracks one ad's APK download and drives the row's controls. Each progress callback posts a task
 * that rewrites the percentage text. On completion the listener unregisters itself, shows the
 * install button, and then either installs the finished file or resets the download views.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Toast;

import com.dordavan.sex.protocol.PbServiceMsgNew$ADInfo;

final class AdDownloadListener extends DownloadListener {
  private NewsFeedAdapter owner;
  private final PbServiceMsgNew$ADInfo info;
  private final ViewGroup group;

  AdDownloadListener(NewsFeedAdapter owner, PbServiceMsgNew$ADInfo info, ViewGroup group) {
    super();
    this.owner = owner;
    this.info = info;
    this.group = group;
  }

  @Override
  public final void onDone(DownloadTask task) {
    owner.downloadCallbacks.removeListener(Long.valueOf(info.getAdId()));
    int state = task.state.get();

    owner.handler.post(new ShowInstallButtonTask(group));

    // Only state 3 renames and installs the file; every other state resets the views. For ad id
    // 42, "42.apk.tmp" in AD_DIR is renamed to "42.apk" and passed to installApk, and a failed
    // rename shows a toast.
    if (state == 3) {
      final String file = AppPaths.AD_DIR + info.getAdId() + ".apk";
      if (FileUtils.renameFile(file + ".tmp", file)) {
        owner.installApk(file);
      } else {
        Toast.makeText(owner.context.getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
      }
    } else {
      owner.handler.post(new ResetDownloadViewTask(group));
    }
  }

  @Override
  public final void onProgress(DownloadTask task) {
    owner.handler.post(new UpdateProgressTask(group, task));
  }
}
