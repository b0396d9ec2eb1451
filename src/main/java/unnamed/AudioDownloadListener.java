/*
 * Updates a voice chat message when its audio download ends. The message id and type are read from
 * the task's extras, using the same ChatActivity key accessors that are used when a voice download
 * is queued on click. On success the message points at the local file, is saved and may start
 * playing. On failure it is marked failed. Either way the activity's handler is notified.
 */
package unnamed;

import android.os.Bundle;

import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;

import java.io.File;

public final class AudioDownloadListener
  extends DownloadListener
{
  private ChatActivity activity;
  
  public AudioDownloadListener(ChatActivity paramChatActivity)
  {
    this.activity = paramChatActivity;
  }
  
  @Override
  public final void onDone(DownloadTask paramDownloadTask)
  {
    // The -1 defaults mean that a task with no extras, or with missing keys, fails the check below
    // and is ignored.
    long msgId = -1L;
    int msgType = -1;
    Bundle localBundle = paramDownloadTask.getExtras();
    if (localBundle != null)
    {
      msgId = localBundle.getLong(ChatActivity.getMsgIdKey(this.activity), -1L);
      msgType = localBundle.getInt(ChatActivity.getMsgTypeKey(this.activity), -1);
    }
    if ((msgId >= 0L) && (msgType >= 0)) {
      switch (msgType)
      {
      // Only type 2 (voice) is handled; any other type does nothing.
      case 2: 
      {
        VoiceMessage localVoiceMessage = (VoiceMessage)this.activity.adapter.findItemById(msgId);
        File localFile = paramDownloadTask.files.get(paramDownloadTask.currentUrl);
        // State 3 is the only state treated as success, and the file must really exist on disk.
        if ((paramDownloadTask.state.get() == 3) && (localVoiceMessage != null) && (localFile != null) && (localFile.exists()))
        {
          localVoiceMessage.fileUrl = ("file://" + localFile.getAbsolutePath());
          localVoiceMessage.path = localFile.getAbsolutePath();
          localVoiceMessage.status = ChatMessage.STATUS_DONE;
          // The protobuf body is rebuilt with the local file URL, so the stored bytes match the
          // updated fileUrl field.
          PbServiceMsgNew$AudioMsgBody$Builder localBuilder = PbServiceMsgNew$AudioMsgBody.newBuilder();
          localBuilder.setDuration(localVoiceMessage.duration);
          localBuilder.setFileUrl(localVoiceMessage.fileUrl);
          localVoiceMessage.msgBytes = localBuilder.build().toByteArray();
          this.activity.messageStore.updateMessage(localVoiceMessage);
          // Playback starts only when nothing is already playing, so a finished download never
          // cuts off current audio.
          if (!ChatActivity.getPlayer(this.activity).isPlaying()) {
            ChatActivity.playAudio(this.activity, localVoiceMessage);
          }
        }
        else if (localVoiceMessage != null)
        {
          localVoiceMessage.status = ChatMessage.STATUS_FAILED;
        }
        // Sent on success and on failure, and also when the message is no longer in the adapter.
        this.activity.handler.sendEmptyMessage(1);
        break;
      }
      default: 
        break;
      }
    }
  }
  
  @Override
  public final boolean onStart()
  {
    return true;
  }
}
