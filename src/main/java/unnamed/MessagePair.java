/*
 * Carries a request together with the response received for it through the dispatcher queue to
 * ResponseThread.handleResponse.
 */
package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;

public final class MessagePair {
	public PbServiceMsgNew$ToServiceMsg request;
	public PbServiceMsgNew$FromServiceMsg response;

	public MessagePair(PbServiceMsgNew$ToServiceMsg req, PbServiceMsgNew$FromServiceMsg response) {
		this.request = req;
		this.response = response;
	}
}
