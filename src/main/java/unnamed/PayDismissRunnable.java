/*
 * Dismisses the pay activity's loading dialog. Being a Runnable, it can be posted to a handler to
 * run later on that handler's thread.
 */
package unnamed;

import com.dordavan.sex.activity.PayActivity;

public final class PayDismissRunnable implements Runnable {

	private PayActivity activity;

	public PayDismissRunnable(PayActivity payActivity) {
		this.activity = payActivity;
	}
	
	@Override
	public final void run() {
		activity.loadingDialog.dismiss();
	}

}
