package unnamed;

/**
 * Selection callback of a CityPicker wheel: the index and text of the item now selected.
 */
public interface WheelChangeListener
{
	/**
	 * Called with the position of the item now selected together with its displayed text.
	 */
	void onItemSelected(int index, String text);
}
