package unnamed;

/**
 * Something that drops the data it holds. The application clears its data handlers through it on
 * reset and exit.
 */
public interface Clearable
{
	/**
	 * Called on reset as well as on exit, so it may run on data already cleared.
	 */
	void clear();
}
