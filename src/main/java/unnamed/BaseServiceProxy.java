/*
 * Client-side binder proxy that turns each IBaseService call into a transaction on the remote
 * binder. Every method obtains a request parcel and a reply parcel, writes the interface token,
 * and transacts with a fixed code: 1 getVersion, 2 stop, 3 sendMessage, 4 registerCallback, 5
 * release. It then calls readException, so an exception thrown by the service is rethrown here.
 * Both parcels are recycled in finally. The codes and the write order must match
 * BaseServiceStub.onTransact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dordavan.sex.remote.SendToMessage;

final class BaseServiceProxy implements IBaseService {
	private IBinder remote;

	BaseServiceProxy(final IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final int getVersion() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int result = -1;
		try {
			data.writeInterfaceToken("com.dordavan.sex.remote.IBaseService");
			// Flags 0 makes the call synchronous, so the reply is filled by the time transact
			// returns.
			remote.transact(1, data, reply, 0);
			reply.readException();
			result = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	@Override
	public final void stop() throws RemoteException{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.dordavan.sex.remote.IBaseService");
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final long sendMessage(SendToMessage msg) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		long result = -1;
		try {
			data.writeInterfaceToken("com.dordavan.sex.remote.IBaseService");
			// A leading int marks presence: 1 followed by the message fields, or 0 for null; the
			// stub reads this flag before using SendToMessage.CREATOR.
			if (null != msg) {
				data.writeInt(1);
				msg.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(3, data,
					reply, 0);
			reply.readException();
			result = reply.readLong();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public final void registerCallback(final IServiceCallbacker callbacker) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.dordavan.sex.remote.IBaseService");
			// A null callback travels as a null binder, and the stub then passes null to
			// registerCallback.
			data.writeStrongBinder((callbacker == null ? null : callbacker.asBinder()));
			remote.transact(4, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void release() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.dordavan.sex.remote.IBaseService");
			remote.transact(5, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
