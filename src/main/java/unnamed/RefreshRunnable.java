/*
 * Waits 50 ms and then sends the list's refresh handler a bundle holding the refresh key, which
 * RefreshHandler turns into a refresh call.
 */
package unnamed;

import android.os.Bundle;

import com.custom.vg.list.CustomListView;

public final class RefreshRunnable
  implements Runnable
{
  private CustomListView listView;

  private RefreshRunnable(CustomListView paramCustomListView)
  {
    this.listView = paramCustomListView;
  }

  /**
   * The byte argument is ignored.
   */
  public RefreshRunnable(CustomListView paramCustomListView, byte paramByte)
  {
    this(paramCustomListView);
  }

  public final void run()
  {
    Bundle localBundle = new Bundle();
    try
    {
      Thread.sleep(50L);
    }
    catch (Exception localException)
    {
      return;
    }
    finally
    {
      // Being in finally, this send runs even when the sleep is interrupted and the catch returns,
      // so the refresh message always goes out.
      localBundle.putBoolean("getRefreshThreadHandler", true);
      CustomListView.sendBundle(CustomListView.getRefreshHandler(this.listView), localBundle);
    }
  }
}
