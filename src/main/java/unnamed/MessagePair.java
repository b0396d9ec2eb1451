package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew.FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew.ToServiceMsg;

/**
 * Holds a request with the response matched to it; either field may be null.
 */
public final class MessagePair {
	public ToServiceMsg request;
	public FromServiceMsg response;

	public MessagePair(ToServiceMsg req, FromServiceMsg response) {
		this.request = req;
		this.response = response;
	}
}
