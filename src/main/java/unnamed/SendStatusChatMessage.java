package unnamed;

/**
 * Display copy of a text message (type 0 and any unknown type).
 */
public final class SendStatusChatMessage extends ChatMessage
{
	@Override
	public void refresh()
	{
		// Null content shows as "", never null.
		text = getContentText();
	}

	public String text;
}
