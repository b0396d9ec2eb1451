package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;

/**
 * Receiving side of the callback; every incoming call is dispatched to onMessage.
 */
public abstract class ServiceCallbackerStub extends Binder implements IServiceCallbacker {
	public ServiceCallbackerStub() {
		this.attachInterface(this, "com.dordavan.sex.remote.IServiceCallbacker");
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
			reply.writeString("com.dordavan.sex.remote.IServiceCallbacker");
			return true;
		}
		case 1: {
			data.enforceInterface("com.dordavan.sex.remote.IServiceCallbacker");
			SendToMessage _arg0;
			FromMessage _arg1;

			// The two messages are read in the order request then response, each behind its own
			// presence flag.
			if (0 != data.readInt()) {
				_arg0 = (SendToMessage) SendToMessage.CREATOR.createFromParcel(data);
			} else {
				_arg0 = null;
			}
			if (0 != data.readInt()) {
				_arg1 = (FromMessage) FromMessage.CREATOR.createFromParcel(data);
			} else {
				_arg1 = null;
			}
			this.onMessage(_arg0, _arg1);
			// No reply is written, so a caller that reads an exception or a result from the reply
			// would find nothing there.
			return true;
		}
		default:
			break;
		}
		return super.onTransact(code, data, reply, flags);
	}
	
}
