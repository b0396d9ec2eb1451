/*
 * Keeps download tasks in a linked list, and every read or change of that list locks on the list
 * itself, including the one made by FilterTask. addTask accepts a task once per key and stamps its
 * creation time. It then posts the FilterTask pass on the main looper one second later and calls
 * refresh. refresh drops cancelled tasks and starts a RequestWorker through ThreadManager.
 * pollTask claims the oldest idle task by marking it running, cancelTasks marks or removes tasks,
 * and an empty list makes refresh withdraw the pending filter pass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载任务队列默认实现
 *
 */
final class DefaultTaskQueue implements TaskQueue {
    static String TAG = DefaultTaskQueue.class.getSimpleName();

    /**
     * 任务队列
     */
    LinkedList tasks = null;
    /**
     * 并发下载工作者线程数
     */
    AtomicInteger workerCount = new AtomicInteger(1);
    /**
     * 过滤任务是否已调度
     */
    private boolean filterScheduled = false;
    private Runnable filterRunnable = new FilterTask(this);

    /**
     * Stays null when no Context is given, and then no filter pass is ever posted.
     */
    Handler handler = null;

    public DefaultTaskQueue(Context context) {
        tasks = new LinkedList();
        if (context != null)
            handler = new Handler(context.getMainLooper());
    }

    /**
     * 获取队列中下一个未执行的任务
     */
    final DownloadTask pollTask() {
        DownloadTask task = null;
        // Claims the first idle task in insertion order by setting its running flag under the list
        // lock, so two callers never get the same task; null means none is idle.
        synchronized (tasks) {
            if (!tasks.isEmpty()) {
                for (Iterator iter = tasks.iterator(); iter.hasNext(); ) {
                    task = (DownloadTask) iter.next();
                    if (!task.running.get()) {
                        task.running.set(true);
                        break;
                    }
                    task = null;
                }
            }
        }
        return task;
    }

    /**
     * 刷新队列
     */
    final synchronized void refresh() {
        synchronized (tasks) {
            for (Iterator i = tasks.iterator(); i.hasNext(); ) {
                DownloadTask t = (DownloadTask) i.next();
                if (t.cancelled.get()) {
                    i.remove();
                    tasks.remove(t);
                }
            }

            // When the list is empty the filter pass is withdrawn, and clearing filterScheduled
            // lets the next addTask post it again.
            if (tasks.isEmpty()) {
                if (handler != null) {
                    synchronized (handler) {
                        handler.removeCallbacks(filterRunnable);
                        filterScheduled = false;
                    }
                }
                return;
            }
        }
        // schedule new worker thread while the worker count is not above 1
        while (workerCount.get() <= 1) {
            ThreadManager.execute(new RequestWorker(this));
            workerCount.addAndGet(1);
        }
    }

    @Override
    public final int cancelTasks(boolean all, String key) {
        synchronized (tasks) {
            if (!tasks.isEmpty()) {
                if (all) {
                    for (Iterator i = tasks.iterator(); i.hasNext(); ) {
                        ((DownloadTask) i.next()).cancel();
                    }
                } else if (key != null && !TextUtils.isEmpty(key)) {
                    // An idle matching task is removed at once and a running one is only marked
                    // cancelled; other idle tasks that are already cancelled are swept out in the
                    // same pass.
                    for (Iterator i = tasks.iterator(); i.hasNext(); ) {
                        DownloadTask t = (DownloadTask) i.next();
                        if (key.equals(t.key)) {
                            if (!t.running.get()) {
                                i.remove();
                                tasks.remove(t);
                            } else {
                                t.cancel();
                            }
                        } else if (t.cancelled.get() && !t.running.get()) {
                            i.remove();
                            tasks.remove(t);
                        }
                    }
                } else {
                    // -1 means neither all nor a usable key was given; an empty list returns 0
                    // whatever the arguments.
                    return -1;
                }
            }
            return 0;
        }
    }

    @Override
    public final DownloadTask findTask(String key) {
        synchronized (tasks) {
            if (key != null && !tasks.isEmpty()) {
                for (Iterator iter = tasks.iterator(); iter.hasNext(); ) {
                    DownloadTask task = (DownloadTask) iter.next();
                    if (key.equals(task.key)) {
                        return task;
                    }
                }
            }
            return null;
        }
    }

    /**
     * 从任务队列中删除一个指定任务
     *
     * @param task 需要被删除的任务
     */
    public final void removeTask(DownloadTask task) {
        synchronized (tasks) {
            if (task != null && !tasks.isEmpty() && tasks.contains(task)) {
                tasks.remove(task);
            }
        }
    }

    @Override
    public final void addTask(DownloadTask task, DownloadListener listener, Bundle extras) {

        if (DownloadManager.checkTask(task) && findTask(task.key) == null) {
            task.listener = listener;
            task.extras = extras;
            synchronized (tasks) {
                // Checked again inside the lock so two threads adding the same key can't both
                // insert it; the outer check only skips work for keys already listed.
                if (findTask(task.key) == null) {
                    task.createTime = (int) (System.currentTimeMillis() / 1000);
                    tasks.addLast(task);
                }
            }

            // Read first without a lock, then again under the handler monitor, so only one filter
            // pass is posted at a time.
            if (handler != null && !filterScheduled) {
                synchronized (handler) {
                    if (!filterScheduled) {
                        filterScheduled = true;
                        handler.postDelayed(filterRunnable, 1000);
                    }
                }

            }
            refresh();
        } else {
            // A rejected task gets state -1 and an immediate onDone; with no listener it is
            // dropped without any callback.
            if (listener != null && task != null) {
                task.extras = extras;
                task.setState(-1);
                listener.onDone(task);
            }
        }
    }
}
