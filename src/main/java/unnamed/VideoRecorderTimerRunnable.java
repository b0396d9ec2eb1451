/*
 * Counts recording time in one-second ticks. Each run adds one to recordSeconds. While the count
 * is 8 or less, it sends message 2 and reposts itself one second later. The run that raises the
 * count above 8 sends message 1 instead and does not repost; starting from 0, that is the ninth
 * run.
 */
package unnamed;

import com.dordavan.sex.activity.VideoRecorderActivity;

public final class VideoRecorderTimerRunnable implements Runnable {

	private VideoRecorderActivity activity;

	public VideoRecorderTimerRunnable(VideoRecorderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.recordSeconds += 1;
		if (this.activity.recordSeconds > 8) {
			VideoRecorderActivity.getHandler(this.activity).sendEmptyMessage(1);
		} else {
			VideoRecorderActivity.getHandler(this.activity).sendEmptyMessage(2);
			VideoRecorderActivity.getHandler(this.activity).postDelayed(this, 1000L);
		}
	}
	
}
