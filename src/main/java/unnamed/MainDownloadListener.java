/*
 * Turns download events into handler messages for the main screen: 1 for start, 2 for progress, 3
 * for a successful finish and -1 for any other finish.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.dordavan.sex.activity.MainActivity;

public final class MainDownloadListener
  extends DownloadListener
{
  private MainActivity activity;
  
  public MainDownloadListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  @Override
  public final void onDone(DownloadTask paramDownloadTask)
  {
    Log.d(MainActivity.getTag(), "downloadListener.onDone=" + paramDownloadTask);
    // State 3 is the only state reported as success; every other final state sends -1.
    if (paramDownloadTask.state.get() == 3)
    {
      this.activity.handler.sendEmptyMessage(3);
      return;
    }
    this.activity.handler.sendEmptyMessage(-1);
  }
  
  @Override
  public final boolean onStart()
  {
    Log.d(MainActivity.getTag(), "downloadListener.onStart");
    this.activity.handler.sendEmptyMessage(1);
    return true;
  }
  
  @Override
  public final void onProgress(DownloadTask paramDownloadTask)
  {
    long progress = paramDownloadTask.progress;
    Log.d(MainActivity.getTag(), "downloadListener.onProgress=" + progress);
    Message localMessage = new Message();
    localMessage.what = 2;
    // The progress value is cast from long to int to fit into the message's arg1 field.
    localMessage.arg1 = ((int)progress);
    this.activity.handler.sendMessage(localMessage);
  }
}
