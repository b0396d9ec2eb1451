/*
 * Lists the four colour choices held by ColoredText.color.
 */
package unnamed;

public enum TextColor {

	Gray, Blue, Red, White
}
