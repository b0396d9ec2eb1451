/*
 * Receiving side of the callback interface: a subclass implements onMessage. onTransact decodes
 * transaction code 1 into a request and a response, each preceded by a presence flag, and then
 * calls onMessage. The descriptor attached in the constructor lets BaseServiceStub use a
 * same-process callback directly.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;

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
			SendToMessage request;
			FromMessage response;

			// A flag of 0 means null; otherwise the fields follow and are read by the type's
			// CREATOR. The request's flag and fields come before the response's, so this read
			// order is fixed.
			if (0 != data.readInt()) {
				request = (SendToMessage) SendToMessage.CREATOR.createFromParcel(data);
			} else {
				request = null;
			}
			if (0 != data.readInt()) {
				response = (FromMessage) FromMessage.CREATOR.createFromParcel(data);
			} else {
				response = null;
			}
			// No writeNoException is written, so the reply stays empty after onMessage returns.
			this.onMessage(request, response);
			return true;
		}
		default:
			break;
		}
		return super.onTransact(code, data, reply, flags);
	}
	
}
