/*
 * Handles clicks in the chat list. An avatar click opens a profile screen; the view's Boolean tag
 * chooses between the user's own profile and the chat partner's. A content click reads the
 * ChatMessage from the tag. Images open in the zoom viewer, and voice messages either play or
 * start a download. A download's extras carry the message type and id, and the download listener
 * uses them to find the message again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.IMGTouchActivity;
import com.dordavan.sex.activity.ProfileActivity;

import java.io.File;

public final class ChatItemClickListener
  implements View.OnClickListener
{
  private ChatActivity activity;
  
  public ChatItemClickListener(ChatActivity paramChatActivity)
  {
    this.activity = paramChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    VoiceMessage localVoiceMessage;
    Bundle localBundle;
    File localFile;
    DownloadTask localDownloadTask;
    if (paramView.getId() == R.id.chat_item_face)
    {
      // The tag is cast without a null check, so the avatar view must always carry a Boolean tag.
      boolean isSelf = ((Boolean)paramView.getTag()).booleanValue();
      Intent localIntent1 = new Intent();
      localIntent1.putExtra("hideChatBtn", true);
      localIntent1.putExtra("toProfile", isSelf ? ChatActivity.getBaseApplication(this.activity).getProfile() : this.activity.profile);
      localIntent1.setClass(this.activity, ProfileActivity.class);
      this.activity.startActivity(localIntent1);
      return;
    }
    if (paramView.getId() == R.id.chat_item_content_layout)
    {
      // Message types other than 1 (image) and 2 (voice) are ignored.
      ChatMessage localChatMessage = (ChatMessage)paramView.getTag();
      switch (localChatMessage.msgType)
      {
      default: 
        return;
      case 1: 
        ImageMessage localImageMessage = (ImageMessage)localChatMessage;
        Intent localIntent2 = new Intent();
        localIntent2.setClass(this.activity, IMGTouchActivity.class);
        localIntent2.putExtra("picUrl", localImageMessage.picUrl);
        this.activity.startActivity(localIntent2);
        return;
      case 2: 
        localVoiceMessage = (VoiceMessage)localChatMessage;
        // The toast says playback failed because the file does not exist. It is shown for a null
        // or empty URL, and no download is tried.
        if ((localVoiceMessage.fileUrl == null) || (TextUtils.isEmpty(localVoiceMessage.fileUrl)))
        {
          Toast.makeText(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), "播放失败，文件不存在!", Toast.LENGTH_SHORT).show();
          return;
        }
        if (localVoiceMessage.status == ChatMessage.STATUS_DONE)
        {
          ChatActivity.playAudio(this.activity, localVoiceMessage);
          this.activity.adapter.notifyDataSetChanged();
          return;
        }
        // Status 0 is the only state that starts a download. Any other status that is not done,
        // such as loading, makes the click do nothing.
        if (localVoiceMessage.status == 0)
        {
          // The status is changed on the adapter's copy of the message, looked up by id, so the
          // list shows the loading state after the refresh.
          ChatMessage localChatMessage1 = this.activity.adapter.findItemById(localVoiceMessage.getId());
          if (localChatMessage1 != null)
          {
            localChatMessage1.status = ChatMessage.STATUS_LOADING;
            this.activity.adapter.notifyDataSetChanged();
            localBundle = new Bundle();
            localBundle.putInt(ChatActivity.getMsgTypeKey(this.activity), 2);
            localBundle.putLong(ChatActivity.getMsgIdKey(this.activity), localVoiceMessage.getId());
            // Each download gets a fresh generated name with a .data suffix in the audio
            // directory, so repeated downloads never overwrite one another.
            localFile = new File(AppPaths.AUDIO_DIR + HttpUtil.generateId() + ".data");
            localDownloadTask = new DownloadTask(localVoiceMessage.fileUrl, localFile);
            this.activity.downloadQueue.addTask(localDownloadTask, this.activity.statusListener, localBundle);
          }
        }
        return;
      }
    }
  }
}
