/*
 * Counts down once per second while a recording runs and reports each step to the subclass.
 * Starting a recording posts a tick task on a main-looper handler, and that task sends message 100
 * back to this class. Stopping the recording or an error cancels the pending tick.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

public abstract class CountdownRecorder implements AudioRecorderListener, Handler.Callback {
  private int duration;
  private int remaining;
  private Runnable tickRunnable = new TickTask(this);
  Handler handler = new Handler(Looper.getMainLooper(), this);

  public CountdownRecorder(int duration) {
    this.duration = duration;
  }

  @Override
  public void onRecordingStarted() {
    // Reset on every start, so a second recording counts down from the full duration again.
    remaining = duration;
    handler.post(tickRunnable);
  }

  public abstract void onTick(int remaining);

  @Override
  public void onRecordingStopped(int state, File dest) {
    handler.removeCallbacks(tickRunnable);
  }

  public abstract void onFinish();

  @Override
  public void onError(MediaRecorder recorder, int what, int extra) {
    handler.removeCallbacks(tickRunnable);
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 100:
        // The post-decrement means that for duration 3, onTick receives 2, 1 and 0 a second apart,
        // and onFinish runs on the next tick.
        if (remaining-- <= 0) {
          handler.removeCallbacks(tickRunnable);
          onFinish();
          break;
        }

        onTick(remaining);
        handler.postDelayed(tickRunnable, 1000);
        break;
    }
    // Returning false lets the message continue through normal Handler dispatch.
    return false;
  }
}
