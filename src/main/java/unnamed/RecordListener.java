package unnamed;

/**
 * Lifecycle callbacks from VideoController.
 */
public abstract interface RecordListener {
	abstract void onRecordStarted();
	
	/**
	 * error is 0 on normal stop, -2 if the camera failed to open, -3 if recorder setup or stop failed;
	 * outPath is set only for 0.
	 */
	abstract void onRecordStopped(int error, String outPath);
	
	abstract void onRecordProgress();
}
