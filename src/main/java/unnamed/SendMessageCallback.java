/*
 * Handles the server's answer to a sent chat message. Result code 0 shows a sent toast. If the
 * message field is "112", it also offers to give the partner VIP, because they cannot chat yet.
 * Any other code marks the local message as failed, saves it and refreshes the list. Code 112 then
 * asks the user to open VIP, and every other code shows the server's message.
 */
package unnamed;

import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew;

public final class SendMessageCallback
  extends UserMsgListener
{
  private ChatActivity activity;
  
  public SendMessageCallback(ChatActivity paramChatActivity)
  {
    this.activity = paramChatActivity;
  }
  
  @Override
  public final void onUserMessage(ServiceResult paramServiceResult, PbServiceMsgNew$UserMsg paramUserMsg)
  {
    // Nothing is done once the activity is finishing, so no toasts, dialogs or list updates reach
    // a closing screen.
    if (this.activity.isFinishing()) {
      return;
    }
    if (paramServiceResult.code == 0)
    {
      Toast.makeText(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), "发送成功！", Toast.LENGTH_SHORT).show();
      // On success, the code 112 comes as text in the message field. On failure it comes in the
      // numeric code field, and the dialog then uses the user's own profile, not the partner's.
      if ("112".equals(paramServiceResult.message)) {
        ChatActivity.showVipDialog(this.activity, "TA还不是VIP用户，无法和您聊天，送个VIP作为见面礼吧，VIP享有以下特权", this.activity.getString(R.string.givevip), this.activity.profile);
      }
      return;
    }
    // The failed message is found by the id inside the returned UserMsg. If it is no longer in the
    // adapter, only the dialog or toast below still runs.
    ChatMessage localChatMessage = this.activity.adapter.findItemById(paramUserMsg.getMsgId());
    if (localChatMessage != null)
    {
      localChatMessage.status = ChatMessage.STATUS_FAILED;
      this.activity.messageStore.updateMessage(localChatMessage);
      this.activity.adapter.notifyDataSetChanged();
    }
    if (paramServiceResult.code == 112)
    {
      ChatActivity.showVipDialog(this.activity, "该功能需开通VIP，VIP享有以下特权", this.activity.getString(R.string.openvip), ChatActivity.getBaseApplication(this.activity).getProfile());
      return;
    }
    Toast.makeText(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), paramServiceResult.message, Toast.LENGTH_SHORT).show();
  }
}
