// Stand-in for com.alipay.android.app.sdk.AliPay of the old Alipay payment SDK (no registry serves
// it). No payment is made: pay answers "unpaid" (cancelled by the user). Only a test's own call to
// setPayResult gives another answer. Nothing is posted to the handler.
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay
{
	public AliPay(Activity activity, Handler handler)
	{
		this.activity = activity;
		this.handler = handler;
	}

	/**
	 * Blocks like the SDK and returns its result string; the status here is never success.
	 */
	public String pay(String orderInfo)
	{
		return payResult;
	}

	/**
	 * For tests only: the answer every later pay call returns.
	 */
	public static void setPayResult(String result)
	{
		payResult = result;
	}

	public static final String RESULT_CANCELLED = "resultStatus={6001};memo={操作已经取消。};result={}";

	private static volatile String payResult = RESULT_CANCELLED;
	private final Activity activity;
	private final Handler handler;
}
