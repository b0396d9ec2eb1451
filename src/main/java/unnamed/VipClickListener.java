/*
 * Click handler on the VIP dialog of a chat screen: logs an analytics event, opens the pay screen
 * with the profile taken from the clicked view and closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.PayActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.tendcloud.tenddata.TCAgent;

public final class VipClickListener
  implements View.OnClickListener
{
  private ChatActivity activity;

  public VipClickListener(ChatActivity paramChatActivity)
  {
    this.activity = paramChatActivity;
  }

  public final void onClick(View paramView)
  {
    // The clicked view's tag must hold a Profile; another type throws ClassCastException.
    PbServiceMsgNew$Profile localProfile = (PbServiceMsgNew$Profile)paramView.getTag();
    // Records event "VIP_OPEN" with label "AIO.DIALOG.BUTTON.CLICK" through TCAgent.
    TCAgent.onEvent(ChatActivity.getBaseApplication(this.activity).getApplicationContext(), "VIP_OPEN", "AIO.DIALOG.BUTTON.CLICK");
    Intent localIntent = new Intent();
    // The profile goes to the pay screen as the "toProfile" extra.
    localIntent.putExtra("toProfile", localProfile);
    localIntent.setClass(this.activity, PayActivity.class);
    this.activity.startActivity(localIntent);
    // The dialog is closed only after the pay screen has been started.
    ChatActivity.dismissVipDialog(this.activity);
  }
}
