/*
 * Timer task that sets the index screen's exit-pending flag back to false when it fires.
 */
package unnamed;

import com.dordavan.sex.activity.IndexActivity;

import java.util.TimerTask;

public final class IndexRefreshTask
  extends TimerTask
{
  @Override
  public final void run()
  {
    IndexActivity.setExitPending(Boolean.valueOf(false));
  }
}
