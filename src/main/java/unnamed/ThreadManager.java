/*
 * Runs background work on a shared executor or on one lazily started handler thread.
 * createExecutor runs once at class load, picking a pool by API level, and post starts the handler
 * thread on first use.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager
{
  private static Handler handler;
  private static HandlerThread handlerThread;
  /**
   * Chosen once during static initialization and shared by every execute call.
   */
  private static Executor executor = createExecutor();

  @TargetApi(11)
  private static Executor createExecutor()
  {
    int hasPoolExecutor;
    // From API 11 the public pool executor is used; older versions read the AsyncTask executor
    // field by reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      hasPoolExecutor = 1;
    else
      hasPoolExecutor = 0;
    Executor localExecutor;
    if (hasPoolExecutor != 0)
    {
      localExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    }
    else
    {
      try
      {
        Field localField = AsyncTask.class.getDeclaredField("sExecutor");
        localField.setAccessible(true);
        localExecutor = (Executor)localField.get(null);
      }
      catch (Exception localException)
      {
        Log.e("ThreadManager", localException.getMessage(), localException);
        // If reflection fails, a one-thread executor with an unbounded queue is used instead, so
        // tasks still run one after another.
        localExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue());
      }
    }
    // Any ThreadPoolExecutor, including the fallback, gets a core size of 3; for the fallback with
    // a maximum of 1 setCorePoolSize throws IllegalArgumentException on Java 9 and later.
    if ((localExecutor instanceof ThreadPoolExecutor))
      ((ThreadPoolExecutor)localExecutor).setCorePoolSize(3);

    return localExecutor;
  }

  public static void execute(Runnable paramRunnable)
  {
    executor.execute(paramRunnable);
  }

  /**
   * The null check is made again inside the lock, so only the first caller creates the thread.
   */
  private static Handler getHandler()
  {
    if (handler == null)
    {
      synchronized (ThreadManager.class)
      {
        if (handler != null)
          return handler;
        handlerThread = new HandlerThread("QQ_SUB");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
      }
    }

    return handler;
  }

  /**
   * The first call starts the handler thread; later posts run in order on that one thread.
   */
  public static void post(Runnable paramRunnable)
  {
    getHandler().post(paramRunnable);
  }
}
