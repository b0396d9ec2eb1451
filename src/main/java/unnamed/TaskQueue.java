package unnamed;

import android.os.Bundle;

/**
 * 任务队列声明
 *
 */
public interface TaskQueue {

    /**
     * 添加下载任务
     */
    public void addTask(DownloadTask task, DownloadListener listener, Bundle extras);

    /**
     * 按key查找队列中的任务
     */
    public DownloadTask findTask(String key);

    /**
     * 取消任务
     */
    public int cancelTasks(boolean all, String key);
}
