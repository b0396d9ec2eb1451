package unnamed;

/**
 * A column (lanmu) of the feed. allowPost is the JSON "type": only columns with allowPost 1 can be
 * posted to.
 */
public final class ColumnInfo
{
	public int id;
	public String name;
	public int allowPost;

	/**
	 * The JSON type is stored as allowPost. Only 1 allows posting.
	 */
	public ColumnInfo(int id, String name, int type)
	{
		this.id = id;
		this.name = name;
		this.allowPost = type;
	}
}
