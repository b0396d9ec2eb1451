/*
 * Downloads a URL into a task's file over one shared, multithreaded Apache HTTP client, and keeps
 * the state around that work: per-key failure times, small progress files and one cached task
 * queue. getInstance must run first, because it creates the retry map, the queue cache and the
 * ConnectivityManager that runDownload and getQueue use. runDownload repeats ranged GET attempts
 * until success, a fatal status, cancellation or the retry limit, picking a proxy or direct route
 * per attempt and reporting to the task's listener when task.mode is 1. checkTask is the screen
 * DefaultTaskQueue.addTask applies; isRetryPending reads the stored failure times.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 下载方法集合类
 *
 */
public class DownloadManager {
    private static String TAG = DownloadManager.class.getSimpleName();

    private static Object lock = new Object();
    // 保存http连接的HttpClient对象
    private static DefaultHttpClient httpClient;
    // 网络状态监听
    private static ConnectivityManager connectivityManager = null;
    // 记录url下载失败时上次的重试时间的map
    private static ConcurrentHashMap<String, Integer> retryTimes = null;
    // 单例对象
    private static DownloadManager instance = null;
    // 下载进度文件路径
    private final static String downloadConfDir = AppPaths.ROOT_DIR + ".downloadConf/";
    // 下载队列缓存
    private static ConcurrentHashMap<Integer, TaskQueue> queueCache;

    static {
        // Built once when the class loads and shared by every download: HTTP/1.1 with Expect:
        // 100-continue, plain sockets on port 80 and SSL sockets on 443.
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        HttpProtocolParams.setUseExpectContinue(params, true);
        // 设置组册源的支持
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // 多线程连接管理
        ThreadSafeClientConnManager clientConnManager = new ThreadSafeClientConnManager(params, schemeRegistry);
        httpClient = new DefaultHttpClient(clientConnManager, params);
        // Retries at the HTTP layer with the library's default handler, beneath the attempt loop
        // of runDownload.
        httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler());
    }

    private DownloadManager() {
    }

    /**
     * Returns 0 on success or a negative status: -1 for bad arguments or an attempt that ended
     * without a result, -103 when the folder can't be made, -104 with no network, -105 for an
     * unusable length or a short body, -106 when cancelled. task.files must hold an entry for url.
     */
    public static int runDownload(String url, DownloadTask task) {

        if (url == null || task == null)
            return -1;

        int statusCode = -1;
        // The finally block adds one after every attempt, so with maxRetries 2 the counter reads
        // 0, 1 and 2 after attempts one to three, and the loop makes at most three attempts.
        int retryCounter = -1; // 重试总数累加

        long progress = 0; // 当前总进度
        long filesize = 0; // 文件大小
        long lastMedied = 0; // 上次更新时间
        long[] progressSaveArr = null; // 进度偏移保存

        // 下载的文件
        RandomAccessFile rnFile = null;
        HttpEntity entity = null;
        InputStream is = null;

        File file = task.files.get(url);
        int bufferSize = 2048;
        long contentLen = 0;
        HttpGet request = null;
        boolean useProxy = false;
        boolean isSucstate = false;
        // Local, so nothing can notify it; each wait below lasts its full 2 seconds unless the
        // thread is interrupted.
        Object sync = new Object();
        int lastProgressSize = 0;

        // 如果开启了监听器，则进行回调
        DownloadListener _listener = null;
        if (task.mode == 1) {
            _listener = task.listener;
        }

        long startTime = System.currentTimeMillis();

        // One parameter set serves every attempt: 10 seconds to connect, 60 seconds between reads.
        HttpParams param = new BasicHttpParams();
        param.setParameter("http.connection.timeout", 10000);
        param.setParameter("http.socket.timeout", 60000);
        param.setParameter("Accept-Encoding", "identity");
        boolean doNoTry = false;
        do {
            try {
                request = new HttpGet(url);
                // newRangeArray always returns zeros, so each attempt starts with progress, size
                // and last-modified at 0.
                progressSaveArr = newRangeArray();

                progress = progressSaveArr[0] < 1l ? 0 : progressSaveArr[0]; // 进度
                filesize = progressSaveArr[1]; // 文件大小
                lastMedied = progressSaveArr[2]; // 最后修改时间

                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    if (!parentFile.exists()) {
                        // A folder that can't be created is fatal: doNoTry ends the loop after the
                        // catch.
                        if (!parentFile.mkdirs()) {
                            statusCode = -103; // 创建目录失败
                            doNoTry = true;
                            throw new Exception("doTask | mkdirs fail , dir=" + parentFile.getAbsolutePath());
                        }
                    }
                }

                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network fails the attempt with -104 but leaves doNoTry false, so
                // another attempt may follow.
                if (activeNetworkInfo == null) {
                    statusCode = -104; // 无可用网络
                    throw new Exception("doTask | download fail , activeNetworkInfo is null \uff0c url=" + url);
                }

                request.addHeader("Range", "bytes=" + progress + "-");
                String curApnType = NetworkUtils.getApnType(activeNetworkInfo.getExtraInfo());
                // A change of network type clears forceDirect, so a route choice made on one
                // network isn't carried to the next.
                if (!curApnType.equals(task.apnType)) {
                    task.forceDirect = false;
                    task.apnType = curApnType;
                }
                String defaultHost = null;
                int defaltPort = 0;
                useProxy = false;
                param.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
                if (NetworkUtils.needsProxy(activeNetworkInfo)) {
                    // wap网络
                    if (!task.forceDirect) {
                        defaultHost = Proxy.getDefaultHost();
                        defaltPort = Proxy.getDefaultPort();
                        if (defaultHost != null && defaltPort > 0) {
                            // The shared param object is reused across attempts; the proxy is
                            // removed above, so it is set only for attempts that use it.
                            param.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(defaultHost, defaltPort));
                            useProxy = true;
                        }
                    }
                } else {
                    // wifi,cmnet
                    useProxy = false;
                    // On a network needing no proxy the buffer grows to 4096 bytes, used both for
                    // the socket and for the read loop.
                    bufferSize = 4096;
                }
                param.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, bufferSize);
                request.setParams(param);
                StringBuffer logInfo = new StringBuffer().append(",task.forceDirect=").append(task.forceDirect)
                        .append(",useProxy=").append(useProxy).append(",apnType=").append(curApnType)
                        .append(",defaultHost=").append(defaultHost).append(",defaltPort=").append(defaltPort)
                        .append(",url=").append(task.currentUrl);

                HttpResponse response = null;
                isSucstate = false;
                try { // 执行
                    response = httpClient.execute(request);
                    // isSucstate records whether execute returned, so the catch can tell a timeout
                    // before any response from a failure while reading the body.
                    isSucstate = true;
                } catch (Exception e) {
                    isSucstate = false;
                    throw e;
                }

                // 响应
                entity = response.getEntity();
                int responseCode = response.getStatusLine().getStatusCode();
                if (HttpStatus.SC_OK == responseCode || HttpStatus.SC_PARTIAL_CONTENT == responseCode) {
                    contentLen = entity.getContentLength(); // 内容长度
                    // Byte step between throttled progress callbacks, about 1 percent: a
                    // 250000-byte body gives 2500, while a body under 100 bytes gives 0 and
                    // reports every read.
                    lastProgressSize = (int) (contentLen / 100.0F); // 每次执行回调进度方法时，前进的进度百分比
                    // A length below 1, which includes -1 when the server sends none, ends the
                    // task with -105 and no retry.
                    if (contentLen < 1l || (0L > 0L && contentLen > 0L)) {
                        doNoTry = true;
                        statusCode = -105;
                        throw new Exception("doTask | contentLen error, contentLen=" + contentLen
                                + ",task.limitSize=0,url=" + url);
                    }

                    long tmpLastMedied = 0; // 临时更新时间
                    // Date.parse turns the header into milliseconds since the epoch, compared
                    // below with the stored last-modified value.
                    if (response.containsHeader("last-modified")) {
                        // Get value of last modification.
                        tmpLastMedied = Date.parse(response.getFirstHeader("last-modified").getValue());
                    }
                    if (progress == 0) { // 进度为0
                        lastMedied = tmpLastMedied;
                    } else { // 有进度
                        // A resume is kept only when the stored total equals the remaining length
                        // plus progress: stored 1000 with progress 400 and a 600-byte reply makes
                        // contentLen 1000; any other reply restarts at 0.
                        if (0 != filesize && filesize == contentLen + progress) {
                            contentLen = filesize;
                        } else {
                            progress = 0;
                        }
                    }

                    // The file is written only when no last-modified value was stored or the
                    // server's matches it; otherwise the partial file and its progress file are
                    // deleted and the attempt ends with -1, so the next one starts fresh.
                    if (lastMedied <= 0 || lastMedied == tmpLastMedied) {
                        // Mode rwd writes each block's content to storage synchronously; setLength
                        // sizes the file to the full length before seeking to the resume point.
                        rnFile = new RandomAccessFile(file, "rwd");
                        rnFile.setLength(contentLen);
                        rnFile.seek(progress);
                        is = entity.getContent();
                        byte buf[] = new byte[bufferSize];
                        int len = 0;
                        int progressSize = 0;

                        while (!task.cancelled.get() && progress < contentLen) {
                            if ((len = is.read(buf)) == -1) {
                                break;
                            }
                            progress += len; // 更新进度
                            progressSize += len;
                            rnFile.write(buf, 0, len);
                            // Every read is reported when throttleProgress is off; otherwise a
                            // report waits until more than lastProgressSize bytes have arrived
                            // since the previous one.
                            if (null != _listener
                                    && (!task.throttleProgress || progressSize > lastProgressSize)) {
                                task.updateProgress(contentLen, progress);
                                _listener.onProgress(task);
                                progressSize = 0;
                            }
                        }
                        // Equal counts mean success; a shorter result is -106 when cancelled,
                        // otherwise -105 and open to retry.
                        if (progress == contentLen) {
                            statusCode = 0; // 下载成功
                        } else {
                            if (task.cancelled.get()) {
                                // mark download cancelled
                                statusCode = -106;
                            } else {
                                // mark download failed
                                statusCode = -105;
                            }
                        }
                        file.setLastModified(System.currentTimeMillis());
                    } else {
                        deleteProgress(url); // 删除进度文件
                        progress = 0; // 重新开始下载了，进度为0
                        if (file.exists()) {
                            file.delete();
                        }
                        statusCode = -1;
                    }
                } else if (HttpStatus.SC_NOT_FOUND == responseCode) {
                    // A 404 ends the loop at once, keeping whatever status is already set.
                    doNoTry = true;
                }
                // Once the counter has reached maxRetries the failure time in seconds is stored
                // under task.key when keepRetryTime is set, and the loop is left; below that the
                // thread pauses 2 seconds first. Success or cancellation clears the key's stored
                // time instead.
                if (statusCode != 0 && !task.cancelled.get()) {
                    if (retryCounter >= task.maxRetries) {
                        int cur = (int) (System.currentTimeMillis() / 1000);
                        if (task.keepRetryTime) {
                            retryTimes.put(task.key, cur);
                        }
                        doNoTry = true;
                        throw new Exception("doTask | download fail | try over url=" + url);
                    } else {
                        synchronized (sync) {
                            try {
                                sync.wait(2000);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                } else {
                    retryTimes.remove(task.key);
                }
            } catch (Throwable doTaskError) {
                // Every failure lands here, including the status exceptions thrown above, and is
                // swallowed; the loop condition then decides whether another attempt runs.
                boolean isTimeout = false;
                if ((doTaskError instanceof ConnectTimeoutException)) {
                    isTimeout = true;
                } else if ((doTaskError instanceof SocketTimeoutException)) {
                    isTimeout = true;
                } else if (doTaskError instanceof SocketException) {
                    isTimeout = true;
                }
                // 请求未得到响应就超时：用过代理则下次直连，否则取消直连
                if (!isSucstate && isTimeout) {
                    task.forceDirect = useProxy;
                }
            } finally {
                retryCounter++;
                if (task.cancelled.get() && request != null) {
                    request.abort(); // 取消时断开连接，不再读完剩余内容
                }
                // Close errors are ignored so the progress step below still runs.
                try {
                    if (rnFile != null) {
                        rnFile.close(); // 关闭输出流
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (entity != null) {
                        entity.consumeContent(); // 释放实体内容
                    }
                } catch (IOException e) {
                }
                // A finished file loses its progress file; a partial one has offset, length and
                // last-modified saved under its URL-derived name.
                if ((progress > 0) && (contentLen > 0)) {
                    if (progress == contentLen)
                        deleteProgress(url); // 下载成功，删除progress文件
                    else
                        saveProgress(url, progress, contentLen, lastMedied);
                }
            }
        } while (statusCode != 0 && doNoTry != true && retryCounter < task.maxRetries
                && (!task.cancelled.get()));
        long cost = System.currentTimeMillis() - startTime;

        Log.i(TAG, "doTask | download ret=" + statusCode + " | cost " + cost + ",url=" + url);

        // The listener hears the end once per call: state 3 for success, -1 for any other status.
        if (_listener != null) {
            task.setState(statusCode == 0 ? 3 : -1);
            _listener.onDone(task);
        }
        return statusCode;
    }

    public static DownloadManager getInstance(Context context) {
        // The first call creates both maps; later calls keep the retry times and the cached queue.
        if (retryTimes == null)
            retryTimes = new ConcurrentHashMap<String, Integer>();
        if (queueCache == null)
            queueCache = new ConcurrentHashMap<Integer, TaskQueue>();
        // context is used only here, on the first call, so that call needs a non-null one.
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // Created once under lock; every field is static, so the instance carries no state of its
        // own.
        if (instance == null)
            synchronized (lock) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        return instance;
    }

    /**
     * 将下载进度写入本地
     *
     * @param url
     *            下载地址
     * @param offset
     *            当前进度
     * @param filesize
     *            文件大小
     * @param lastModify
     *            修改时间
     */
    private static synchronized void saveProgress(String url, long offset, long filesize, long lastModify) {
        try {
            File downloadConfDirFile = new File(downloadConfDir);
            // mkdir makes only the last folder level, so the parent of downloadConfDir must
            // already exist.
            if (!downloadConfDirFile.exists())
                downloadConfDirFile.mkdir();


            // One file per URL, named by FileNameUtils.toFileName and overwritten each time with
            // text of the form offset:N:filesize:M:lastmodify:T.
            String tmpFullName = downloadConfDir + FileNameUtils.toFileName(url);
            File file = new File(tmpFullName);
            if (!file.exists())
                file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file, false);
            StringBuffer sb = new StringBuffer();
            sb.append("offset:").append(offset).append(":filesize:").append(filesize);
            sb.append(":lastmodify:").append(lastModify);
            try {
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }

    public static boolean checkTask(DownloadTask task) {
        boolean result = false;
        if (task != null) {
            Log.i(TAG, "checkTask, " + (task.extras != null ? task.extras.getInt("id") : 0));
            // A task passes only with non-empty urls and files and a key of at least one
            // character; then every url must be a non-empty http or https address, as
            // URLUtil.isNetworkUrl checks.
            if (task.urls == null || task.files == null || task.urls.size() <= 0 || task.files.size() <= 0
                    || task.key == null || task.key.length() < 1) {
            } else {
                result = true;
                Iterator urls = task.urls.iterator();
                while (urls.hasNext()) {
                    String url = (String) urls.next();
                    if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 判断pURL下载失败后是否仍处于等待重试的时间内
     */
    public static boolean isRetryPending(String pURL) {
        // Looks the given string up in retryTimes, where runDownload stores times under task.key;
        // 0 means no failure is recorded.
        int lastRetryTime = retryTimes.containsKey(pURL) ? retryTimes.get(pURL) : 0;
        boolean retryPending = false;
        if (lastRetryTime > 0) {
            int cur = (int) (System.currentTimeMillis() / 1000);
            // 若上一次retry+600秒 > 当前时间，则表示不允许重试
            retryPending = cur < lastRetryTime + 600;
            // Example: a failure at 1000 seconds asked about at 1500 is still pending; at 1600 the
            // window has passed and the entry is removed.
            if (!retryPending) {
                retryTimes.remove(pURL);
            }
        }
        return retryPending;
    }

    /**
     * 创建记录进度和记录大小的数组
     */
    private static synchronized long[] newRangeArray() {
        return new long[]{0, 0, 0}; // 分别为进度、文件大小和文件修改时间
    }

    /**
     * 获取下载队列对象
     */
    public static TaskQueue getQueue(Context context) {
        TaskQueue engine = null;
        // Returns null until getInstance has created queueCache.
        if (queueCache != null) {
            synchronized (queueCache) {
                // Always key 1, so every caller shares one queue; context matters only when that
                // queue is first made.
                int key = 1;
                boolean scache = true;
                if (queueCache.containsKey(key)) {
                    engine = queueCache.get(key);
                    if (engine == null) {
                        scache = false;
                    }
                } else {
                    scache = false;
                }
                if (!scache) {
                    engine = new DefaultTaskQueue(context);
                    queueCache.put(key, engine);
                }
            } // synchronized
        }
        return engine;
    }

    /**
     * 删除progress文件
     */
    private static synchronized void deleteProgress(String pURL) {
        // Uses the same naming rule as saveProgress, so both address one file per URL.
        String conFile = downloadConfDir + FileNameUtils.toFileName(pURL);
        File conFileObj = new File(conFile);
        if (conFileObj.exists())
            conFileObj.delete();
    }
}
