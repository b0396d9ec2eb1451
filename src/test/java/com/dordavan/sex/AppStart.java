package com.dordavan.sex;

import android.app.Activity;
import android.app.Application;

import com.dordavan.sex.activity.IndexActivity;
import com.dordavan.sex.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start: runs the app here as a device would, `mvn -B test -Dtest=AppStart`. It starts the
 * backend stand-in, starts the launcher activity from the manifest and follows the screens the
 * app opens, saving a screenshot of each under target/screens/. A first start walks the intro and
 * loads the configuration, then the user registers an account (register screen and the wizard);
 * a second start goes through MainActivity's version check, configuration and auto-login with the
 * saved session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart
{
	@Test
	public void start() throws Exception
	{
		Application app = AppHost.start();
		final int[] count = { 0 };
		// Numbered names keep the files in the order the screens appeared, for example "1-…" then
		// "2-…".
		Steps.Screen screenshot = (activity, name) -> AppHost.screenshot(activity, ++count[0] + "-" + name);

		IndexActivity index = Steps.firstStart(screenshot);
		Steps.register(index, "13800001", "secret1", "小红", screenshot);
		// Closing the index ends the first run. The second start reopens the launcher with the
		// saved session.
		index.finish();

		Activity again = AppHost.open(Steps.launchIntent());
		// The launcher starts MainActivity, which then starts IndexActivity once its checks are
		// done.
		MainActivity main = AppHost.open(AppHost.waitForStarted());
		screenshot.shown(main, "splash");
		IndexActivity home = AppHost.open(AppHost.waitForStarted());
		// Two seconds of app time let the home screen's delayed tasks run before its screenshot.
		AppHost.pass(2000);
		screenshot.shown(home, "home");
		BaseApplication application = (BaseApplication) app;
		// Output only. Nothing about the login result is asserted here.
		System.out.println("start: " + again.getClass().getSimpleName() + " -> MainActivity -> IndexActivity, "
				+ (application.isLoggedIn() ? "logged in as " + application.getAccount() + " (" + application.getProfile().getNickName() + ")" : "not logged in")
				+ "; screens in target/screens/");
	}

	@After
	public void stop()
	{
		AppHost.stop();
	}
}
