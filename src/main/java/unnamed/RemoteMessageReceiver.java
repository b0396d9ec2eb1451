/*
 * Callback stub that passes each request and reply pair from the remote service to the
 * application's static dispatch.
 */
package unnamed;

import android.os.IBinder;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;

public final class RemoteMessageReceiver extends ServiceCallbackerStub
{
  private BaseApplication application;

  public RemoteMessageReceiver(BaseApplication paramBaseApplication)
  {
    this.application = paramBaseApplication;
  }

  public final void onMessage(SendToMessage paramSendToMessage, FromMessage paramFromMessage)
  {
    BaseApplication.dispatchMessage(this.application, paramSendToMessage, paramFromMessage);
  }

  /**
   * The stub serves as its own binder.
   */
  public final IBinder asBinder()
  {
    return this;
  }
}
