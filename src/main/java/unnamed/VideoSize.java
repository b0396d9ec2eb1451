package unnamed;

/**
 * A video frame size in pixels.
 */
public final class VideoSize
{
	/**
	 * Package-private, so only this package builds a size. The fields are public and not final, so
	 * any holder can change a size afterwards.
	 */
	VideoSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int width;
	public int height;
}
