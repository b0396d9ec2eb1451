/*
 * Plays a video given by URL on a SurfaceView, downloading it first when no local copy exists.
 * onCreate maps the URL to a file under AppPaths.VIDEO_DIR, initialises the shared VideoController
 * on the surface holder and registers for surface callbacks. Once the surface is created, an
 * existing file plays at once; otherwise a DownloadTask is queued with VideoDownloadListener,
 * which holds this activity, and the loading dialog stays up until message 2 reaches
 * handleMessage. Tapping the surface closes the screen, and onDestroy cancels the queued download
 * for this URL.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;

import java.io.File;

import unnamed.AppPaths;
import unnamed.DownloadListener;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.FileNameUtils;
import unnamed.LoadingDialog;
import unnamed.TaskQueue;
import unnamed.VideoController;
import unnamed.VideoDownloadListener;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity implements Handler.Callback, SurfaceHolder.Callback,
        View.OnClickListener {

    @SuppressWarnings("unused")
	private static String TAG = VideoPlayActivity.class.getSimpleName();

    private TaskQueue downloader;
    private Dialog loadingDialog;
    /**
     * Serves as both the download source and the key for cancelling tasks in onDestroy.
     */
    private String videoUrl = null;
    /**
     * Public; both the download target and the path handed to the player.
     */
    public File videoFile = null;

    public VideoController videoController;
    public SurfaceView surfaceView;
    public Handler handler;

    /**
     * Created with the activity, so the download callback can reach this activity's fields.
     */
    private DownloadListener playCallback = new VideoDownloadListener(this);

    @Override
    public void finish() {
        super.finish();
        // On a missing URL, finish is called from onCreate before the controller is set.
        if (videoController != null)
            videoController.uninit();
        // Leaves with the zoomout animation and no entering animation.
        overridePendingTransition(0, R.anim.zoomout);
    }

    /**
     * Callback interface for Handler
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Message 2 only closes the loading dialog.
            case 2:
                loadingDialog.dismiss();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Callback interface for OnClickListener
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 返回
            case R.id.surfaceview:
                finish();
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra("videoFileUrl");
        // A null URL closes the screen before any setup.
        if (null == videoUrl) {
            Toast.makeText(this, "视频文件错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.page_play_test);
        handler = new Handler(this);

        loadingDialog = new LoadingDialog(this);// 加载窗口

        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceView.setOnClickListener(this);

        videoController = VideoController.getInstance();

        DownloadManager.getInstance(this);
        downloader = DownloadManager.getQueue(this);

        // The file name is derived from the URL, so the same URL maps to the same cached file and
        // a later opening plays it without downloading.
        String originName = FileNameUtils.toFileName(videoUrl);
        videoFile = new File(AppPaths.VIDEO_DIR, originName);

        // The controller is set up on the holder before the callback is registered, so it is ready
        // when surfaceCreated asks it to play.
        videoController.init(surfaceView.getHolder(), null);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending download of this video when the screen is closed; a screen closed
        // on a missing URL set up neither.
        if (downloader != null) {
            downloader.cancelTasks(false, videoUrl);
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Runs each time the surface is created, and each time it checks again whether the file is
        // already on disk.
        if (videoFile.exists()) {
            videoController.play(videoFile.getAbsolutePath(), surfaceView);
        } else {
            loadingDialog.show();
            DownloadTask dt = new DownloadTask(videoUrl, videoFile);
            // The task writes to videoFile, the same path that surfaceCreated checks and plays.
            downloader.addTask(dt, playCallback, null);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
