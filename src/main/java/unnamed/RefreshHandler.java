/*
 * Handler that runs a list view's refresh callback on the looper it was built with, when it gets a
 * message carrying the refresh key.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.custom.vg.list.CustomListView;

public final class RefreshHandler extends Handler
{
  private CustomListView listView;

  public RefreshHandler(CustomListView paramCustomListView, Looper paramLooper)
  {
    super(paramLooper);
    this.listView = paramCustomListView;
  }

  public final void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    try
    {
      // Messages whose data lacks this key are ignored.
      if (paramMessage.getData().containsKey("getRefreshThreadHandler"))
      {
        // The static add-child flag is cleared before the refresh callback runs.
        CustomListView.setAddChildType(false);
        CustomListView.getRefreshCallback(this.listView).onRefresh(this.listView);
      }
      return;
    }
    catch (Exception localException)
    {
      // Any exception from the refresh, including a missing callback, is logged as a warning under
      // the list's tag and not rethrown.
      Log.w(CustomListView.getLogTag(this.listView), localException);
    }
  }
}
