/*
 * Starts the dialog's loading animation when posted to its handler by show.
 */
package unnamed;

final class LoadingAnimStarter implements Runnable {
	private LoadingDialog dialog;

	LoadingAnimStarter(final LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		this.dialog.animation.start();
	}
}
