/*
 * Called when a video download ends. It always sends message 2 to the activity's handler first. If
 * the task state is 3 it plays videoFile on the surface view; otherwise it deletes videoFile if
 * the file exists.
 */
package unnamed;

import com.dordavan.sex.activity.VideoPlayActivity;

public final class VideoDownloadListener extends DownloadListener {

	private VideoPlayActivity activity;

	public VideoDownloadListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDone(DownloadTask task) {
		this.activity.handler.sendEmptyMessage(2);
		// State 3 is the only value that leads to playback.
		if (task.state.get() == 3) {
			this.activity.videoController.play(this.activity.videoFile.getAbsolutePath(),
					this.activity.surfaceView);
		} else if (this.activity.videoFile.exists()) {
			this.activity.videoFile.delete();
		}
	}

}
