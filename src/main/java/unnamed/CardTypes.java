package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The prepaid phone cards the card top-up accepts. text is the gateway's card code (pd_FrpId),
 * label the name shown in the action sheet; SZX (神州行) is the default and comes first.
 */
public final class CardTypes
{
	/**
	 * A new list on every call, in display order. The first entry is the default.
	 */
	public static List getAll()
	{
		List types = new ArrayList();
		types.add(new ColoredText("SZX", "神州行", TextColor.Gray));
		types.add(new ColoredText("UNICOM", "联通", TextColor.Gray));
		types.add(new ColoredText("TELECOM", "电信", TextColor.Gray));
		return types;
	}
}
