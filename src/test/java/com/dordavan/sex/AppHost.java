package com.dordavan.sex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.dordavan.sex.socket.service.SocketService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

import backend.Backend;

/**
 * The host's part of running the app here, shared by the start and the tests: the backend stand-in
 * in-process, SocketService's binder handed to the app as if across a process, the main looper idled
 * while replies arrive, the activities the app starts followed, and screenshots.
 */
public final class AppHost
{
	public static final String PACKAGE = "com.dordavan.sex";
	public static Backend backend;
	public static SocketService service;

	/** Starts the backend and hands SocketService's binder to the app's bindService. */
	public static Application start() throws Exception
	{
		backend = new Backend();
		backend.start();
		// An array lets the anonymous binder below reach the service's binder, which is only set
		// once the service is created.
		final IBinder[] real = new IBinder[1];
		// A plain Binder forwarding every transaction: queryLocalInterface is null, as for a binder
		// from another process, which is what SocketServiceConnection expects.
		Binder remote = new Binder()
		{
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
			{
				// Passes every call on unchanged to the service's own binder.
				return real[0].transact(code, data, reply, flags);
			}
		};
		// Registered before the application is created (its tests load it lazily): its onCreate
		// binds SocketService and gets this binder.
		Method register = ShadowInstrumentation.class.getDeclaredMethod("setComponentNameAndServiceForBindService", ComponentName.class, IBinder.class);
		// The shadow method is reached through reflection with setAccessible, so a change to its
		// name or parameters fails at run time, not at compile time.
		register.setAccessible(true);
		register.invoke(Shadow.extract(ShadowInstrumentation.getInstrumentation()), new ComponentName(PACKAGE, SocketService.class.getName()), remote);
		Application app = RuntimeEnvironment.getApplication();
		service = Robolectric.buildService(SocketService.class).get();
		// buildService does not run onCreate, so it is called here by hand before onBind.
		service.onCreate();
		real[0] = service.onBind(new Intent());
		// Runs the queued bind callbacks so that the app is connected when start returns.
		idle();
		return app;
	}

	public static void stop()
	{
		// The null checks let stop run even after a start that failed part way.
		if (service != null)
			service.onUnbind(new Intent());
		if (backend != null)
			backend.stop();
	}

	/** Runs what is due on the main looper. */
	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the app's clock pass, running the delayed tasks that fall due. */
	public static void pass(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Idles the main looper while replies arrive from the backend, until the condition holds. */
	public static void waitFor(BooleanSupplier condition)
	{
		// The limit is thirty seconds of real time, and the condition is tested after every step.
		long end = System.currentTimeMillis() + 30000;
		while (true)
		{
			// the app's clock keeps pace with the real one, so its delayed tasks run too
			pass(20);
			// Tested before the deadline, so a condition met on the last step still passes.
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
	}

	/** The next activity the app started, or null. */
	public static Intent nextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Idles while replies arrive, until the app starts an activity; returns its intent. */
	public static Intent waitForStarted()
	{
		final Intent[] started = new Intent[1];
		// nextStarted removes the intent from the queue, so it is kept here in order to return it.
		waitFor(() -> (started[0] = nextStarted()) != null);
		return started[0];
	}

	/** Creates, starts and shows the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) throws Exception
	{
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup creates, starts, resumes and shows the activity in the usual lifecycle order.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Follows the next activity the app started; fails if it started none. */
	public static <T extends Activity> T follow() throws Exception
	{
		// Taking the intent uses it up, so a second follow needs a second start.
		Intent next = nextStarted();
		if (next == null)
			throw new AssertionError("no activity was started");
		return open(next);
	}

	/** Saves a PNG of the activity's window under target/screens/. */
	public static void screenshot(Activity activity, String name) throws Exception
	{
		View root = activity.getWindow().getDecorView();
		// Idles first so pending layout and drawing work is done before capture.
		idle();
		// At least one pixel each way, because createBitmap rejects a zero size, as before the
		// first layout.
		int width = Math.max(root.getWidth(), 1);
		int height = Math.max(root.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// The result is ignored. An existing directory is fine, and a real failure surfaces when
		// the file is opened.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png")))
		{
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
