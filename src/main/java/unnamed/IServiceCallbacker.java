package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;

/**
 * Callback that the service invokes with a request and its reply.
 */
public interface IServiceCallbacker extends IInterface {

	/***
	 * 回调
	 * @param request 请求
	 * @param response 回复
	 * @throws RemoteException
	 */
	public void onMessage(SendToMessage request, FromMessage response) throws RemoteException;
}
