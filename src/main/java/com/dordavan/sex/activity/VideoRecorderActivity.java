/*
 * Records a video into a temp file, plays it back when recording stops, and on Next sends the
 * clip, a cover frame and the typed text on to NewsAddNextActivity. onCreate wires the views and
 * hands the surface holder and file path to the VideoController from getInstance, which reports
 * back through the RecordListener callbacks. Those callbacks move recordState between no usable
 * clip, recording and finished clip, and the click handler gates each button on that state. A
 * timer runnable posted on the handler while recording is removed when recording stops.
 */
package com.dordavan.sex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;

import java.io.File;

import unnamed.AppPaths;
import unnamed.RecordListener;
import unnamed.UrlUtils;
import unnamed.VideoController;
import unnamed.VideoRecorderTextWatcher;
import unnamed.VideoRecorderTimerRunnable;

public class VideoRecorderActivity extends BaseActivity implements
        Handler.Callback, View.OnClickListener, RecordListener {

    private TextView timeText;
    private TextView recordButton;
    private SurfaceView surfaceView;
    private Handler handler;

    private EditText inputText;
    public String content = "";
    private TextView backButton;

    private TextView nextButton;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private VideoController recorder;

    /**
     * Appended directly to AppPaths.VIDEO_DIR with no separator added, so each session reuses one
     * fixed path.
     */
    private String tempFileName = "temp";

    private TextWatcher textWatcher = new VideoRecorderTextWatcher(this);

    private File videoFile;
    private Runnable tickRunnable = new VideoRecorderTimerRunnable(this);

    /**
     * 0 means no usable clip, 1 recording, 2 a finished clip of at least 8 seconds; only the
     * record callbacks change it.
     */
    private int recordState = 0;

    /**
     * These static accessors give code holding only an activity reference access to its private
     * application and handler.
     */
    public static BaseApplication getBaseApplication(VideoRecorderActivity activity) {
        return activity.application;
    }

    public static Handler getHandler(VideoRecorderActivity activity) {
        return activity.handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // What 1 stops a running recording and what 2 copies recordSeconds into the time label;
        // returning false also lets the Handler's own handleMessage run.
        switch (msg.what) {
            case 1:
                if (recorder.isRecording())
                    recorder.stopRecording();
                break;
            case 2:
                timeText.setText(String.valueOf(recordSeconds));
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // recorder stays null when onCreate redirected to login before assigning it, so this check
        // keeps teardown from failing.
        if (recorder != null)
            recorder.uninit();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                if (recordState == 0) {
                    Toast.makeText(application, "视频还未录制！", Toast.LENGTH_SHORT)
                            .show();
                } else if (recordState == 1) {
                    Toast.makeText(application, "视频正在录制中！", Toast.LENGTH_SHORT)
                            .show();
                } else if (recordState == 2) {
                    if (videoFile != null && videoFile.exists()) {
                        // The frame from the finished clip is saved as the cover image, and its
                        // path travels with the video path.
                        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(
                                videoFile.getAbsolutePath(),
                                MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                        File coverFile = UrlUtils.createImageFile();
                        final String picturePath = coverFile.getAbsolutePath();
                        UrlUtils.saveBitmap(thumbnail, picturePath);
                        String content = inputText.getText().toString();
                        // Text that is empty after trimming is rejected, and the clip is kept so
                        // the user can type and press Next again.
                        if (content == null || content.trim().length() <= 0) {
                            Toast.makeText(application, "帖子内容不能为空！",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(this,
                                    NewsAddNextActivity.class);
                            intent.putExtra("content", content);
                            intent.putExtra("picturePath", picturePath);
                            intent.putExtra("videoPath",
                                    videoFile.getAbsolutePath());
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(application, "视频文件错误，请重新录制！",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.ctrBtn:
                // Playback of an earlier clip is stopped first, whether this tap starts or stops a
                // recording.
                recorder.stopPlayback();
                if (!recorder.isRecording()) {
                    try {
                        recorder.startRecording();
                    } catch (Throwable e) {
                        Toast.makeText(application, "启动失败，请重试！",
                                Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    // A stop tap under 2 seconds is ignored and recording goes on; a stop at 5
                    // seconds passes here but onRecordStopped then rejects it as shorter than 8.
                    if (recordSeconds < 2) {
                        Toast.makeText(application, "您点击太快了！",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    recorder.stopRecording();
                }
                break;
        }
    }

    @Override
    public final void onRecordStarted() {
        recordState = 1;
        recordButton.setText("停止录制");
        timeText.setText("0");
    }

    public int recordSeconds = 0;// 录制秒数，也作为录制计时器

    @Override
    public final void onRecordStopped(int resultCode, String saveFile) {
        // The count is saved before the reset because the success test needs it: resultCode 0 with
        // 9 seconds gives state 2, with 6 seconds the too-short branch.
        int oldRecordSeconds = recordSeconds;
        // Removing the pending timer runnable keeps it from ticking after recording has stopped.
        handler.removeCallbacks(tickRunnable);
        recordSeconds = 0;
        if (resultCode == 0 && oldRecordSeconds >= 8) {
            // 录制成功，播放视频
            recordState = 2;
            Toast.makeText(this, "录制完成", Toast.LENGTH_SHORT).show();
            recordButton.setText("重新录制");
            recorder.play(saveFile, surfaceView);
        } else {
            // The camera code -2 is tested before duration, so a camera failure after 3 seconds
            // shows the camera message, not the too-short one.
            if (resultCode == -2) {
                Toast.makeText(this, "摄像头打开失败！", Toast.LENGTH_SHORT).show();
            } else if (oldRecordSeconds < 8) {
                Toast.makeText(this, "录制失败，录制时间太短", Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(this, "录制失败，错误码" + resultCode,
                        Toast.LENGTH_SHORT).show();
            }
            // A failed or too-short recording is deleted so no partial file is left at the temp
            // path.
            if (videoFile.exists()) {
                videoFile.delete();
            }
            recordState = 0;
            recordButton.setText("开始录制");

        }
    }

    @Override
    public final void onRecordProgress() {
        // Each progress callback sets recording state again and posts another timer runnable.
        recordState = 1;
        handler.post(tickRunnable);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When not logged in, onCreate returns before any view or the recorder is set, leaving
        // them null.
        if (!application.isLoggedIn()) {
            redirectToLogin(getIntent());
            return;
        }
        setContentView(R.layout.page_video_record);
        inputText = (EditText) findViewById(R.id.input);
        nextButton = (TextView) findViewById(R.id.next);
        backButton = (TextView) findViewById(R.id.back);

        inputText.addTextChangedListener(textWatcher);

        handler = new Handler(this);
        recordButton = (TextView) findViewById(R.id.ctrBtn);
        timeText = (TextView) findViewById(R.id.time);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        backButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        recorder = VideoController.getInstance();
        File path = new File(AppPaths.VIDEO_DIR);
        if (!path.exists()) {
            path.mkdirs();
        }
        // A temp file left from an earlier session is deleted, so playback and Next only ever see
        // a clip recorded here.
        videoFile = new File(AppPaths.VIDEO_DIR + tempFileName);
        if (videoFile.exists()) {
            videoFile.delete();
        }
        WindowManager windManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windManager.getDefaultDisplay();
        // The recorder gets the surface holder and the temp path; setListener then routes start,
        // progress and stop callbacks to this activity.
        recorder.init(surfaceView.getHolder(), videoFile.getAbsolutePath());
        recorder.setListener(this);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        nextButton.setOnClickListener(this);
    }
};
