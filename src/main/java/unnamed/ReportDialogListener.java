/*
 * Handles the buttons of the report dialog in a chat. The first three buttons send a report whose
 * reason text means obscene content, advertising or a scammer. The fourth sends a request whose
 * description says the user only wants to block the other person. The dialog is always dismissed
 * first.
 */
package unnamed;

import android.view.View;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;

public final class ReportDialogListener
  implements View.OnClickListener
{
  private ChatActivity activity;
  
  public ReportDialogListener(ChatActivity paramChatActivity)
  {
    this.activity = paramChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // This runs before the switch, so any click, even one on an unknown id, closes the dialog.
    this.activity.reportDialog.dismiss();
    switch (paramView.getId())
    {
    default: 
      return;
    case R.id.dialog_button_1: 
      ChatActivity.startReport(this.activity, "黄得没底线");
      return;
    case R.id.dialog_button_2: 
      ChatActivity.startReport(this.activity, "广告犊子");
      return;
    case R.id.dialog_button_3: 
      ChatActivity.startReport(this.activity, "是个骗子");
      return;
    case R.id.dialog_button_4: 
    {
      // The block request is built here, not through startReport: it uses report type 1, the chat
      // partner's account, and null as the picture.
      PbServiceMsgNew$ReportReq$Builder localBuilder = PbServiceMsgNew$ReportReq.newBuilder();
      localBuilder.setAccount(this.activity.profile.getAccount());
      localBuilder.setReportType(1L);
      localBuilder.setDesc("只是想屏蔽TA");
      this.activity.dataService.reportWithPicture(localBuilder, null, this.activity);
      return;
    }
    }
  }
}
