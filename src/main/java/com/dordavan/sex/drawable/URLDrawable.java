package com.dordavan.sex.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.FileNameUtils;

/**
 * A drawable that shows the picture at a URL (http, https or file://). It draws the loading
 * drawable while the picture loads on a background thread, through a memory cache and a disk cache,
 * then the picture, or the failed drawable if the load fails. The listener hears about it on the
 * main thread, and the view holding the drawable is invalidated.
 */
public class URLDrawable extends Drawable
{
	/**
	 * Load events, delivered on the main thread.
	 */
	public interface URLDrawableListener
	{
		void onLoadCanceled(URLDrawable drawable);

		void onLoadFialed(URLDrawable drawable, Throwable error);

		/**
		 * @param progress percent of the download
		 */
		void onLoadProgressed(URLDrawable drawable, int progress);

		void onLoadSuccessed(URLDrawable drawable);
	}

	/** 输出加载日志 */
	public static boolean DEBUG = false;

	public static void init(Context context, URLDrawableParams params)
	{
		// The application context is kept so the static field does not hold an activity.
		sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// Each use reads sParams into a local, so a later init does not change it halfway through
		// a call.
		sParams = params;
	}

	/**
	 * The drawable for url: the same object while it is in the memory cache, else a new one that
	 * starts loading. loading and failed may be null; the params' drawables are used then. Null for
	 * a URL that is neither http(s) nor file://.
	 */
	public static URLDrawable getDrawable(String url, Drawable loading, Drawable failed)
	{
		// A null URL or any other scheme gives null, never a drawable.
		if (url == null || !(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")))
		{
			return null;
		}
		URLDrawable drawable;
		// Lookup and insert happen under one lock, so two calls for the same URL share one
		// drawable and one load. get also reorders the access-ordered map.
		synchronized (sCache)
		{
			drawable = sCache.get(url);
			if (drawable != null)
			{
				// A hit may still be loading, and its load is already queued.
				return drawable;
			}
			drawable = new URLDrawable(url, loading, failed);
			sCache.put(url, drawable);
		}
		// The drawable is already cached, so a concurrent call gets it instead of starting a
		// second load.
		sExecutor.execute(new LoadTask(drawable));
		return drawable;
	}

	private URLDrawable(String url, Drawable loading, Drawable failed)
	{
		URLDrawableParams params = sParams;
		this.url = url;
		// An explicit drawable wins. With no params a null stays null, and nothing is drawn in
		// that state.
		this.loadingDrawable = loading != null || params == null ? loading : params.getLoadingDrawable();
		this.failedDrawable = failed != null || params == null ? failed : params.getFailedDrawable();
	}

	public void setURLDrawableListener(URLDrawableListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Colour laid over the picture while the view is pressed (0: none).
	 */
	public void setClickFliterColor(int color)
	{
		this.clickFilterColor = color;
		applyFilter();
		invalidateSelf();
	}

	/**
	 * The drawable shown now: the picture, the failed drawable or the loading drawable.
	 */
	private Drawable current()
	{
		if (status == STATUS_SUCCESS)
		{
			return picture;
		}
		if (status == STATUS_FAILED)
		{
			return failedDrawable;
		}
		return loadingDrawable;
	}

	@Override
	public void draw(Canvas canvas)
	{
		Drawable d = current();
		if (d == null)
		{
			return;
		}
		// The loading and failed drawables may be shared by many URLDrawables, so their bounds are
		// set on every draw.
		d.setBounds(getBounds());
		if (d == picture && fadeStart > 0)
		{
			long elapsed = SystemClock.uptimeMillis() - fadeStart;
			if (elapsed >= FADE_MS)
			{
				// 0 ends the fade, and it is also the value when fading is off.
				fadeStart = 0;
				picture.setAlpha(alpha);
			}
			else
			{
				// Alpha rises linearly over FADE_MS. At 150 ms with alpha 255 it is 255 * 150 /
				// 300 = 127.
				picture.setAlpha((int) (alpha * elapsed / FADE_MS));
				// Redrawing continues each frame until the fade ends.
				invalidateSelf();
			}
		}
		d.draw(canvas);
	}

	@Override
	public int getIntrinsicWidth()
	{
		Drawable d = current();
		return d != null ? d.getIntrinsicWidth() : -1;
	}

	@Override
	public int getIntrinsicHeight()
	{
		Drawable d = current();
		return d != null ? d.getIntrinsicHeight() : -1;
	}

	@Override
	protected void onBoundsChange(Rect bounds)
	{
		Drawable d = current();
		if (d != null)
		{
			d.setBounds(bounds);
		}
	}

	@Override
	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
		if (picture != null)
		{
			picture.setAlpha(alpha);
		}
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter)
	{
		this.colorFilter = colorFilter;
		applyFilter();
		invalidateSelf();
	}

	@Override
	public int getOpacity()
	{
		Drawable d = current();
		return d != null ? d.getOpacity() : PixelFormat.TRANSPARENT;
	}

	@Override
	public boolean isStateful()
	{
		// Only with a click colour do state changes reach onStateChange.
		return clickFilterColor != 0;
	}

	@Override
	protected boolean onStateChange(int[] state)
	{
		boolean nowPressed = false;
		for (int s : state)
		{
			if (s == android.R.attr.state_pressed)
			{
				nowPressed = true;
			}
		}
		if (nowPressed == pressed)
		{
			return false;
		}
		pressed = nowPressed;
		applyFilter();
		invalidateSelf();
		return true;
	}

	private void applyFilter()
	{
		if (picture != null)
		{
			// While pressed, the click colour replaces the filter from setColorFilter, and on
			// release that filter comes back. A filter set before loading is applied in onLoaded.
			picture.setColorFilter(pressed && clickFilterColor != 0
					? new PorterDuffColorFilter(clickFilterColor, PorterDuff.Mode.SRC_ATOP) : colorFilter);
		}
	}

	/**
	 * Main thread: shows the loaded picture.
	 */
	private void onLoaded(Bitmap bitmap)
	{
		URLDrawableParams params = sParams;
		Resources res = resources();
		// With autoScaleByDensity the bitmap is marked 160 dpi and scaled to the screen, so 100 px
		// draws 300 px wide at 480 dpi. Otherwise it is drawn at its pixel size.
		bitmap.setDensity(params != null && params.autoScaleByDensity ? DisplayMetrics.DENSITY_DEFAULT
				: res.getDisplayMetrics().densityDpi);
		picture = new BitmapDrawable(res, bitmap);
		picture.setAlpha(alpha);
		applyFilter();
		status = STATUS_SUCCESS;
		fadeStart = params != null && params.mFadeInImage ? SystemClock.uptimeMillis() : 0;
		synchronized (sCache)
		{
			// A drawable no longer cached is not counted, since nothing would ever subtract its
			// bytes.
			if (sCache.get(url) == this)
			{
				memSize = bitmap.getByteCount();
				sCacheBytes += memSize;
				// This drawable is kept, so a single picture larger than the limit leaves the
				// cache above it.
				trimMemoryCache(this);
			}
		}
		if (DEBUG)
		{
			Log.d(TAG, "loaded " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + url);
		}
		// The picture did not exist when bounds were last set, so it gets them here.
		picture.setBounds(getBounds());
		invalidateSelf();
		if (listener != null)
		{
			listener.onLoadSuccessed(this);
		}
	}

	/**
	 * Main thread: shows the failed drawable (or, when canceled, keeps the loading one). The
	 * drawable leaves the memory cache, so the next getDrawable for the URL loads it again.
	 */
	private void onFailed(Throwable error, boolean canceled)
	{
		synchronized (sCache)
		{
			// The entry is removed only if it is still this drawable's own.
			if (sCache.get(url) == this)
			{
				sCache.remove(url);
			}
		}
		if (DEBUG)
		{
			Log.d(TAG, (canceled ? "canceled " : "failed ") + url, error);
		}
		// A cancel leaves current() on the loading drawable.
		status = canceled ? STATUS_CANCELED : STATUS_FAILED;
		invalidateSelf();
		if (listener != null)
		{
			if (canceled)
			{
				listener.onLoadCanceled(this);
			}
			else
			{
				listener.onLoadFialed(this, error);
			}
		}
	}

	private void onProgress(int percent)
	{
		// Progress that arrives after the load has ended is dropped.
		if (listener != null && status == STATUS_LOADING)
		{
			listener.onLoadProgressed(this, percent);
		}
	}

	/**
	 * Loader thread: the picture from the file, the disk cache or the network.
	 */
	final Bitmap loadBitmap() throws IOException
	{
		if (url.startsWith("file://"))
		{
			return decode(new File(Uri.parse(url).getPath()));
		}
		URLDrawableParams params = sParams;
		File dir = params != null ? params.diskCachePath : null;
		if (dir == null)
		{
			// Without a cache directory the whole body is held in memory before decoding.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			download(out);
			byte[] data = out.toByteArray();
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions());
			if (bitmap == null)
			{
				throw new IOException("not a picture: " + url);
			}
			return bitmap;
		}
		File file = new File(dir, FileNameUtils.toFileName(url));
		if (file.exists())
		{
			// Touching the file keeps it longer, because trimDiskCache deletes the oldest
			// lastModified first.
			file.setLastModified(System.currentTimeMillis());
			Bitmap bitmap = decodeFile(file);
			if (bitmap != null)
			{
				return bitmap;
			}
			// A cached file that cannot be decoded is deleted and downloaded again.
			file.delete();
		}
		if (!dir.exists() && !dir.mkdirs())
		{
			throw new IOException("cannot create " + dir);
		}
		// The download is written under .tmp and then renamed, so a half-written file is never
		// read as cached. trimDiskCache skips .tmp files.
		File tmp = new File(dir, file.getName() + ".tmp");
		OutputStream out = new FileOutputStream(tmp);
		try
		{
			download(out);
		}
		catch (IOException e)
		{
			tmp.delete();
			throw e;
		}
		finally
		{
			out.close();
		}
		if (!tmp.renameTo(file))
		{
			tmp.delete();
			throw new IOException("cannot write " + file);
		}
		// params is non-null here, because dir came from it.
		trimDiskCache(dir, params.diskCacheSize, file);
		try
		{
			return decode(file);
		}
		catch (IOException e)
		{
			// A download that is not a picture is not kept for next time.
			file.delete();
			throw e;
		}
	}

	private Bitmap decode(File file) throws IOException
	{
		Bitmap bitmap = decodeFile(file);
		if (bitmap == null)
		{
			throw new IOException("not a picture: " + url);
		}
		return bitmap;
	}

	/**
	 * BitmapFactory.decodeStream over a FileInputStream; null if it is not a picture.
	 */
	private static Bitmap decodeFile(File file) throws IOException
	{
		InputStream in = new FileInputStream(file);
		try
		{
			return BitmapFactory.decodeStream(in, null, decodeOptions());
		}
		finally
		{
			in.close();
		}
	}

	private static BitmapFactory.Options decodeOptions()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		URLDrawableParams params = sParams;
		if (params != null && params.config != null)
		{
			options.inPreferredConfig = params.config;
		}
		return options;
	}

	/**
	 * GETs the URL into out, reporting the percentage when the length is known. Any status but
	 * 200 fails.
	 */
	private void download(OutputStream out) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try
		{
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			// HttpURLConnection follows same-protocol redirects by default, so this is the final
			// response's code.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
			{
				throw new IOException("HTTP " + code + " " + url);
			}
			// The length is -1 when the server sends none, and then no progress is reported.
			long length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			try
			{
				byte[] buf = new byte[8192];
				long done = 0;
				int lastPercent = -1;
				int len;
				while ((len = in.read(buf)) != -1)
				{
					// Checked per chunk, an interrupt of the loader thread ends the download as a
					// cancel. interrupted() also clears the flag.
					if (Thread.interrupted())
					{
						throw new InterruptedIOException(url);
					}
					out.write(buf, 0, len);
					done += len;
					if (length > 0)
					{
						// For example, 4096 of 16384 bytes gives 25. Long arithmetic keeps done *
						// 100 from overflowing.
						final int percent = (int) (done * 100 / length);
						// There is one post per percent change, at most 101 per download, not one
						// per chunk.
						if (percent != lastPercent)
						{
							lastPercent = percent;
							post(new Runnable()
							{
								@Override
								public void run()
								{
									onProgress(percent);
								}
							});
						}
					}
				}
			}
			finally
			{
				in.close();
			}
		}
		finally
		{
			conn.disconnect();
		}
	}

	private static Resources resources()
	{
		URLDrawableParams params = sParams;
		if (params != null)
		{
			// params.context must be set whenever params is.
			return params.context.getResources();
		}
		return sContext != null ? sContext.getResources() : Resources.getSystem();
	}

	private static void post(Runnable r)
	{
		// A new Handler is made each time, and all of them run on the main looper in post order.
		new Handler(Looper.getMainLooper()).post(r);
	}

	/**
	 * Drops the least recently used loaded drawables until the cache fits; keep and drawables still
	 * loading stay. Caller holds sCache.
	 */
	private static void trimMemoryCache(URLDrawable keep)
	{
		// Iteration starts at the least recently used entry, because the map is access-ordered.
		Iterator<Map.Entry<String, URLDrawable>> it = sCache.entrySet().iterator();
		while (sCacheBytes > MAX_MEMORY_CACHE && it.hasNext())
		{
			URLDrawable d = it.next().getValue();
			// A memSize of 0 means still loading or already evicted, so there is nothing to
			// subtract.
			if (d == keep || d.memSize == 0)
			{
				continue;
			}
			sCacheBytes -= d.memSize;
			d.memSize = 0;
			// Only the map entry goes. Views still holding the drawable keep drawing its picture.
			it.remove();
		}
	}

	/**
	 * Deletes the least recently used files until the directory fits maxBytes; keep and files being
	 * written stay.
	 */
	private static void trimDiskCache(File dir, long maxBytes, File keep)
	{
		// A limit of 0 or less means the disk cache is never trimmed.
		if (maxBytes <= 0)
		{
			return;
		}
		// Only one trim runs at a time across the loader threads.
		synchronized (DISK_LOCK)
		{
			File[] files = dir.listFiles();
			if (files == null)
			{
				return;
			}
			long total = 0;
			for (File f : files)
			{
				total += f.length();
			}
			if (total <= maxBytes)
			{
				return;
			}
			Arrays.sort(files, new Comparator<File>()
			{
				@Override
				public int compare(File a, File b)
				{
					// Files are sorted oldest-modified first, and loadBitmap touches a file on
					// each hit.
					return Long.compare(a.lastModified(), b.lastModified());
				}
			});
			for (File f : files)
			{
				if (total <= maxBytes)
				{
					break;
				}
				if (f.equals(keep) || f.getName().endsWith(".tmp"))
				{
					continue;
				}
				total -= f.length();
				f.delete();
			}
		}
	}

	/**
	 * Loads one drawable's picture and hands the result to the main thread.
	 */
	private static final class LoadTask implements Runnable
	{
		LoadTask(URLDrawable drawable)
		{
			this.drawable = drawable;
		}

		@Override
		public void run()
		{
			try
			{
				final Bitmap bitmap = drawable.loadBitmap();
				post(new Runnable()
				{
					@Override
					public void run()
					{
						drawable.onLoaded(bitmap);
					}
				});
			}
			catch (final Throwable e)
			{
				// Only an InterruptedIOException counts as a cancel. Any other Throwable,
				// including a decode failure or OutOfMemoryError, is a failure.
				final boolean canceled = e instanceof InterruptedIOException;
				post(new Runnable()
				{
					@Override
					public void run()
					{
						drawable.onFailed(e, canceled);
					}
				});
			}
		}

		private final URLDrawable drawable;
	}

	private static final String TAG = "URLDrawable";
	private static final int STATUS_LOADING = 0;
	private static final int STATUS_SUCCESS = 1;
	private static final int STATUS_FAILED = 2;
	private static final int STATUS_CANCELED = 3;
	private static final long FADE_MS = 300;
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;
	/** 内存缓存上限: an eighth of the heap */
	private static final long MAX_MEMORY_CACHE = Runtime.getRuntime().maxMemory() / 8;
	private static final Object DISK_LOCK = new Object();

	private static Context sContext;
	private static URLDrawableParams sParams;
	/** url -> drawable, least recently used first */
	private static final LinkedHashMap<String, URLDrawable> sCache = new LinkedHashMap<String, URLDrawable>(32, 0.75f, true);
	private static long sCacheBytes;
	private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3, new ThreadFactory()
	{
		private final AtomicInteger count = new AtomicInteger();

		@Override
		public Thread newThread(Runnable r)
		{
			Thread t = new Thread(r, "URLDrawable-" + count.incrementAndGet());
			// The loader threads are daemons, so they do not keep the VM alive. Their priority is
			// below normal so loading yields to the UI thread.
			t.setDaemon(true);
			t.setPriority(Thread.NORM_PRIORITY - 1);
			return t;
		}
	});

	private final String url;
	private final Drawable loadingDrawable;
	private final Drawable failedDrawable;
	private BitmapDrawable picture;
	private volatile int status = STATUS_LOADING;
	private URLDrawableListener listener;
	private int clickFilterColor;
	private boolean pressed;
	private int alpha = 255;
	private ColorFilter colorFilter;
	private long fadeStart;
	/** bytes counted in the memory cache */
	private int memSize;
}
