package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$PushPost;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Display copy of a reply (type 3) or praise (type 5) notice, whose body is a PushPost: the
 * first line is what the notice is about, the second the reply to it.
 */
public final class MediaMessage extends ChatMessage
{
	/**
	 * A reply to a reply is about the main reply, any other notice about the post. A praise
	 * notice carries no reply text, so its second line says what happened.
	 */
	@Override
	public void refresh()
	{
		if (msgBytes == null)
		{
			// Without a body the display fields stay null.
			return;
		}
		try
		{
			PbServiceMsgNew$PushPost push = PbServiceMsgNew$PushPost.parseFrom(msgBytes);
			if (push.hasReplyMainInfo())
			{
				text = push.getReplyMainInfo().getContent();
			}
			else
			{
				text = push.getPostInfo().getContent();
			}
			if (push.hasReplyInfo())
			{
				replyText = push.getReplyInfo().getContent();
			}
			else
			{
				// Only praise (type 5) gets a stock line. A reply notice without reply info shows
				// an empty second line.
				replyText = (msgType == 5) ? "赞了你的帖子" : "";
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// A body that does not parse leaves the fields as they were.
			e.printStackTrace();
		}
	}

	public String text;
	public String replyText;
}
