/*
 * Takes one download task from the queue, runs it, then frees its worker slot and asks the queue
 * to refresh. Each exit path decrements workerCount exactly once. A keepRetryTime task whose key
 * has a pending retry ends at once with state -1. Otherwise the URLs are downloaded in order until
 * one returns nonzero, with progress reported per URL while the state is 2. If the task is still
 * in state 2 and has a callback, it ends as 3 on success, 2 if cancelled, and -1 otherwise.
 */
package unnamed;

final class RequestWorker implements Runnable {
	private DefaultTaskQueue pool;

	RequestWorker(DefaultTaskQueue pool) {
		this.pool = pool;
	}
	
	@Override
	public final void run() {
		DownloadTask task;
		do {
			task = pool.pollTask();
			if (task == null) {		
				pool.workerCount.addAndGet(-1);
				return;
			}
			
			final DownloadListener callback = task.listener;
			
			if (task.keepRetryTime && DownloadManager.isRetryPending(task.key)) {
				if (callback != null) {
					task.setState(-1);
					callback.onDone(task);
				}
				
				pool.removeTask(task);
				pool.workerCount.addAndGet(-1);
				
				pool.refresh();
				
				return;
			}
			
			if (callback != null) {
				callback.onStart();
			}
			
			int result = -1;
			
			// 依次处理每个地址，出错即停止
			int count = task.urls.size();
			for (int i = 0; i < count; i++) {
				final String currentUrl = task.urls.get(i);
				task.currentUrl = currentUrl;
				
				result = DownloadManager.runDownload(currentUrl, task);
				if (result == 0) {
					if (callback != null) {
						if (task.state.get() == 2) {
							task.updateProgress(count, task.downloadedBytes + 1);
							callback.onProgress(task);
						}
					}
				} else {
					break;
				}
			}
			
			if (task.state.get() == 2) {
				if (callback != null) {
					if (result == 0) {
						task.setState(3);
					} else {
						if (task.cancelled.get()) {
							task.setState(2);
						} else {
							task.setState(-1);
						}
					}
					callback.onDone(task);
				}
			}
			
			pool.removeTask(task);
			pool.workerCount.addAndGet(-1);
			
			pool.refresh();
			
			// The do-while body runs once; this break ends it after the single task.
			break;
		} while (true);
	}
}
