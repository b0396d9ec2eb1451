/*
 * Callback with one no-argument method that signals the work is finished.
 */
package unnamed;

public interface OnDoneListener {
	public void onDone();
}
