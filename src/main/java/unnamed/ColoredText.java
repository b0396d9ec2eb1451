package unnamed;

/**
 * A piece of text with an optional icon and one of the fixed colours.
 */
public final class ColoredText {
	public String text;
	public String iconUrl;
	public TextColor color;

	public ColoredText(String text, String icon, TextColor color) {
		this.text = text;
		this.iconUrl = icon;
		this.color = color;
	}
}
