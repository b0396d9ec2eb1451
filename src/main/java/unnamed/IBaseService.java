package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.dordavan.sex.remote.SendToMessage;

/**
 * 对外提供send, 和回调的stub
 * 
 * 
 */
public interface IBaseService extends IInterface {

	public abstract int getVersion() throws RemoteException;
	
	public abstract void stop() throws RemoteException;

	/**
	 * Returns the sequence number assigned to the message, or a negative value on failure.
	 */
	public abstract long sendMessage(SendToMessage msg) throws RemoteException;

	/**
	 * Passing null is allowed and is sent across as a null binder.
	 */
	public abstract void registerCallback(IServiceCallbacker callbacker)
			throws RemoteException;

	/**
	 * Called by a client that is going away, so the service stops calling it back.
	 */
	public abstract void release() throws RemoteException;
}
