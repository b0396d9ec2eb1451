/*
 * Leaves and relaunches the app within one test by finishing the index and opening the launcher
 * intent again; since the intro was already done, the launcher forwards to the splash
 * (MainActivity), which checks the version, loads the configuration and opens the index. The tests
 * cover a saved session the backend still knows and one it lost when replaced by a new Backend, a
 * newer published version taken as an optional or a forced update, and the back key. An ended app
 * shows as BaseApplication.getInstance() returning null and no further activity being started.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.ddf.dko.R;
import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.MainActivity;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The app's start for a returning user (§D 2, 3: version check, configuration, auto-login with the
 * saved session) and leaving the app (§D 37).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartJobsTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
		// Only the first start here; tests that need a user register one themselves.
		index = Steps.firstStart(Steps.NONE);
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
	}

	@Test
	public void returningUserIsLoggedInWithTheSavedSession() throws Exception
	{
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
		// Finishing the index makes the next launch behave like coming back to the app.
		index.finish();

		IndexActivity home = startAgain();
		BaseApplication app = BaseApplication.getInstance();
		assertTrue(app.isLoggedIn());
		assertEquals("小红", app.getProfile().getNickName());
		assertEquals("小红", ((TextView) Steps.menu(home, R.id.menu_nickname)).getText().toString());
	}

	@Test
	public void savedSessionTheBackendNoLongerKnowsLogsOut() throws Exception
	{
		Steps.register(index, "13800001", "secret1", "小红", Steps.NONE);
		index.finish();
		// the backend restarts and forgets its sessions (and accounts)
		AppHost.backend.stop();
		// The new backend replaces the field so later steps and tearDown use it.
		AppHost.backend = new Backend();
		AppHost.backend.start();

		IndexActivity home = startAgain();
		assertFalse(BaseApplication.getInstance().isLoggedIn());
		assertEquals("未登录", ((TextView) Steps.menu(home, R.id.menu_nickname)).getText().toString());
	}

	@Test
	public void optionalUpdateDownloadsOrCarriesOn() throws Exception
	{
		byte[] build = "a newer build".getBytes("UTF-8");
		// Version 2 with false as the last argument is an optional update, unlike the true of the
		// forced test below.
		AppHost.backend.publishVersion(2, AppHost.backend.putFile("update.apk", build), "修复了一些问题", false);
		index.finish();

		MainActivity splash = openSplash();
		Dialog update = waitForDialog();
		assertEquals("修复了一些问题", ((TextView) update.findViewById(R.id.noticeText)).getText().toString());
		final Button download = (Button) update.findViewById(R.id.dialog_button);
		download.performClick();
		// The download runs in the background; the button's text changes when it is done.
		AppHost.waitFor(() -> "下载成功,点此安装".equals(download.getText().toString()));
		assertArrayEquals(build, Files.readAllBytes(splash.apkFile.toPath()));

		// declining the install carries on with the configuration
		update.onBackPressed();
		// The splash starts the next screen itself, which is opened here, and finishes.
		AppHost.open(AppHost.waitForStarted());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void forcedUpdateDeclinedEndsTheApp() throws Exception
	{
		AppHost.backend.publishVersion(2, AppHost.backend.putFile("update.apk", new byte[] { 1 }), "必须升级", true);
		index.finish();

		MainActivity splash = openSplash();
		waitForDialog().onBackPressed();
		AppHost.idle();
		assertTrue(splash.isFinishing());
		// The app ended rather than carrying on without the update, and nothing was started after
		// it.
		assertNull(BaseApplication.getInstance());
		assertNull(AppHost.nextStarted());
	}

	@Test
	public void doubleBackOnTheIndexEndsTheApp() throws Exception
	{
		pressBack(index);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(index.isFinishing());

		// The second press comes with no time passed after the first.
		pressBack(index);
		assertTrue(index.isFinishing());
		assertNull(BaseApplication.getInstance());
	}

	@Test
	public void backOnTheSplashEndsTheApp() throws Exception
	{
		index.finish();
		MainActivity splash = openSplash();

		pressBack(splash);
		assertTrue(splash.isFinishing());
		assertNull(BaseApplication.getInstance());
		// Two seconds let any delayed step of the splash run; still nothing is started.
		AppHost.pass(2000);
		assertNull(AppHost.nextStarted());
	}

	/** Launches the app again: the intro is done, so it forwards to the splash. */
	private static MainActivity openSplash() throws Exception
	{
		// The intro is already done, so the launcher finishes at once and starts the splash.
		Activity launcher = AppHost.open(Steps.launchIntent());
		assertTrue(launcher.isFinishing());
		return AppHost.open(AppHost.waitForStarted());
	}

	/** Launches the app again and follows it through the splash to the index. */
	private static IndexActivity startAgain() throws Exception
	{
		MainActivity splash = openSplash();
		IndexActivity home = AppHost.open(AppHost.waitForStarted());
		assertTrue(splash.isFinishing());
		return home;
	}

	private static Dialog waitForDialog()
	{
		// Waits for a showing dialog that has the notice text, so other dialogs do not count.
		AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.noticeText) != null);
		return ShadowDialog.getLatestDialog();
	}

	private static void pressBack(Activity activity)
	{
		// Sends the whole key press, down then up, as a real key does; idle then runs what the
		// press posted.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AppHost.idle();
	}

	private IndexActivity index;
}
