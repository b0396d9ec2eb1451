/*
 * Sends a keep-alive to the server on a fixed cycle. Each run, if the socket manager is running,
 * builds a "heart" request whose head carries the service's current account and session key, sends
 * it, and then reposts itself on the service's handler 20 seconds later.
 */
package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.socket.service.SocketService;

public final class HeartbeatTask implements Runnable {

	public HeartbeatTask(SocketService s) {
		this.service = s;
	}

	@Override
	public void run() {
		if (this.service.socketManager.isRunning()) {
			PbServiceMsgNew$ToServiceMsg$Builder msg = PbServiceMsgNew$ToServiceMsg
					.newBuilder();
			PbServiceMsgNew$Head$Builder head = PbServiceMsgNew$Head
					.newBuilder();
			head.setCmd("heart");
			head.setAccount(SocketService.getAccount(this.service));
			head.setSkey(SocketService.getSessionKey(this.service));
			msg.setHead(head.build());
			this.service.socketManager.send(msg.build());
		}
		// The repost happens even when nothing was sent, so the cycle keeps running while the
		// socket is down and starts sending again once it runs.
		SocketService.getHandler(this.service).postDelayed(this, 20000L);
	}

	private SocketService service;
}
