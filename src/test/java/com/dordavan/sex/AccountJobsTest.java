package com.dordavan.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.ChatActivity;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.LoginActivity;
import com.dordavan.sex.activity.NotifyActivity;
import com.dordavan.sex.activity.ProfileActivity;
import com.dordavan.sex.activity.RegActivity;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;

import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs through the app's screens: registering (§D 4, 6), reading the terms (§D 5),
 * logging in (§D 7).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		// Must come before anything touches the application, because AppHost.start hands over the
		// SocketService binder that the lazily loaded application binds to in its onCreate.
		AppHost.start();
		// Steps.NONE goes where AppStart passes its screenshot callback, so no screens are saved
		// here.
		index = Steps.firstStart(Steps.NONE);
	}

	@After
	public void tearDown()
	{
		// Stops the service and the backend so that the next test starts a new backend with no
		// accounts.
		AppHost.stop();
	}

	@Test
	public void registerCompletesTheProfile() throws Exception
	{
		// The full register flow, with the screen and the wizard. assertProfile then expects
		// exactly this account and nickname, plus the Steps constants the wizard filled in.
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);

		assertEquals("恭喜您,注册成功！", ShadowToast.getTextOfLatestToast());
		BaseApplication app = BaseApplication.getInstance();
		assertTrue(app.isLoggedIn());
		assertProfile(app.getProfile());
		// The same checks on the backend's stored copy prove that postregister reached the server,
		// not only the app's memory.
		assertProfile(Steps.backendProfile("13800001"));
	}

	@Test
	public void registerTakenNumberShowsItsMessage() throws Exception
	{
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);

		// This overload only fills the register screen. The test clicks submit itself so that it
		// can watch the refusal.
		RegActivity reg = Steps.fillRegister(index, "13800001", "other22", Steps.NONE);
		reg.findViewById(R.id.login_button1).performClick();
		AppHost.waitFor(() -> "该号码已被他人注册！".equals(ShadowToast.getTextOfLatestToast()));
		// No started activity means the wizard never opened for the taken number.
		assertNull(AppHost.nextStarted());
		assertFalse(reg.isFinishing());
	}

	@Test
	public void registerWithoutAcceptingTheTermsIsRefused() throws Exception
	{
		RegActivity reg = Steps.fillRegister(index, "13800001", "secret1", Steps.NONE);
		((CheckBox) reg.findViewById(R.id.check_notify)).setChecked(false);
		reg.findViewById(R.id.login_button1).performClick();
		// A fixed pass instead of waitFor, because nothing is expected to arrive. It lets delayed
		// tasks run, so a late start would still show.
		AppHost.pass(500);

		assertEquals("请先同意产品使用协议！", ShadowToast.getTextOfLatestToast());
		// no preregister went out: the wizard does not open
		assertNull(AppHost.nextStarted());
	}

	@Test
	public void readTheTermsFromTheRegisterScreen() throws Exception
	{
		RegActivity reg = Steps.fillRegister(index, "13800001", "secret1", Steps.NONE);
		reg.findViewById(R.id.read_rule).performClick();
		NotifyActivity terms = AppHost.follow();

		Dialog rule = ShadowDialog.getLatestDialog();
		assertTrue(rule.isShowing());
		WebView page = (WebView) rule.findViewById(R.id.noticeWebView);
		// The shadow records the URL the dialog's WebView loaded.
		assertEquals("file:///android_asset/notice.html", shadowOf(page).getLastLoadedUrl());
		try (InputStream notice = terms.getAssets().open("notice.html"))
		{
			// Checks that the bundled asset really holds the terms text, not just that the URL was
			// loaded.
			assertTrue(new String(notice.readAllBytes(), "UTF-8").contains("协议"));
		}
		// back closes the terms and returns to the register screen
		rule.onBackPressed();
		AppHost.idle();
		// Closing the dialog finishes NotifyActivity, while the register screen underneath stays.
		assertTrue(terms.isFinishing());
		assertFalse(reg.isFinishing());
	}

	@Test
	public void loginFetchesTheMessagesThatCameMeanwhile() throws Exception
	{
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
		// The second registration leaves 小明 logged in, so he is the sender in what follows.
		Steps.register(index, "13800002", "secret2", "小明", Steps.NONE);
		// 小明 finds 小红 nearby (the same city) and writes to her while she is away
		Steps.menu(index, R.id.opt_nearby).performClick();
		AppHost.idle();
		final ListView nearby = (ListView) Steps.center(index).findViewById(R.id.listView);
		// Exactly one row: 小红 is the only other account.
		AppHost.waitFor(() -> nearby.getAdapter().getCount() == 1);
		Steps.clickItem(nearby, 0);
		ProfileActivity her = AppHost.follow();
		her.findViewById(R.id.chatIcon).performClick();
		ChatActivity chat = AppHost.follow();
		((EditText) chat.findViewById(R.id.input)).setText("你好");
		chat.findViewById(R.id.send).performClick();
		AppHost.waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
		chat.finish();
		her.finish();

		// Logging in as 小红 replaces 小明's session. The test waits until the login screen finishes.
		final LoginActivity login = Steps.login(index, "13800001", "secret1");
		AppHost.waitFor(login::isFinishing);
		assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("小红", BaseApplication.getInstance().getProfile().getNickName());
		// getunreadmsg brought 小明's message: it is in her conversation list
		Steps.menu(index, R.id.opt_msg).performClick();
		AppHost.idle();
		final ListView conversations = (ListView) Steps.center(index).findViewById(R.id.msgList);
		// The adapter can still be null until the fragment sets it, hence the null check before
		// counting.
		AppHost.waitFor(() -> conversations.getAdapter() != null && conversations.getAdapter().getCount() == 1);
		// The row's text is gathered with text() rather than by looking up view ids.
		assertTrue(text(conversations.getAdapter().getView(0, null, conversations)).contains("你好"));
	}

	@Test
	public void loginWithAWrongPasswordShowsItsMessage() throws Exception
	{
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);

		LoginActivity login = Steps.login(index, "13800001", "wrong99");
		AppHost.waitFor(() -> "登录失败，帐号不存在或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertFalse(BaseApplication.getInstance().isLoggedIn());
	}

	/** All the texts of a view and its children, joined. */
	private static String text(View view)
	{
		// This also catches subclasses such as EditText and Button. A leaf gets no trailing
		// newline.
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder all = new StringBuilder();
		// A view that is neither a TextView nor a ViewGroup gives an empty string.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
		return all.toString();
	}

	private static void assertProfile(PbServiceMsgNew$Profile profile)
	{
		assertNotNull(profile);
		assertEquals("13800001", profile.getAccount());
		assertEquals("小红", profile.getNickName());
		assertEquals(2, profile.getSex());
		assertEquals(Steps.PROVINCE, profile.getProvince());
		assertEquals(Steps.CITY, profile.getCity());
		assertEquals(Steps.DISTRICT, profile.getDistrict());
		assertEquals(Steps.TAGS, profile.getTag());
	}

	/**
	 * Set again by setUp for every test.
	 */
	private IndexActivity index;
}
