/*
 * Runnable posted to the UI handler that writes a download's progress as a percent. The int cast
 * drops any fraction, so 42.9 shows "42%".
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ddf.dko.R;

final class UpdateProgressTask implements Runnable {
  private final ViewGroup group;
  private final DownloadTask state;

  UpdateProgressTask(ViewGroup group, DownloadTask state) {
    this.group = group;
    this.state = state;
  }

  @Override
  public final void run() {
    ((TextView) group.findViewById(R.id.ad_download_progress)).setText((int) state.progress + "%");
  }
}
