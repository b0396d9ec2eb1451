/*
 * Drives voice recording in a chat through the CountdownRecorder callbacks. A start resets the
 * countdown and shows the timer overlay. Each tick updates the level icon, and an error or stop
 * hides the overlay again. A normal stop sends the file as a type 2 message whose JSON holds the
 * path and the duration. The message is then cached, added to the list and scrolled into view. A
 * recording that is too short is deleted.
 */
package unnamed;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoiceRecordListener
  extends CountdownRecorder
{
  /**
   * The last countdown value seen, so limit minus this value gives the elapsed seconds.
   */
  private int lastCountdown;
  private ChatActivity activity;
  
  public VoiceRecordListener(ChatActivity paramChatActivity, int paramInt)
  {
    super(paramInt);
    this.activity = paramChatActivity;
  }
  
  @Override
  public final void onError(MediaRecorder paramMediaRecorder, int paramInt1, int paramInt2)
  {
    this.activity.recordTimeLayout.setVisibility(View.GONE);
    Toast.makeText(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), "录音失败！错误码：" + paramInt1, Toast.LENGTH_SHORT).show();
    super.onError(paramMediaRecorder, paramInt1, paramInt2);
  }
  
  @Override
  public final void onFinish()
  {
    this.activity.audioRecorderView.reset();
  }
  
  @Override
  public final void onRecordingStarted()
  {
    // The countdown starts at the full limit, so a stop before the first tick gives a duration of
    // 0.
    this.lastCountdown = ChatActivity.getRecordLimit(this.activity);
    this.activity.recordTimeView.setBackgroundResource(R.drawable.record_status_0);
    this.activity.recordTimeLayout.setVisibility(View.VISIBLE);
    super.onRecordingStarted();
  }
  
  @Override
  public final void onRecordingStopped(int paramInt, File paramFile)
  {
    this.activity.recordTimeLayout.setVisibility(View.GONE);
    super.onRecordingStopped(paramInt, paramFile);
    // The toast says a recording must be at least 3 seconds long. The file is deleted so that
    // short clips do not pile up.
    if (paramInt == AudioRecorder.tooShortCode)
    {
      Toast.makeText(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), "录音时长不能少于3秒!", Toast.LENGTH_SHORT).show();
      if ((paramFile != null) && (paramFile.exists())) {
        paramFile.delete();
      }
    }
    else if ((paramInt == 0) && (paramFile != null) && (paramFile.exists()))
    {
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("filePath", paramFile.getAbsolutePath());
        // For example, a limit of 60 and a last tick of 45 give a duration of 60 - 45 = 15
        // seconds.
        localJSONObject.put("duration", ChatActivity.getRecordLimit(this.activity) - this.lastCountdown);
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        // If the JSON cannot be built, nothing is sent, and the recorded file is left on disk.
        return;
      }
      // A null result means no message was created, so nothing is cached or shown.
      ChatMessage localChatMessage = this.activity.messageManager.sendMessage(this.activity.profile, 2, localJSONObject.toString(), this.activity.sendCallback);
      if (localChatMessage != null)
      {
        this.activity.messageStore.cacheMessage(localChatMessage);
        this.activity.adapter.addItem(localChatMessage);
        // Selecting the last position scrolls the list to the newly added message.
        this.activity.chatListView.setSelection(this.activity.adapter.getCount() - 1);
      }
    }
  }
  
  @Override
  public final void onTick(int paramInt)
  {
    this.lastCountdown = paramInt;
    // The icon changes every 3 elapsed seconds. For example, a limit of 60 and a tick of 51 give
    // (60 - 51) / 3 = 3, so the icon stored under key 3 is shown. Keys with no icon keep the
    // current one.
    int i = (ChatActivity.getRecordLimit(this.activity) - paramInt) / 3;
    if ((i > 0) && (ChatActivity.recordStatusIcons.containsKey(Integer.valueOf(i))) && (ChatActivity.recordStatusIcons.containsKey(Integer.valueOf(i)))) {
      this.activity.recordTimeView.setBackgroundResource(((Integer)ChatActivity.recordStatusIcons.get(Integer.valueOf(i))).intValue());
    }
  }
}
