package unnamed;

/**
 * Display copy of a picture message (type 1).
 */
public final class ImageMessage extends ChatMessage
{
	/**
	 * The message text is the picture's address: "file://" and the thumbnail path on the
	 * sender's side, the uploaded picture's URL on the receiver's. The bubble and the full view
	 * show the same picture.
	 */
	@Override
	public void refresh()
	{
		// Both fields come from the same address, so null content gives "" for both.
		url = getContentText();
		picUrl = url;
	}

	/**
	 * Shown in the bubble.
	 */
	public String url;
	/**
	 * Opened full size by IMGTouchActivity.
	 */
	public String picUrl;
}
