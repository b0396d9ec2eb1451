/*
 * Drives the start screen's steps. Messages 0 to 3 show layouts one to four with animation, and
 * message 4 bounces in and shows the start button. Every message, including unknown codes,
 * increments activity.retryCount, which StartProgressRunnable uses as the next code and as its
 * stop condition.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dordavan.sex.activity.StartActivity;

public final class StartHandler extends Handler {

	private StartActivity activity;
	
	public StartHandler(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		switch (paramMessage.what) {
		
		case 0:
			StartActivity.showWithAnimation(this.activity, StartActivity.getOneLayout(this.activity));
			break;
		case 1:
			StartActivity.showWithAnimation(this.activity, StartActivity.getTwoLayout(this.activity));
			break;
		case 2:
			StartActivity.showWithAnimation(this.activity, StartActivity.getThreeLayout(this.activity));
			break;
		case 3:
			StartActivity.showWithAnimation(this.activity, StartActivity.getFourLayout(this.activity));
			break;
		case 4:
			this.activity.startButton.startAnimation(this.activity.bouncedAnim);
			this.activity.startButton.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		// The count advances on the handler's thread, only after a message is handled.
		this.activity.retryCount += 1;
	}

	
}
