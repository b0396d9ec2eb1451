package unnamed;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.nio.charset.Charset;

/**
 * One stored chat message, sent or received, in the account's own database. The subclasses are
 * the display copies (MessageRepository.copyMessage) and share this table.
 */
@Table(name = "ChatMessage")
public class ChatMessage extends Model
{
	/**
	 * Kept in readStatus for the user's own messages, so they never count as unread (0).
	 */
	public static final int DIRECTION_OUTGOING = 1;
	/**
	 * Flag of a voice message.
	 */
	public static final int FLAG_AUDIO = 1;

	/**
	 * Send, download and play states of a row; 0 is a row not fetched yet.
	 */
	public static final int STATUS_SENDING = 1;
	/**
	 * These values are stored in send_status, so changing them changes the meaning of rows already
	 * saved.
	 */
	public static final int STATUS_DONE = 2;
	public static final int STATUS_FAILED = 3;
	public static final int STATUS_LOADING = 4;
	public static final int STATUS_PLAYING = 5;

	/**
	 * ActiveAndroid creates rows reflectively and needs this no-argument constructor.
	 */
	public ChatMessage()
	{
		super();
	}

	/**
	 * Derives the display fields of the row from the stored columns; a plain row has none.
	 */
	public void refresh()
	{
	}

	/**
	 * The stored text, or "" when there is none.
	 */
	protected final String getContentText()
	{
		// Always decoded as UTF-8, whatever the platform default charset is. Null content gives ""
		// and never null.
		return (content != null) ? new String(content, Charset.forName("UTF-8")) : "";
	}

	/**
	 * 0 text, 1 image, 2 voice, 3 reply, 5 praise.
	 */
	@Column(name = "msg_type")
	public int msgType;
	/**
	 * The sender.
	 */
	@Column(name = "send_account")
	public String account;
	/**
	 * The receiving account.
	 */
	@Column(name = "to_account")
	public String toAccount;
	/**
	 * The message body as sent: UTF-8 text, an image URL, or the serialized AudioMsgBody or
	 * PushPost.
	 */
	@Column(name = "msg_bytes")
	public byte[] msgBytes;
	/**
	 * The message text (UTF-8).
	 */
	@Column(name = "content")
	public byte[] content;
	@Column(name = "nick_name")
	public String nickName;
	@Column(name = "icon")
	public String icon;
	@Column(name = "sex")
	public int sex;
	@Column(name = "user_type")
	public int userType;
	@Column(name = "to_nick_name")
	public String toNickName;
	@Column(name = "to_icon")
	public String toIcon;
	@Column(name = "to_sex")
	public int toSex;
	@Column(name = "to_user_type")
	public int toUserType;
	/**
	 * 0 unread, 1 read, DIRECTION_OUTGOING for the user's own messages.
	 */
	@Column(name = "read_status")
	public int readStatus;
	/**
	 * FLAG_AUDIO marks a voice message. No other value is defined here.
	 */
	@Column(name = "flag")
	public int flag;
	/**
	 * Milliseconds since the epoch.
	 */
	@Column(name = "send_time")
	public long sendTime;
	/**
	 * One of the STATUS_ values, or 0.
	 */
	@Column(name = "send_status")
	public int status;
}
