package unnamed;

/**
 * A tag from the usertag or goudamudi config. The id is the JSON "id": a bit value for user tags
 * (OR-ed into a profile's tag mask) and the search action code for goudamudi tags.
 */
public final class InterestTag
{
	public int id;
	public String name;
	/** Selection state kept by the tag list adapters. */
	public boolean selected = false;

	/**
	 * For callers that set id and name afterwards. selected starts false either way.
	 */
	public InterestTag()
	{
	}

	public InterestTag(int id, String name)
	{
		this.id = id;
		this.name = name;
	}
}
