/*
 * Exercises downloads against the backend's file server and, for the cancel case, against a
 * hand-made socket server: queued downloads through DownloadManager's TaskQueue, direct calls to
 * runDownload, and URLDrawable pictures inside a URLImageView. Each test starts a fresh AppHost in
 * setUp and stops it in tearDown, and calls DownloadManager.getInstance(app) before any getQueue
 * or runDownload. Outcomes are read from the task's state field, the listener's counts, the bytes
 * found on disk and the intrinsic size of the drawable a view shows.
 */
package com.dordavan.sex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.AppPaths;
import unnamed.DownloadListener;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.TaskQueue;

import backend.Backend;

/**
 * HTTP downloads from the backend's file server (issue 7): the download queue (DownloadManager's
 * TaskQueue, as MainActivity and the ad rows use it) writes the file and reports done or failed,
 * and URLDrawable shows a fetched picture, or its failed drawable, in a URLImageView.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadTest
{
	@Before
	public void setUp() throws Exception
	{
		// The application returned here serves as the context for the download manager, the system
		// services and the views.
		app = AppHost.start();
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
	}

	@Test
	public void queuedDownloadWritesTheFileAndReportsDone() throws Exception
	{
		byte[] data = new byte[10000];
		// Storing i * 7 as a byte gives a changing pattern rather than a constant fill, so bytes
		// written out of order or dropped fail the comparison; index 37, for example, gives 259,
		// which stores as 3.
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 7);
		// putFile returns the URL under which the backend serves these bytes.
		String url = AppHost.backend.putFile("update.apk", data);
		File file = new File(AppPaths.ROOT_DIR + "dordavan_proj_2_release.apk");

		Recorder done = download(url, file);

		assertEquals(3, done.task.state.get());
		// The last progress seen must be 100, so the listener was told of the end of the transfer
		// and not just of its start.
		assertEquals(100, done.lastProgress);
		assertEquals(1, done.doneCount.get());
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		// another screen starting the manager keeps the queue it made
		TaskQueue queue = DownloadManager.getQueue(app);
		// Calling getInstance a second time must keep the queue that already exists: getQueue
		// still returns the very same object.
		DownloadManager.getInstance(app);
		assertSame(queue, DownloadManager.getQueue(app));
	}

	@Test
	public void missingFileReportsFailure() throws Exception
	{
		// The target is a .tmp name under AD_DIR; the check below makes sure a failed download
		// leaves no file behind there.
		File file = new File(AppPaths.AD_DIR + "7.apk.tmp");

		Recorder done = download(missingUrl(), file);

		// A failed task still gets exactly one onDone call, so failure goes through the same
		// callback as success.
		assertEquals(-1, done.task.state.get());
		assertEquals(1, done.doneCount.get());
		assertFalse(file.exists());
		// each failed answer gives its connection back, so later downloads get one
		for (int i = 0; i < 2; i++)
			assertEquals(-1, download(missingUrl(), file).task.state.get());
	}

	@Test
	public void proxyThatFailsIsLeftForADirectAttempt() throws Exception
	{
		// A connected mobile network whose extra info is "cmwap" becomes the active network;
		// together with the proxy properties below it sets up the proxy case this test names.
		NetworkInfo wap = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(wap).setExtraInfo("cmwap");
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wap);
		// the operator's proxy refuses connections
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Nothing normally listens on port 1 of localhost, so any connection through this proxy is
		// refused.
		System.setProperty("http.proxyPort", "1");
		try
		{
			String url = AppHost.backend.putFile("direct.bin", new byte[] { 1, 2, 3 });
			DownloadManager.getInstance(app);
			// runDownload runs synchronously on the test thread and returns its result code,
			// expected to be 0 here.
			assertEquals(0, DownloadManager.runDownload(url, new DownloadTask(url, new File(AppPaths.ROOT_DIR + "direct.bin"))));
		}
		finally
		{
			// The proxy properties apply to the whole JVM, so finally clears them even when an
			// assertion fails and keeps them away from later tests.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void cancelStopsTheTransferAtOnce() throws Exception
	{
		// a server that sends the start of a large file, then waits until the client hangs up
		final ServerSocket server = new ServerSocket(0);
		new Thread(() -> {
			try (Socket s = server.accept())
			{
				OutputStream out = s.getOutputStream();
				// The header promises 1000000 bytes but only 50000 follow, so the client can never
				// finish by itself: the transfer ends only through cancel.
				out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\n".getBytes("US-ASCII"));
				out.write(new byte[50000]);
				InputStream in = s.getInputStream();
				// Reading until -1 blocks until the client closes its end, which holds the
				// connection open in the meantime.
				while (in.read() != -1)
					;
			}
			catch (Exception e)
			{
			}
		}).start();
		String url = "http://127.0.0.1:" + server.getLocalPort() + "/big.bin";
		final DownloadTask task = new DownloadTask(url, new File(AppPaths.ROOT_DIR + "big.bin"));
		task.listener = new DownloadListener()
		{
			@Override
			public void onProgress(DownloadTask t)
			{
				// Cancelling on the first progress report calls cancel from inside the transfer's
				// own callback.
				t.cancel();
			}
		};
		DownloadManager.getInstance(app);
		long start = System.currentTimeMillis();

		// runDownload must return -106 within 10 seconds; the server sends nothing more after its
		// first 50000 bytes.
		assertEquals(-106, DownloadManager.runDownload(url, task));
		assertTrue(System.currentTimeMillis() - start < 10000);
		server.close();
	}

	@Test
	public void pictureFromTheBackendShowsInItsLoadedSize() throws Exception
	{
		Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF3366CC);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		// The served JPEG is 30x20, a size distinct from the 10x10 drawable shown while loading
		// and the 7x5 one shown on failure.
		String url = AppHost.backend.putFile("face_30x20.jpg", jpeg.toByteArray());

		final URLImageView view = new URLImageView(app);
		view.setImageDrawable(URLDrawable.getDrawable(url, sized(10, 10), sized(7, 5)));
		// The width leaves 10 only once the loaded picture replaces the loading drawable.
		AppHost.waitFor(() -> view.getDrawable().getIntrinsicWidth() != 10);

		// the app's loader counts pictures as mdpi; Robolectric's screen is mdpi
		assertEquals(30, view.getDrawable().getIntrinsicWidth());
		assertEquals(20, view.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void missingPictureShowsTheFailedDrawable() throws Exception
	{
		final URLImageView view = new URLImageView(app);
		final URLDrawable drawable = URLDrawable.getDrawable(missingUrl(), sized(10, 10), sized(7, 5));
		final AtomicInteger failed = new AtomicInteger();
		drawable.setURLDrawableListener(new URLDrawable.URLDrawableListener()
		{
			@Override
			public void onLoadCanceled(URLDrawable d)
			{
			}

			@Override
			public void onLoadFialed(URLDrawable d, Throwable error)
			{
				failed.incrementAndGet();
			}

			@Override
			public void onLoadProgressed(URLDrawable d, int progress)
			{
			}

			@Override
			public void onLoadSuccessed(URLDrawable d)
			{
			}
		});
		view.setImageDrawable(drawable);
		AppHost.waitFor(() -> failed.get() > 0);

		// The view keeps the same URLDrawable; that it now shows the failed drawable is seen from
		// the 7x5 intrinsic size.
		assertSame(drawable, view.getDrawable());
		assertEquals(7, view.getDrawable().getIntrinsicWidth());
		assertEquals(5, view.getDrawable().getIntrinsicHeight());
	}

	/** Queues the download as MainActivity does and waits until the listener hears it is done. */
	private Recorder download(String url, File file)
	{
		DownloadManager.getInstance(app);
		TaskQueue queue = DownloadManager.getQueue(app);
		final Recorder recorder = new Recorder();
		recorder.task = new DownloadTask(url, file);
		queue.addTask(recorder.task, recorder, null);
		// The listener may report from another thread, so the test polls doneCount rather than
		// checking it once.
		AppHost.waitFor(() -> recorder.doneCount.get() > 0);
		// no second report comes
		AppHost.pass(500);
		return recorder;
	}

	/** A drawable of a size, to tell the loading, failed and loaded pictures apart. */
	private static Drawable sized(int width, int height)
	{
		ShapeDrawable d = new ShapeDrawable();
		d.setIntrinsicWidth(width);
		d.setIntrinsicHeight(height);
		return d;
	}

	/** What the download listener heard. */
	private static final class Recorder extends DownloadListener
	{
		@Override
		public void onProgress(DownloadTask t)
		{
			lastProgress = t.progress;
		}

		@Override
		public void onDone(DownloadTask t)
		{
			doneCount.incrementAndGet();
		}

		DownloadTask task;
		/**
		 * volatile, like the atomic doneCount, so the test thread sees what the listener writes;
		 * -1 marks that no progress arrived.
		 */
		volatile long lastProgress = -1;
		final AtomicInteger doneCount = new AtomicInteger();
	}

	/** A file URL of the backend that holds nothing (404). */
	private static String missingUrl()
	{
		// nanoTime gives each call a new name, so no earlier upload can answer it.
		return Backend.FILES_URL + "missing-" + System.nanoTime() + ".bin";
	}

	private Application app;
}
