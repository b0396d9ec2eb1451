/*
 * Callbacks for AudioRecorder: start, stop with a result code and kept file, and recorder errors.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

public abstract interface AudioRecorderListener extends
		MediaRecorder.OnErrorListener {
	public abstract void onRecordingStarted();

	public abstract void onRecordingStopped(int paramInt, File paramFile);

	@Override
	public abstract void onError(MediaRecorder paramMediaRecorder, int paramInt1,
			int paramInt2);
}
