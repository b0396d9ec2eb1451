/*
 * Callback with one no-argument method that signals a result has arrived.
 */
package unnamed;

public interface OnResultListener {
	public void onResult();
}
