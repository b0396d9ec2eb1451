/*
 * Requests a Yeepay order for the selected package. It posts the user agent, price, account
 * identity, order id and terminal id as form fields. The response goes to the activity's handler
 * as message 2, or -1 when the response is null.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public final class YeepayOrderRunnable implements Runnable {

	private final String orderId;
	private final String terminalId;
	private final String userAgent;
	private PayActivity activity;

	public YeepayOrderRunnable(PayActivity activity, String userAgent, String orderId, String terminalId) {
		this.activity = activity;
		this.userAgent = userAgent;
		this.orderId = orderId;
		this.terminalId = terminalId;
	}
	
	@Override
	public final void run() {
		// The selected package is the key into PRICE_BY_DAYS, and the price is multiplied by 100;
		// for example 30 becomes "3000". A package missing from the map unboxes null and throws
		// NullPointerException.
		String str = String.valueOf(100 * ((Integer) OrderManager.PRICE_BY_DAYS.get(Integer.valueOf(PayActivity.getSelectedPackage(activity)))).intValue());
		List localArrayList = new ArrayList();
		localArrayList.add(new BasicNameValuePair("userua", this.userAgent));
		localArrayList.add(new BasicNameValuePair("amount", str));
		// The identity is "user_" followed by the profile's account.
		localArrayList.add(new BasicNameValuePair("identityid", "user_" + PayActivity.getProfile(activity).getAccount()));
		localArrayList.add(new BasicNameValuePair("orderid", this.orderId));
		localArrayList.add(new BasicNameValuePair("terminaltype", "0"));
		localArrayList.add(new BasicNameValuePair("terminalid", this.terminalId));
		// month is the same selected-package value used above as the price key.
		localArrayList.add(new BasicNameValuePair("month", String.valueOf(PayActivity.getSelectedPackage(activity))));
		String orderInfo = HttpUtil.postForm("https://pay.example/yeepay/", localArrayList);
		Message localMessage = new Message();
		// A null response becomes -1, so the handler can tell a failed request from message 2; obj
		// stays null in that case.
		localMessage.what = (orderInfo == null ? -1 : 2);
		localMessage.obj = orderInfo;
		activity.handler.sendMessage(localMessage);
	}

}
