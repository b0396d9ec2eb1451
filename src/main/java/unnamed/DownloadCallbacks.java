package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One listener for all ad downloads: forwards each event to the listener registered under the
 * task's "adId" extra, so a list row can re-attach its own listener to a running download.
 * onStart carries no task, so it is not forwarded.
 */
public final class DownloadCallbacks extends DownloadListener
{
	/**
	 * Replaces any listener already registered for the same ad.
	 */
	public final void addListener(Long adId, DownloadListener listener)
	{
		synchronized (listeners)
		{
			listeners.put(adId, listener);
		}
	}

	public final void removeListener(Long adId)
	{
		synchronized (listeners)
		{
			listeners.remove(adId);
		}
	}

	/**
	 * Returns null when the task or its extras are missing, or when nothing is registered. A task
	 * without "adId" looks up key 0.
	 */
	private DownloadListener find(DownloadTask task)
	{
		if (task == null || task.getExtras() == null)
		{
			return null;
		}
		synchronized (listeners)
		{
			return listeners.get(Long.valueOf(task.getExtras().getLong("adId")));
		}
	}

	@Override
	public final void onProgress(DownloadTask task)
	{
		// The lock is released before the listener runs, so a listener may add or remove entries.
		DownloadListener l = find(task);
		if (l != null)
		{
			l.onProgress(task);
		}
	}

	@Override
	public final void onDone(DownloadTask task)
	{
		DownloadListener l = find(task);
		if (l != null)
		{
			l.onDone(task);
		}
	}

	/** 广告id -> 监听器 */
	final Map<Long, DownloadListener> listeners = new HashMap<Long, DownloadListener>();
}
