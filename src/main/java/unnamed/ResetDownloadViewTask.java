/*
 * Runs on the UI handler after a download ends without installing, returning the row's controls to
 * their starting state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ddf.dko.R;

final class ResetDownloadViewTask implements Runnable {
  private final ViewGroup group;

  ResetDownloadViewTask(ViewGroup group) {
    this.group = group;
  }

  @Override
  public final void run() {
    group.findViewById(R.id.ad_install_btn).setVisibility(View.VISIBLE);
    group.findViewById(R.id.ad_stop_download_icon).setVisibility(View.GONE);
    // The install button comes back, the stop icon and progress text are hidden, and the text is
    // reset so a later download starts at "0%".
    group.findViewById(R.id.ad_download_progress).setVisibility(View.GONE);
    ((TextView) group.findViewById(R.id.ad_download_progress)).setText("0%");
  }
}
