package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.PayActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.activity.TopUpActivity;
import com.dordavan.sex.activity.WebViewActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$OrderInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Paying for VIP through the app's screens, none of which can pay here: buying VIP for myself
 * (§D 32) and gifting it to another user (§D 33) in PayActivity, by AliPay (the stand-in answers
 * unpaid) or Yeepay (no gateway answers), the prepaid card top-up (§D 34, no gateway "success"),
 * and the web page screen the payment pages open in (§D 35). Each order reaches the backend with
 * the account, price and days; none makes anyone VIP.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
	}

	@Test
	public void buyVipForMyselfByAliPayEndsUnpaid() throws Exception
	{
		registerRed();
		final PayActivity pay = openPay(BaseApplication.getInstance().getProfile());
		assertEquals("开通VIP", text(pay, R.id.back));
		assertEquals("为自己开通VIP会员", text(pay, R.id.vip_target));
		pay.findViewById(R.id.vip_month_3).performClick();
		// Three months cost 100 yuan and order 93 days, which is 3 × 31.
		assertEquals("服务金额：100元", text(pay, R.id.money));

		pay.findViewById(R.id.pay_alipay).performClick();
		AppHost.waitFor(() -> "支付未完成！".equals(ShadowToast.getTextOfLatestToast()));

		// The order is for the buyer's own account.
		assertOrder("13800001", 100, 93);
		// Waiting a further second gives a late dismissal or finish time to show.
		AppHost.pass(1000);
		assertFalse(pay.loadingDialog.isShowing());
		assertFalse(pay.isFinishing());
		assertNoVip("13800001");
	}

	@Test
	public void giftVipFromTheirProfileByYeepayEndsUnpaid() throws Exception
	{
		// 小明 opens 小红's profile (as from the nearby list) and taps 更多 → 赠送VIP给TA
		IndexActivity index = registerRed();
		Steps.register(index, "13800002", "secret2", "小明", Steps.NONE);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
		// 小明 is now logged in; the profile passed is 小红's, read from the backend.
		intent.putExtra("toProfile", Steps.backendProfile("13800001"));
		ProfileActivity hers = AppHost.open(intent);
		hers.findViewById(R.id.moreBtn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_1).performClick();
		final PayActivity pay = AppHost.follow();
		assertEquals("赠送VIP", text(pay, R.id.back));
		assertEquals("赠送VIP会员给：小红", text(pay, R.id.vip_target));
		pay.findViewById(R.id.vip_month_12).performClick();
		// Twelve months cost 150 yuan and order 372 days, which is 12 × 31.
		assertEquals("服务金额：150元", text(pay, R.id.money));

		pay.findViewById(R.id.pay_yeepay).performClick();
		AppHost.waitFor(() -> "支付请求失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));

		// A gift is ordered for the recipient, not for the giver.
		assertOrder("13800001", 150, 372);
		assertFalse(pay.loadingDialog.isShowing());
		// no payment page opens
		assertNull(AppHost.nextStarted());
		assertNoVip("13800001");
		assertNoVip("13800002");
	}

	@Test
	public void cardTopUpWithoutGatewaySuccessEndsUnpaid() throws Exception
	{
		registerRed();
		PayActivity pay = openPay(BaseApplication.getInstance().getProfile());
		pay.findViewById(R.id.vip_month_3).performClick();
		pay.findViewById(R.id.pay_card).performClick();
		final TopUpActivity topUp = AppHost.follow();
		assertEquals("服务金额：100", text(topUp, R.id.money));

		// without the card's details nothing is ordered
		topUp.findViewById(R.id.submit).performClick();
		assertEquals("提交失败，请检查您的充值卡信息是否输入正确！", ShadowToast.getTextOfLatestToast());
		// Empty card fields are refused before any order is made.
		assertTrue(orders().isEmpty());

		topUp.findViewById(R.id.card_type).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		ViewGroup rows = (ViewGroup) sheet.findViewById(R.id.lLayout_content);
		// Three card types are offered; row 1 is 联通, stored as the code UNICOM.
		assertEquals(3, rows.getChildCount());
		assertEquals("联通", ((TextView) rows.getChildAt(1)).getText().toString());
		rows.getChildAt(1).performClick();
		assertFalse(sheet.isShowing());
		assertEquals("联通", text(topUp, R.id.card_type));
		((EditText) topUp.findViewById(R.id.number)).setText("1234567890123");
		((EditText) topUp.findViewById(R.id.password)).setText("987654321");
		((EditText) topUp.findViewById(R.id.amount)).setText("100");
		topUp.findViewById(R.id.submit).performClick();
		// Only the start of the message is fixed; more text may follow it.
		AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提交失败！"));

		// The top-up carries the period chosen in PayActivity, giving the same 100 yuan and 93
		// days as there.
		assertOrder("13800001", 100, 93);
		assertEquals("UNICOM", topUp.cardCode);
		assertFalse(topUp.isFinishing());
		assertNoVip("13800001");
	}

	@Test
	public void webPageShowsItsTitleAndLoadsTheUrl() throws Exception
	{
		String url = AppHost.backend.putFile("pay.html", "<html><body>易宝</body></html>".getBytes("UTF-8"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		intent.putExtra("title", "易宝支付");
		intent.putExtra("url", url);
		WebViewActivity web = AppHost.open(intent);

		assertEquals("易宝支付", text(web, R.id.back));
		assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	/** The first start, then 小红 (13800001) registers and is logged in. */
	private static IndexActivity registerRed() throws Exception
	{
		IndexActivity index = Steps.firstStart(Steps.NONE);
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
		return index;
	}

	/** The pay screen for the profile, started as the VIP dialogs start it. */
	private static PayActivity openPay(PbServiceMsgNew$Profile toProfile) throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
		intent.putExtra("toProfile", toProfile);
		return AppHost.open(intent);
	}

	/** The backend made exactly one order, for the account, price and days. */
	private static void assertOrder(String account, int price, int days) throws Exception
	{
		List<PbServiceMsgNew$OrderInfo> orders = orders();
		assertEquals(1, orders.size());
		assertEquals(account, orders.get(0).getAccount());
		assertEquals(price, orders.get(0).getPrice());
		assertEquals(days, orders.get(0).getPayDays());
	}

	/** Neither the backend nor (for the user) the app holds the account as VIP. */
	private static void assertNoVip(String account) throws Exception
	{
		assertEquals(0, Steps.backendProfile(account).getUserType());
		BaseApplication app = BaseApplication.getInstance();
		// The app's own profile is checked only when the account is the one logged in.
		if (account.equals(app.getAccount()))
			assertEquals(0, app.getProfile().getUserType());
	}

	/**
	 * The orders the backend stored (genorder). The stand-in has no hook for them, so they are read
	 * from its state.
	 */
	@SuppressWarnings("unchecked")
	private static List<PbServiceMsgNew$OrderInfo> orders() throws Exception
	{
		Field commandsField = Backend.class.getDeclaredField("commands");
		commandsField.setAccessible(true);
		Object commands = commandsField.get(AppHost.backend);
		Field ordersField = commands.getClass().getDeclaredField("orders");
		ordersField.setAccessible(true);
		// The copy is taken while holding the commands object's monitor, and only that copy is
		// returned. The map's value order is not relied on; callers check one order.
		synchronized (commands)
		{
			return new ArrayList<PbServiceMsgNew$OrderInfo>(((Map<String, PbServiceMsgNew$OrderInfo>) ordersField.get(commands)).values());
		}
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
