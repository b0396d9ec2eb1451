/*
 * Controls camera recording to a file and looped playback on a surface through one shared
 * instance. init must come first: it stores the output path, sets up the surface holder and
 * creates the camera helper, recorder and player, then marks the instance initialized.
 * startRecording opens the camera, sets up and starts the recorder and reports progress to the
 * listener; stopRecording stops it, frees the camera and reports a code and path. uninit stops
 * recording and playback, frees the recorder and player and clears initialized, so init is needed
 * again before use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class VideoController implements SurfaceHolder.Callback {

	private static String logTag = VideoController.class.getSimpleName();

	/**
	 * Made lazily by getInstance and shared by all callers.
	 */
	private static VideoController instance = null;
	
	private String outputPath;
	
	private MediaRecorder recorder;
	
	private CameraHelper cameraHelper;
	
	private SurfaceHolder surfaceHolder;
	
	private boolean recording;
	
	private RecordListener listener;
	
	private MediaPlayer player;
	
	/**
	 * Set by init and cleared by uninit; startRecording and stopRecording do nothing while it is
	 * false.
	 */
	private boolean initialized;

	private VideoController() {
		super();
		
		initialized = false;
		
		recording = false;
		cameraHelper = null;
		
		outputPath = null;
		listener = null;
		
		player = null;
	}

	public static VideoController getInstance() {
		if (instance == null) {
			instance = new VideoController();
			Log.d(logTag, "VcController.getInstance|new instance succ");
		}

		return instance;
	}
	
	public final void init(SurfaceHolder holder, String outputPath) {
		Log.i(logTag, "init...");
		
		this.outputPath = outputPath;
		
		surfaceHolder = holder;
        surfaceHolder.setKeepScreenOn(true);
        // This object becomes the surface callback, but its callbacks only log.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        
        // Existing helper, recorder and player are reused; uninit nulls the last two, so a later
        // init makes new ones.
        if(cameraHelper == null){
        	cameraHelper = new CameraHelper();
        }
        
        if(recorder == null)
        	recorder = new MediaRecorder();
        
        if(player == null){
        	player = new MediaPlayer();
        }
        
        initialized = true;
	}
	
	public final void setListener(RecordListener listener) {
		this.listener = listener;
	}

	/**
	 * Must come after init, since the player is made there; reset lets the player be reused for a
	 * new path, and any error is swallowed, leaving nothing playing.
	 */
	public final void play(String mediaPath, SurfaceView surfaceView) {
		try {
			player.reset();
			player.setLooping(true);
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setDataSource(mediaPath);
			player.setDisplay(surfaceView.getHolder());
			
			player.prepare();
			player.start();
		} catch (Exception e) {}
	}
	
	/**
	 * A paused or never-started player is left as it is; only a playing one is stopped and reset.
	 */
	public final void stopPlayback() {
		if(player != null){
			try {
				if(player.isPlaying()){
				    player.stop();
				    player.reset();
				}
				
			} catch (Exception e) {}
		}
	}
	
	@SuppressLint("NewApi")
	public final boolean startRecording() {
		if(!initialized)
			return false;
		
		// A running recording is stopped first, so the listener gets its stopped call before the
		// new started call.
		if(recording){
        	stopRecording();
        }
		
		// onRecordStarted fires before the camera opens, so it can be followed by onRecordStopped
		// with -2.
		if(listener != null)
        	listener.onRecordStarted();
        
        boolean cameraOpened = cameraHelper.openCamera();
        if(!cameraOpened){
        	if(listener != null)
        	   listener.onRecordStopped(-2, null);
        	
        	return false;
        }
        
        boolean ret = false;
        try {
     
            // The recorder is reset so setup starts from the idle state.
            recorder.reset();
            
            recorder.setCamera(this.cameraHelper.getCamera());
            
            // MediaRecorder needs the sources set before the output format, the encoders after it,
            // and the size and output file before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            
            recorder.setPreviewDisplay(this.surfaceHolder.getSurface());
            // The video size comes from the opened camera.
            VideoSize videoSize = this.cameraHelper.getVideoSize();
            recorder.setVideoSize(videoSize.width, videoSize.height);
            recorder.setOutputFile(this.outputPath);
            
            recorder.prepare();
            recorder.start();
           
            recording = true;
            
            if(listener != null)
               listener.onRecordProgress();
            
            // Reached only after start succeeds, so true here.
            ret = recording;
            
        } catch (Exception e) {
        	// On any setup or start failure the recorder is reset, the camera freed and the
        	// listener told -3; the method returns false.
        	recorder.reset();
        	cameraHelper.releaseCamera();
        	if(listener != null)
        	   listener.onRecordStopped(-3, null);
        }
        
        return ret;
	}
	
	/**
	 * Does nothing unless initialized and recording. On success the listener gets code 0 with the
	 * output path, -3 if stop failed.
	 */
	public final synchronized void stopRecording() {
		
		if (!initialized || !recording)
			return;
		
        int error = 0;
        try {
        	recorder.stop();
        } catch (RuntimeException e) {
        	// stop throws if nothing valid was captured; the file is then no recording.
        	error = -3;
        }
        // Reset and camera release happen whether stop succeeded or not, so a new recording can
        // start.
        recorder.reset(); 
        
        this.cameraHelper.releaseCamera();
        
        recording = false;
        
        if(listener != null){
           listener.onRecordStopped(error, error == 0 ? this.outputPath : null);
        }
	}
	
	public final boolean isRecording() {
		return recording;
	}
	
	/**
	 * stopRecording runs first so a running recording still reports to the listener before the
	 * recorder is released.
	 */
	public final void uninit() {
		Log.d(logTag, "uninit...");
		
		stopRecording();
		
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
		
		stopPlayback();
		if(player != null){
			player.release();
			player = null;
		}
		
		initialized = false;
	}

	/**
	 * Surface changes only log; the recorder gets the surface at the next startRecording.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
		Log.i(logTag, "surfaceChanged...");
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		Log.i(logTag, "surfaceCreated...");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		Log.i(logTag, "surfaceDestroyed...");
	}
}
