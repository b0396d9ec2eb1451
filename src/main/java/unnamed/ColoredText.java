package unnamed;

/**
 * A piece of text with a display label and one of the fixed colours.
 */
public final class ColoredText {
	public String text;
	public String label;
	public TextColor color;

	public ColoredText(String text, String label, TextColor color) {
		this.text = text;
		this.label = label;
		this.color = color;
	}
}
