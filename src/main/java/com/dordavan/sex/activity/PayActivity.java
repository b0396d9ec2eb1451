package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLEncoder;

import unnamed.AliPayRunnable;
import unnamed.AppPaths;
import unnamed.DeviceInfo;
import unnamed.HttpUtil;
import unnamed.LoadingDialog;
import unnamed.OrderManager;
import unnamed.PayDismissRunnable;
import unnamed.ProfileManager;
import unnamed.CommandCallback;
import unnamed.ThreadManager;
import unnamed.YeepayOrderRunnable;

/**
 * VIP purchase for the "toProfile" account (without it, for the user). A package of 1, 3 or 12
 * months (OrderManager.PRICE_BY_DAYS) is paid by AliPay or Yeepay, each after an order id from
 * "genorder", or by prepaid card in TopUpActivity, which makes its own order.
 */
public class PayActivity extends BaseActivity implements Handler.Callback, View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, CommandCallback
{
	public static String TAG = PayActivity.class.getSimpleName();

	/** Ways to pay for the order asked for last. */
	private static final int PAY_ALIPAY = 1;
	private static final int PAY_YEEPAY = 2;

	/**
	 * The merchant's PKCS#8 private key for the AliPay signature. No key exists for this app, so
	 * the signing gives nothing and AliPay refuses the order: it stays unpaid.
	 */
	private static final String MERCHANT_PRIVATE_KEY = null;

	public static int getSelectedPackage(PayActivity activity)
	{
		return activity.month;
	}

	public static PbServiceMsgNew$Profile getProfile(PayActivity activity)
	{
		return activity.profile;
	}

	/**
	 * The AliPay call has returned: the waiting dialog goes a moment later.
	 */
	public static void scheduleDismiss(PayActivity activity)
	{
		// This is posted on the activity's handler, so onDestroy's removeCallbacksAndMessages
		// drops it if the screen closes first.
		activity.handler.postDelayed(new PayDismissRunnable(activity), 1000L);
	}

	private int getPrice()
	{
		// The key is the month count, 1, 3 or 12. PRICE_BY_DAYS must hold each one, or the
		// unboxing throws.
		return ((Integer) OrderManager.PRICE_BY_DAYS.get(month)).intValue();
	}

	/**
	 * Asks for an order id for the chosen package; onResult pays it the given way.
	 */
	private void requestOrder(int payMethod)
	{
		// This is kept so that onResult pays only an order asked for here, and only once. 0 means
		// nothing is pending.
		this.payMethod = payMethod;
		loadingDialog.show();
		// The days are months times 31, so 3 months asks for 93 days and 12 months for 372.
		orderService.requestOrder(getPrice(), month * 31, profile.getAccount(), this);
		// The event label is, for example, "CLICK.2.3" for Yeepay with the 3-month package.
		TCAgent.onEvent(application.getApplicationContext(), "VIP_OPEN", "CLICK." + payMethod + "." + month);
	}

	/**
	 * The AliPay order string for the order id, signed with the merchant key.
	 */
	private String buildAliPayOrder(String orderId)
	{
		StringBuilder order = new StringBuilder();
		// Every value is wrapped in double quotes. The signature covers exactly this string, so
		// any field added after signing falls outside it.
		order.append("out_trade_no=\"").append(orderId).append("\"");
		order.append("&subject=\"VIP会员\"");
		order.append("&body=\"").append(month).append("个月VIP会员：").append(profile.getAccount()).append("\"");
		order.append("&total_fee=\"").append(getPrice()).append("\"");
		order.append("&notify_url=\"").append(AppPaths.SERVICE_URL).append("\"");
		order.append("&service=\"mobile.securitypay.pay\"");
		order.append("&_input_charset=\"UTF-8\"");
		order.append("&return_url=\"").append(AppPaths.ALIPAY_URL).append("\"");
		order.append("&payment_type=\"1\"");
		String orderInfo = order.toString();
		String sign = HttpUtil.signWithRsaKey(orderInfo, MERCHANT_PRIVATE_KEY);
		// Only the signature is URL-encoded, not the order fields. A null signature sends an empty
		// sign value.
		return orderInfo + "&sign=\"" + (sign != null ? URLEncoder.encode(sign) : "") + "\"&"
				+ OrderManager.getSignType();
	}

	@Override
	public final void onResult(String tag, boolean success, Object result)
	{
		// Replies to TopUpActivity's orders reach this callback too; only the order asked for here
		// is paid.
		if ("genorder".equals(tag) && payMethod != 0)
		{
			int method = payMethod;
			// This is cleared before the branches, so a second genorder reply does nothing and a
			// failure leaves no order pending.
			payMethod = 0;
			if (success && !TextUtils.isEmpty((String) result))
			{
				String orderId = (String) result;
				if (method == PAY_ALIPAY)
				{
					// The payment runs on another thread, and handleMessage's what 1 carries its
					// result.
					ThreadManager.execute(new AliPayRunnable(this, buildAliPayOrder(orderId)));
				}
				else
				{
					// The user agent is read here and handed to the runnable. The waiting dialog
					// stays until message 2 or -1 arrives.
					String userAgent = WebSettings.getDefaultUserAgent(this);
					ThreadManager.execute(new YeepayOrderRunnable(this, userAgent, orderId,
							DeviceInfo.getImei(this)));
				}
			}
			else
			{
				// On failure the dialog is dismissed here. On success it stays up while the
				// payment step runs.
				loadingDialog.dismiss();
				Toast.makeText(this, "下单失败，请稍后重试！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * what 1: the AliPay result ("resultStatus={9000};..." when paid); 2: the Yeepay payment page;
	 * -1: no Yeepay reply.
	 */
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			String result = (String) msg.obj;
			// Anything else, including a null result, counts as not paid, and the screen stays
			// open to try again.
			if (result != null && result.contains("resultStatus={9000}"))
			{
				Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
				// The new VIP state comes with the profile.
				((ProfileManager) application.getTaskHandler(3)).fetchProfile();
				finish();
			}
			else
			{
				Toast.makeText(this, "支付未完成！", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			loadingDialog.dismiss();
			Intent intent = new Intent();
			intent.setClass(this, WebViewActivity.class);
			intent.putExtra("title", "易宝支付");
			// trim drops any whitespace around the URL in the reply.
			intent.putExtra("url", ((String) msg.obj).trim());
			startActivity(intent);
			break;
		case -1:
			loadingDialog.dismiss();
			Toast.makeText(this, "支付请求失败，请稍后重试！", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run too, and for a plain Handler
		// that does nothing.
		return false;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		switch (checkedId)
		{
		case R.id.vip_month_1:
			month = 1;
			break;
		case R.id.vip_month_3:
			month = 3;
			break;
		case R.id.vip_month_12:
			month = 12;
			break;
		default:
			break;
		}
		// This also runs from packageGroup.check in onCreate, which shows the first price.
		moneyText.setText("服务金额：" + getPrice() + "元");
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			finish();
			break;
		case R.id.pay_alipay:
			requestOrder(PAY_ALIPAY);
			break;
		case R.id.pay_yeepay:
			requestOrder(PAY_YEEPAY);
			break;
		case R.id.pay_card:
			Intent intent = new Intent();
			intent.setClass(this, TopUpActivity.class);
			// TopUpActivity gets the package and the target profile. This screen stays open
			// underneath it.
			intent.putExtra("month", month);
			intent.putExtra("toProfile", profile);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This check must come before the profile read and setContentView. The return stops
		// onCreate after finish.
		if (!app.isLoggedIn())
		{
			redirectToLogin(getIntent());
			return;
		}
		profile = (PbServiceMsgNew$Profile) getIntent().getSerializableExtra("toProfile");
		if (profile == null)
		{
			// When no target is given, the VIP is for the logged-in user's own profile.
			profile = app.getProfile();
		}
		handler = new Handler(this);
		orderService = (OrderManager) application.getTaskHandler(4);
		loadingDialog = new LoadingDialog(this);

		setContentView(R.layout.page_open_vip);
		TextView backButton = (TextView) findViewById(R.id.back);
		TextView targetText = (TextView) findViewById(R.id.vip_target);
		moneyText = (TextView) findViewById(R.id.money);
		RadioGroup packageGroup = (RadioGroup) findViewById(R.id.vip_packages);
		int[] monthIds = { R.id.vip_month_1, R.id.vip_month_3, R.id.vip_month_12 };
		int[] months = { 1, 3, 12 };
		for (int i = 0; i < monthIds.length; i++)
		{
			((RadioButton) findViewById(monthIds[i])).setText(months[i] + "个月VIP（"
					+ OrderManager.PRICE_BY_DAYS.get(months[i]) + "元）");
		}
		backButton.setOnClickListener(this);
		findViewById(R.id.pay_alipay).setOnClickListener(this);
		findViewById(R.id.pay_yeepay).setOnClickListener(this);
		findViewById(R.id.pay_card).setOnClickListener(this);
		// This comparison changes only the wording. The order always goes to profile's account.
		boolean self = profile.getAccount().equals(app.getAccount());
		backButton.setText(self ? "开通VIP" : "赠送VIP");
		String name = TextUtils.isEmpty(profile.getNickName()) ? profile.getAccount() : profile.getNickName();
		targetText.setText(self ? "为自己开通VIP会员" : "赠送VIP会员给：" + name);
		packageGroup.setOnCheckedChangeListener(this);
		// This is checked last, after the listener and moneyText are set, so onCheckedChanged can
		// show the amount.
		packageGroup.check(R.id.vip_month_1);
	}

	@Override
	protected void onDestroy()
	{
		if (handler != null)
		{
			// A null token clears every pending message and runnable, including the delayed
			// dismiss.
			handler.removeCallbacksAndMessages(null);
		}
		if (loadingDialog != null && loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		TCAgent.onResume(this);
		super.onResume();
	}

	public Handler handler;
	/** The waiting dialog while an order is made and paid. */
	public Dialog loadingDialog;
	private OrderManager orderService;
	private PbServiceMsgNew$Profile profile;
	private TextView moneyText;
	/**
	 * The default of 1 matches the first radio button, which onCreate checks.
	 */
	private int month = 1;
	private int payMethod = 0;
}
