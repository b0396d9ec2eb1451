package unnamed;

import android.hardware.Camera;

import java.util.List;

/**
 * Opens the back camera for MediaRecorder and picks the video size to record at.
 */
final class CameraHelper
{
	/**
	 * Opens the back camera and unlocks it so MediaRecorder can take it; false if there is none or
	 * it is in use.
	 */
	public final boolean openCamera()
	{
		// Already open: the size chosen and the unlock done by the first open still hold.
		if (camera != null)
		{
			return true;
		}
		try
		{
			camera = Camera.open();
			if (camera == null)
			{
				return false;
			}
			// The size is chosen before unlock, while this process still holds the camera.
			videoSize = chooseVideoSize(camera.getParameters());
			camera.unlock();
			return true;
		}
		catch (RuntimeException e)
		{
			// Camera.open throwing leaves camera null; getParameters or unlock throwing releases
			// it, so a later call can open again.
			if (camera != null)
			{
				camera.release();
				camera = null;
			}
			return false;
		}
	}

	public final Camera getCamera()
	{
		return camera;
	}

	public final VideoSize getVideoSize()
	{
		return videoSize;
	}

	public final void releaseCamera()
	{
		if (camera != null)
		{
			try
			{
				// Takes the camera back from MediaRecorder before release. A failed lock still
				// releases.
				camera.lock();
			}
			catch (RuntimeException e)
			{
			}
			camera.release();
			camera = null;
		}
	}

	/**
	 * The supported video size (or preview size, on cameras that list none) closest in area to
	 * 640x480.
	 */
	private static VideoSize chooseVideoSize(Camera.Parameters parameters)
	{
		List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
		if (sizes == null || sizes.isEmpty())
		{
			sizes = parameters.getSupportedPreviewSizes();
		}
		// Kept when neither list exists or the list is empty.
		VideoSize best = new VideoSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);
		if (sizes != null)
		{
			long bestDiff = Long.MAX_VALUE;
			for (Camera.Size s : sizes)
			{
				// Long arithmetic. For example, 720x480 is 345600 against 307200, a diff of 38400.
				// On a tie the earlier size stays.
				long diff = Math.abs((long) s.width * s.height - PREFERRED_WIDTH * PREFERRED_HEIGHT);
				if (diff < bestDiff)
				{
					bestDiff = diff;
					best = new VideoSize(s.width, s.height);
				}
			}
		}
		return best;
	}

	private static final int PREFERRED_WIDTH = 640;
	private static final int PREFERRED_HEIGHT = 480;

	private Camera camera;
	private VideoSize videoSize;
}
