package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;

/**
 * Service-side marshaller of the client's callback; it writes exactly what
 * ServiceCallbackerStub.onTransact reads.
 */
final class ServiceCallbackerProxy implements IServiceCallbacker
{
	private IBinder remote;

	ServiceCallbackerProxy(final IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder()
	{
		return remote;
	}

	/**
	 * One-way: the stub writes no reply, so none is read here.
	 */
	@Override
	public final void onMessage(SendToMessage request, FromMessage response) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		try
		{
			// Must match the descriptor the stub enforces, or the stub rejects the call.
			data.writeInterfaceToken("com.dordavan.sex.remote.IServiceCallbacker");
			// The 1 or 0 flag before each message lets the stub tell a present message from null.
			if (null != request)
			{
				data.writeInt(1);
				request.writeToParcel(data, 0);
			}
			else
			{
				data.writeInt(0);
			}
			if (null != response)
			{
				data.writeInt(1);
				response.writeToParcel(data, 0);
			}
			else
			{
				data.writeInt(0);
			}
			// Code 1 is onMessage on the stub side. One-way, so transact returns without waiting
			// and no reply Parcel is needed.
			remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		}
		finally
		{
			// Recycled even when transact throws.
			data.recycle();
		}
	}
}
