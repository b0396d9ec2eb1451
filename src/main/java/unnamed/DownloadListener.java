package unnamed;

/**
 * 下载回调. Every method does nothing by default; subclasses override the ones they need.
 */
public abstract class DownloadListener
{
	/**
	 * Called by the worker before the task's first URL is fetched.
	 */
	public boolean onStart()
	{
		return true;
	}

	/**
	 * Called while data arrives; task.progress holds the percentage.
	 */
	public void onProgress(DownloadTask task)
	{
	}

	/**
	 * Called when the task ends; task.state is 3 on success, -1 on failure.
	 */
	public void onDone(DownloadTask task)
	{
	}
}
