/*
 * Runs an Alipay payment for a prepared order string and passes the SDK's result string to the
 * activity's handler as message 1. It then asks PayActivity to schedule its dismissal step.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.alipay.android.app.sdk.AliPay;
import com.dordavan.sex.activity.PayActivity;

public final class AliPayRunnable implements Runnable {
	
	private final String orderInfo;
	private PayActivity activity;

	public AliPayRunnable(PayActivity activity, String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}
	
	@Override
	public final void run() {
		AliPay localAliPay = new AliPay(activity, activity.handler);
		String result = localAliPay.pay(this.orderInfo);
		Log.i(PayActivity.TAG, "order result=" + result);
		// The raw result string is sent as obj without being parsed here.
		Message localMessage = new Message();
		localMessage.what = 1;
		localMessage.obj = result;
		activity.handler.sendMessage(localMessage);
		PayActivity.scheduleDismiss(activity);
	}
	
}
