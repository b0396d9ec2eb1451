/*
 * Records microphone audio as AMR narrowband into a scratch file, then on stop either discards it
 * or copies it under a generated id into the output directory. The constructor prepares both
 * locations and configures the recorder, start stamps the begin time, and stop uses that stamp to
 * pick the outcome and reports it through the listener, which also receives recorder errors.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

public final class AudioRecorder extends MediaRecorder {
	/**
	 * Passed to onError when stop finds no scratch file to keep or discard.
	 */
	private static int errorCode = -100;

	/**
	 * Sent to onRecordingStopped when a take lasted under minDurationMs.
	 */
	public static int tooShortCode = -2;

	private String outputDir;

	private String outputPath;

	private AudioRecorderListener listener;

	private boolean recording;

	private long startTime = 0L;

	private static int minDurationMs = 3000;

	private File outputFile;

	public AudioRecorder(String outputPath,
			String outputDir, AudioRecorderListener paramAudioRecorderListener) {
		// A leftover scratch file is deleted so the new take starts empty; if none exists, its
		// parent directories are created instead.
		File localFile = new File(outputPath);
		if (!localFile.exists())
			localFile.getParentFile().mkdirs();
		else
			localFile.delete();
		File localFile2 = new File(outputDir);
		if (!localFile2.exists()) {
			localFile2.mkdirs();
		}
		setAudioSource(MediaRecorder.AudioSource.MIC);
		setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		setOutputFile(outputPath);
		this.listener = paramAudioRecorderListener;
		this.outputPath = outputPath;
		this.outputDir = outputDir;
		this.outputFile = new File(this.outputPath);
		setOnErrorListener(this.listener);
	}

	public final boolean isRecording() {
		return this.recording;
	}

	@Override
	public final void release() {
		if ((this.outputFile != null) && (this.outputFile.exists())) {
			this.outputFile.delete();
		}
		super.release();
	}

	@Override
	public final void reset() {
		super.reset();
	}

	@Override
	public final void start() {
		super.start();
		this.recording = true;
		this.startTime = System.currentTimeMillis();
		if (this.listener != null)
			this.listener.onRecordingStarted();
	}

	@Override
	public final void stop() {
		try {
			// A failing stop is swallowed so the flag and duration below are still updated.
			super.stop();
		} catch (RuntimeException localRuntimeException) {
		}
		this.recording = false;
		// startTime now holds the recorded duration
		this.startTime = (System.currentTimeMillis() - this.startTime);
		if ((this.outputFile != null) && (this.outputFile.exists())) {
			// For example a take of 2500 ms is under 3000, so it is deleted and reported as -2
			// with no file.
			if (this.startTime < minDurationMs) {
				this.outputFile.delete();
				if (this.listener != null) {
					this.listener.onRecordingStopped(tooShortCode, null);
				}
			} else {
				long id = HttpUtil.generateId();
				File localFile = new File(this.outputDir, id + ".data");
				FileUtils.copy(this.outputFile, localFile);
				this.outputFile.delete();
				if (this.listener != null) {
					this.listener.onRecordingStopped(0, localFile);
				}
			}
		} else if (this.listener != null) {
			this.listener.onError(this, errorCode, 0);
		}

	}

}
