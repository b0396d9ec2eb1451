/*
 * Submits a prepaid-card top-up as a form post, filled from the order number and values stored on
 * TopUpActivity. The response string goes to the activity's handler as message 1.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.activity.TopUpActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public final class TopUpCardRunnable implements Runnable {

	private final String orderNo;
	private TopUpActivity activity;

	public TopUpCardRunnable(TopUpActivity activity, String orderNo) {
		this.activity = activity;
		this.orderNo = orderNo;
	}

	@Override
	public final void run() {
		List<BasicNameValuePair> localArrayList = new ArrayList<BasicNameValuePair>();
		// Fields are added in p2 through pz1 order. pa_MP and pz_userId both carry the account.
		localArrayList.add(new BasicNameValuePair("p2_Order", this.orderNo));
		// Only price is converted with String.valueOf; the other values are passed as the activity
		// holds them.
		localArrayList.add(new BasicNameValuePair("p3_Amt", String.valueOf(this.activity.price)));
		localArrayList.add(new BasicNameValuePair("p4_verifyAmt", this.activity.trueFlag));
		localArrayList.add(new BasicNameValuePair("p5_Pid", this.activity.openVipAction));
		localArrayList.add(new BasicNameValuePair("p6_Pcat", this.activity.vipTag));
		localArrayList.add(new BasicNameValuePair("p7_Pdesc", this.activity.monthText));
		localArrayList.add(new BasicNameValuePair("pa_MP", this.activity.account));
		localArrayList.add(new BasicNameValuePair("pa7_cardAmt", this.activity.amount));
		// pa8_cardNo and pa9_cardPwd carry the card number and password held by the activity, and
		// pd_FrpId carries cardCode.
		localArrayList.add(new BasicNameValuePair("pa8_cardNo", this.activity.cardNumber));
		localArrayList.add(new BasicNameValuePair("pa9_cardPwd", this.activity.cardPassword));
		localArrayList.add(new BasicNameValuePair("pd_FrpId", this.activity.cardCode));
		localArrayList.add(new BasicNameValuePair("pz_userId", this.activity.account));
		localArrayList.add(new BasicNameValuePair("pz1_userRegTime", this.activity.defaultDate));
		// Whatever postForm returns is sent with what 1; unlike YeepayOrderRunnable, a null result
		// is not given a separate code.
		String str = HttpUtil.postForm("https://pay.example/card/", localArrayList);
		Message localMessage = new Message();
		localMessage.what = 1;
		localMessage.obj = str;
		this.activity.handler.sendMessage(localMessage);
	}
}
