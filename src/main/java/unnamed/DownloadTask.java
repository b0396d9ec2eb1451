package unnamed;

import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载任务: the URLs to fetch, the file each one is written to and the task's state.
 * State (set through setState): 3 done, -1 failed; 0 until then.
 */
public class DownloadTask
{
	/**
	 * A task for one URL written to one file. The key is the URL, so findTask and cancelTasks
	 * match it by URL.
	 */
	public DownloadTask(String url, File file)
	{
		// The single URL is the key, the current URL and the files key, so all three agree from
		// the start.
		key = url;
		currentUrl = url;
		urls.add(url);
		files.put(url, file);
	}

	public final void cancel()
	{
		// Only sets the flag. Nothing is stopped here.
		cancelled.set(true);
	}

	public final void setState(int state)
	{
		this.state.set(state);
	}

	/**
	 * Progress in percent of total.
	 */
	public final void updateProgress(long total, long done)
	{
		// Integer percent, truncated: 1999 of 2000 bytes gives 99. The result is 0 while the total
		// is 0 or less.
		progress = total > 0 ? done * 100 / total : 0;
	}

	public final Bundle getExtras()
	{
		return extras;
	}

	@Override
	public String toString()
	{
		return "DownloadTask[key=" + key + ",state=" + state.get() + ",progress=" + progress + "]";
	}

	/** 任务标识, the URL for single-URL tasks */
	public String key;
	/** 下载地址 */
	public List<String> urls = new ArrayList<String>();
	/** 每个地址对应的目标文件 */
	public Map<String, File> files = new HashMap<String, File>();
	/** 正在下载的地址 */
	public String currentUrl;

	/**
	 * These are atomic so that threads can read and set them without a shared lock.
	 */
	public final AtomicBoolean running = new AtomicBoolean(false);
	public final AtomicBoolean cancelled = new AtomicBoolean(false);
	public final AtomicBoolean finished = new AtomicBoolean(false);
	public final AtomicInteger state = new AtomicInteger(0);

	public DownloadListener listener;
	public Bundle extras;
	/** 加入队列的时间 (s) */
	public int createTime;
	/** 1: the listener gets progress and done from DownloadManager */
	public int mode = 1;
	public int maxRetries = 3;
	/** 失败后记录重试时间, so the URL is not tried again for 600 s */
	public boolean keepRetryTime = false;
	public boolean forceDirect = false;
	public String apnType;
	/** 进度回调每前进1%才触发一次 */
	public boolean throttleProgress = false;
	public boolean isAdTask = false;
	/** 进度百分比 0-100 */
	public long progress;
	public long downloadedBytes;
}
