/*
 * Builds a hold-to-record bar from an inflated layout with a back button and a record button.
 * setListeners must run before the record button reacts, since it attaches this view as that
 * button's touch listener and stores the callback handed to each new recorder. Pressing creates,
 * prepares and starts an AudioRecorder on a temp file under AppPaths.AUDIO_DIR, and lifting stops
 * and releases it. A press within 3 seconds of the last accepted one is refused with a toast.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;

import unnamed.AppPaths;
import unnamed.AudioRecorder;
import unnamed.AudioRecorderListener;

public class AudioRecoderView extends LinearLayout implements View.OnTouchListener {
	private View recordView;
	private ImageView backButton;
	private TextView recordButton;
	private long lastClickTime = 0L;
	private Toast toast;
	private AudioRecorder recorder;
	private AudioRecorderListener recordCallback;

	public AudioRecoderView(Context context) {
		super(context);
		initView();
	}

	public AudioRecoderView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		initView();
	}

	private void initView() {
		recordView = (LinearLayout) LayoutInflater.from(getContext())
				.inflate(R.layout.view_chat_recoder, null);
		backButton = (ImageView) recordView.findViewById(R.id.backTextBtn);
		recordButton = (TextView) recordView.findViewById(R.id.recordAudioBtn);

		@SuppressWarnings("deprecation")
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		addView(recordView, layoutparams);
	}

	/**
	 * Releases only a recorder that is still recording; an idle one is left as is.
	 */
	public final void stopRecording() {
		if (recorder != null && recorder.isRecording()) {
			recorder.stop();
			recorder.release();
		}
	}

	/**
	 * Unlike stopRecording, releases the recorder even when it is not recording, as after a failed
	 * prepare or start.
	 */
	public final void releaseRecorder() {
		if (recorder != null) {
			if (recorder.isRecording()) {
				recorder.stop();
			}
			recorder.release();
		}
	}

	/**
	 * Ends a recording whose time ran out: stops and releases the recorder and restores the
	 * button, as on release.
	 */
	public final void reset() {
		recordButton.setBackgroundResource(R.drawable.button);
		recordButton.setText("按住录音");
		stopRecording();
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (view.getId()) {
		case R.id.recordAudioBtn:
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				long now = System.currentTimeMillis();
				// The window counts from the last accepted press, since refused presses leave
				// lastClickTime alone. If a press was accepted at 10000 ms, a press at 12500 is
				// refused (13000 > 12500) and one at 13000 is accepted.
				if (lastClickTime + 3000L > now) {
					// Cancels the previous toast so rapid refusals do not queue up.
					if (toast != null)
						toast.cancel();
					toast = Toast.makeText(view.getContext(),
							"您点击过快，请休息一会", Toast.LENGTH_SHORT);
					toast.show();
					// Returning false on the down event means this view gets no further events for
					// the gesture.
					return false;
				} else {
					lastClickTime = now;
					recordButton
							.setBackgroundResource(R.drawable.button_press);
					recordButton.setText("录音中");
					// A failed prepare or start is logged and its recorder released; the button
					// still shows the recording state until release.
					try {
						String tempPath = (new StringBuilder(String
								.valueOf(AppPaths.AUDIO_DIR)))
								.append("audio.tmp").toString();
						// recordCallback is read here, so a later setListeners call reaches only
						// recorders made after it.
						recorder = new AudioRecorder(tempPath, AppPaths.AUDIO_DIR,
								recordCallback);
						recorder.prepare();
						recorder.start();
					} catch (Throwable e) {
						e.printStackTrace();
						releaseRecorder();
					}
				}
			} else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
				recordButton.setBackgroundResource(R.drawable.button);
				recordButton.setText("按住录音");
				if (recorder != null && recorder.isRecording()) {
					recorder.stop();
					recorder.release();
				}
			}
			return true;
		default:
			return false;
		}
	}

	public void setListeners(AudioRecorderListener recordCallback,
			View.OnClickListener onClickListener) {
		this.recordCallback = recordCallback;
		backButton.setOnClickListener(onClickListener);
		recordButton.setOnTouchListener(this);
	}
}
