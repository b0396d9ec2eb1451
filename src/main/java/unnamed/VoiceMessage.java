package unnamed;

import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;

/**
 * Display copy of a voice message (type 2), whose body is an AudioMsgBody.
 */
public final class VoiceMessage extends ChatMessage
{
	/**
	 * Reads the file address and duration from the body. The sender's body names the recorded
	 * file by its path, a downloaded one by "file://" and its path, a received one by its URL.
	 * A row not yet fetched (0, or an incoming row still marked sending) whose file is here is
	 * done; one whose file is not here is not fetched.
	 */
	@Override
	public void refresh()
	{
		// A null body keeps the fileUrl and duration already held, and the path is still worked
		// out from them.
		if (msgBytes != null)
		{
			try
			{
				PbServiceMsgNew$AudioMsgBody body = PbServiceMsgNew$AudioMsgBody.parseFrom(msgBytes);
				fileUrl = body.getFileUrl();
				duration = body.getDuration();
			}
			catch (InvalidProtocolBufferException e)
			{
				// An unparsable body leaves fileUrl and duration unchanged rather than clearing
				// them.
				e.printStackTrace();
			}
		}
		if (fileUrl != null && fileUrl.startsWith("file://"))
		{
			path = fileUrl.substring("file://".length());
		}
		else if (fileUrl != null && fileUrl.startsWith("/"))
		{
			path = fileUrl;
		}
		else
		{
			path = null;
		}
		// Only rows at 0 or STATUS_SENDING are settled here. Every other status is kept as it is.
		if (status == 0 || status == STATUS_SENDING)
		{
			status = (path != null && new File(path).exists()) ? STATUS_DONE : 0;
		}
	}

	/**
	 * The remote URL, or "file://" and the local path once downloaded.
	 */
	public String fileUrl;
	/**
	 * The local file played by the MediaPlayer.
	 */
	public String path;
	/**
	 * Seconds.
	 */
	public int duration;
	public boolean playing;
}
