/*
 * Turns each server reply into a pair of client messages and passes them to the callback
 * registered on the service. Heartbeat replies, and any reply arriving while no callback is
 * registered, are dropped. For login, checkskey and postregister replies with a zero return code,
 * the profile in the body is parsed first and its account and session key are stored on the
 * service, so later requests and heartbeats carry them.
 */
package unnamed;

import android.os.RemoteException;

import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;
import com.dordavan.sex.socket.service.SocketService;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ResponseHandler extends ResponseThread {

	public ResponseHandler(SocketService s, MessageDispatcher dispatcher) {
		super(dispatcher);
		this.service = s;
	}

	/**
	 * 响应来自服务端的数据流
	 * */
	@Override
	public final void handleResponse(
			PbServiceMsgNew$ToServiceMsg requestMessage,
			PbServiceMsgNew$FromServiceMsg responseMessage)
			throws RemoteException {
		PbServiceMsgNew$Head head = responseMessage.getHead();
		String cmd = head.getCmd();
		long seq = head.getSeq();
		if (!"heart".equals(cmd)) {
			if ((this.service.connection != null)) {
				if (("login".equals(cmd)) || ("checkskey".equals(cmd))
						|| ("postregister".equals(cmd))) {
					// A zero return code counts as success; a body that fails to parse is only
					// logged, the stored account and key stay as they were, and the reply is still
					// forwarded.
					if (head.getRet() == 0)
						try {
							// 成功登入
							PbServiceMsgNew$Profile profile = PbServiceMsgNew$Profile
									.parseFrom(responseMessage.getBody());
							SocketService.setAccount(this.service,
									profile.getAccount());
							SocketService.setSessionKey(this.service,
									profile.getSkey());
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
						}
				}
	
				// The outgoing half is rebuilt from the reply head, plus the original request body
				// when the request is known; with a null request no body is set.
				SendToMessage sendMsg = new SendToMessage(seq, cmd);
				sendMsg.setAccount(head.getAccount());
				sendMsg.setSkey(head.getSkey());
				sendMsg.setVersion(head.getVersion());
				sendMsg.setImei(head.getImei());
				if (requestMessage != null) {
					sendMsg.setBody(requestMessage.getBody().toByteArray());
				}
				// The incoming half carries the reply's return code, return message and raw body
				// bytes for the client to decode.
				FromMessage fromMsg = new FromMessage(seq, cmd);
				fromMsg.setAccount(head.getAccount());
				fromMsg.setRet(head.getRet());
				fromMsg.setRetMsg(head.getRetMsg());
				fromMsg.setBody(responseMessage.getBody().toByteArray());
	
				// A RemoteException from the callback is not caught here and leaves through
				// handleResponse.
				this.service.connection.onMessage(sendMsg, fromMsg);
			}
		}
	}

	private SocketService service;
}
