/*
 * Tracks the binding to the remote socket service for the application. On connect, when the binder
 * is not an IBaseService instance, it wraps the binder with asInterface, stores it in the
 * application and registers the application's listener for incoming messages. On disconnect it
 * makes the application drop its remote reference. Both events are logged under the application's
 * tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dordavan.sex.BaseApplication;

public final class SocketServiceConnection
  implements ServiceConnection
{
  private BaseApplication application;

  public SocketServiceConnection(BaseApplication paramBaseApplication)
  {
    this.application = paramBaseApplication;
  }

  public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    Log.i(BaseApplication.getLogTag(), "onServiceConnected..name=" + paramComponentName + ",socketService=" + BaseApplication.getRemote(this.application) + ",binder=" + paramIBinder);
    // When the binder already is an IBaseService, nothing is stored and no listener is registered.
    if (!(paramIBinder instanceof IBaseService))
    {
      Log.i(BaseApplication.getLogTag(), "onServiceConnected set socketService");
      BaseApplication.setRemote(this.application, BaseServiceStub.asInterface(paramIBinder));
      try
      {
        // A RemoteException here only prints its stack trace; the remote set just before stays
        // stored.
        BaseApplication.getRemote(this.application).registerCallback(this.application.listener);
        return;
      }
      catch (RemoteException localRemoteException)
      {
        localRemoteException.printStackTrace();
      }
    }
  }

  public final void onServiceDisconnected(ComponentName paramComponentName)
  {
    Log.i(BaseApplication.getLogTag(), "onServiceDisconnected..name=" + paramComponentName);
    // unbindRemote runs on each disconnect.
    BaseApplication.unbindRemote(this.application);
  }
}
