/*
 * Runs on the queue's handler: each pass walks the owner's task list under its lock, gives idle
 * tasks that meet the expiry test state -1 and an onDone callback and removes them, then posts
 * itself again after 5 seconds.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

/**
 * 过滤队列中超时的无效任务, 并每隔5秒重新调度自身.
 */
final class FilterTask implements Runnable {
    private DefaultTaskQueue owner;

    FilterTask(DefaultTaskQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Log.i(DefaultTaskQueue.TAG, "filterTask begin...");
        if (!owner.tasks.isEmpty()) {
            DownloadListener listener = null;
            synchronized (owner.tasks) {
                int cur = (int) (System.currentTimeMillis() / 1000);
                for (Iterator iter = owner.tasks.iterator(); iter.hasNext(); ) {
                    DownloadTask task = (DownloadTask) iter.next();
                    if (!task.running.get() && 0L > 0L && cur > task.createTime) {
                        listener = task.listener;
                        task.setState(-1);
                        if (listener != null) {
                            listener.onDone(task);
                        }
                        // Removal goes through the iterator, since changing the list directly
                        // during the loop would throw ConcurrentModificationException.
                        iter.remove();
                    }
                }
            }
        }
        Log.i(DefaultTaskQueue.TAG, "filterTask end...");
        // Repeats until refresh removes it from the handler when the queue empties.
        owner.handler.postDelayed(this, 5000);
    }
}
