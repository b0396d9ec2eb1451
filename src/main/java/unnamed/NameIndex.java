/*
 * Holds a name together with an integer index; both fields are package-visible.
 */
package unnamed;

public final class NameIndex {
	String name;
	int index;

	public NameIndex(final String name, final int index) {
		this.name = name;
		this.index = index;
	}
}
