/*
 * Implements the service-side stub that clients call. sendMessage turns a client SendToMessage
 * into a protobuf request and hands it to the socket manager. registerCallback and release set or
 * clear the callback that replies are delivered to, and stop clears the session and restarts the
 * socket manager.
 */
package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.remote.SendToMessage;
import com.dordavan.sex.socket.service.SocketService;
import com.google.protobuf.ByteString;

public final class ServiceBinder extends BaseServiceStub {

	public ServiceBinder(SocketService s) {
		this.service = s;
	}

	@Override
	public int getVersion() {
		// Reports the current process id.
		return android.os.Process.myPid();
	}

	@Override
	public long sendMessage(SendToMessage sendMsg) {
		PbServiceMsgNew$Head$Builder head = PbServiceMsgNew$Head.newBuilder();
		// A negative seq takes a fresh number from MessageDispatcher; zero or more is kept as the
		// client gave it.
		head.setSeq(
				sendMsg.getSeq() < 0L ? MessageDispatcher.nextSequence()
						: sendMsg.getSeq());
		head.setCmd(sendMsg.getCmd());
		head.setAccount(sendMsg.getAccount());
		head.setSkey(sendMsg.getSkey());
		head.setVersion(sendMsg.getVersion());
		head.setImei(sendMsg.getImei());
		PbServiceMsgNew$ToServiceMsg$Builder serviceMsg = PbServiceMsgNew$ToServiceMsg
				.newBuilder();
		serviceMsg.setHead(head.build());
		// copyFrom copies the body bytes, so later changes to the client's array do not alter the
		// request; a null body makes it throw.
		serviceMsg.setBody(ByteString.copyFrom(sendMsg.getBody()));
		return this.service.socketManager.sendAsync(serviceMsg.build());
	}

	@Override
	public void registerCallback(IServiceCallbacker cb) {
		this.service.connection = cb;
	}

	@Override
	public void stop() {
		// Account and session key are cleared before the restart, so heartbeats sent afterwards
		// carry empty values until a new login stores fresh ones.
		SocketService.setAccount(this.service, "");
		SocketService.setSessionKey(this.service, "");
		// Stopping and then starting with the service's listener restarts the socket manager.
		this.service.socketManager.stop();
		this.service.socketManager.start(this.service.listener);
	}

	/**
	 * Drops the client's callback; replies that arrive afterwards are not delivered.
	 */
	@Override
	public void release() {
		registerCallback(null);
	}

	private SocketService service;
}
