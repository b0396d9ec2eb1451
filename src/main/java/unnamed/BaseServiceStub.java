/*
 * Service-side binder base: a subclass implements the IBaseService methods, and onTransact unpacks
 * each incoming transaction, checks the interface token, calls the matching method on this, and
 * writes the no-exception marker plus any result into the reply. asInterface is the client entry
 * point. It returns the local object when the binder lives in the same process and otherwise wraps
 * the binder in BaseServiceProxy, whose codes 1 to 5 this switch mirrors.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dordavan.sex.remote.SendToMessage;

public abstract class BaseServiceStub extends Binder implements IBaseService {

	public static IBaseService asInterface(final IBinder binder) {
		if (binder == null) {
			return null;
		}
		// queryLocalInterface finds the object attached in the constructor only when caller and
		// service share a process; in that case calls skip parceling entirely.
		final IInterface iin = binder.queryLocalInterface("com.dordavan.sex.remote.IBaseService");
		if ((iin != null) && (iin instanceof IBaseService)) {
			return (IBaseService) iin;
		}
		return new BaseServiceProxy(binder);
	}

	public BaseServiceStub() {
		// Registers this object under the descriptor so that queryLocalInterface in asInterface
		// can find it.
		this.attachInterface(this, "com.dordavan.sex.remote.IBaseService");
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.dordavan.sex.remote.IBaseService");
			return true;
		}
		case 1: {
			// enforceInterface reads the token written by the proxy and throws SecurityException
			// if it differs.
			data.enforceInterface("com.dordavan.sex.remote.IBaseService");
			int result = this.getVersion();
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		}
		case 2:{
			data.enforceInterface("com.dordavan.sex.remote.IBaseService");
			this.stop();
			reply.writeNoException();
			return true;
		}
		case 3:{
			data.enforceInterface("com.dordavan.sex.remote.IBaseService");
			SendToMessage _arg0;			
			// A presence flag of 0 means the proxy sent a null message.
			if (0 != data.readInt()) {
				_arg0 = (SendToMessage) SendToMessage.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			long result = this.sendMessage(_arg0);
			reply.writeNoException();
			reply.writeLong(result);
			return true;
		}
		case 4: {
			data.enforceInterface("com.dordavan.sex.remote.IBaseService");
			final IBinder callbackBinder = data.readStrongBinder();
			IServiceCallbacker _arg0 = null;
			if (callbackBinder != null) {
				// A same-process callback is used directly; a remote one is wrapped in
				// ServiceCallbackerProxy, so registerCallback receives either an
				// IServiceCallbacker or null.
				final IInterface iin0 = callbackBinder.queryLocalInterface("com.dordavan.sex.remote.IServiceCallbacker");
				if ((null != iin0) && (iin0 instanceof IServiceCallbacker)) {
					_arg0 = (IServiceCallbacker) iin0;
				} else {
					_arg0 = new ServiceCallbackerProxy(callbackBinder);
				}
			}
			this.registerCallback(_arg0);
			reply.writeNoException();
			return true;
		}
		case 5: {
			data.enforceInterface("com.dordavan.sex.remote.IBaseService");
			this.release();
			reply.writeNoException();
			return true;
		}
		default:
			break;
		}
		// Unknown codes fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
