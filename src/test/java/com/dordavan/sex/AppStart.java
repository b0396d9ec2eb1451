package com.dordavan.sex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ddf.dko.R;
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
 * loads the configuration; a second start goes through MainActivity's version check,
 * configuration and auto-login.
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
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

		final Activity intro = AppHost.open(launch);
		AppHost.waitFor(() -> intro.findViewById(R.id.btn).getVisibility() == View.VISIBLE);
		AppHost.screenshot(intro, "1-intro");
		intro.findViewById(R.id.btn).performClick();
		Intent next = AppHost.waitForStarted();
		IndexActivity index = AppHost.open(next);
		AppHost.pass(2000);
		AppHost.screenshot(index, "2-index");
		index.finish();

		Activity again = AppHost.open(launch);
		MainActivity main = AppHost.open(AppHost.waitForStarted());
		AppHost.screenshot(main, "3-splash");
		IndexActivity home = AppHost.open(AppHost.waitForStarted());
		AppHost.pass(2000);
		AppHost.screenshot(home, "4-home");
		System.out.println("start: " + again.getClass().getSimpleName() + " -> MainActivity -> IndexActivity; screens in target/screens/");
	}

	@After
	public void stop()
	{
		AppHost.stop();
	}
}
