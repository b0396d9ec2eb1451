/*
 * Every 800 ms, sends the current retryCount as the message code to startHandler, which shows that
 * step and increments the count. The loop ends once the count exceeds 4, for example after step 4
 * raises it to 5. It sleeps, so it must not run on the UI thread.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.activity.StartActivity;

public final class StartProgressRunnable implements Runnable {

	private StartActivity activity;
	
	public StartProgressRunnable(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		while (this.activity.retryCount <= 4) {
			try {
				Thread.sleep(800L);
				Message msg = new Message();
				msg.what = this.activity.retryCount;
				this.activity.startHandler.sendMessage(msg);
			} catch (InterruptedException localInterruptedException) {
				// The interrupt is only logged and the loop keeps going, so interrupting the
				// thread does not stop it.
				localInterruptedException.printStackTrace();
			}
		}
	}
}
