/*
 * Runs the start screen: it shows the app version, then moves through a chain of asynchronous
 * steps before opening IndexActivity. onCreate gets the profile, configuration and report services
 * and the download queue from the application, and posts MainInitTask to run 1.5 seconds later.
 * Replies come back through onResult. A "checkversion" reply with status 1 or 2 opens an update
 * dialog; any other status starts the config chain lanmu, usertag, goudamudi, after which
 * auto-login is tried. A "checkskey" reply, or no login attempt, leads to IndexActivity. During a
 * download, handleMessage turns messages on handler into button text.
 */
package com.dordavan.sex.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$Conf;
import com.dordavan.sex.protocol.PbServiceMsgNew$VersionInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.AppPaths;
import unnamed.ConfManager;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.MainDialogCancelListener;
import unnamed.MainDialogConfirmListener;
import unnamed.MainDownloadListener;
import unnamed.MainInitTask;
import unnamed.OneButtonDialog;
import unnamed.ProfileManager;
import unnamed.ReportService;
import unnamed.CommandCallback;
import unnamed.DownloadListener;
import unnamed.TaskQueue;
import unnamed.DeviceInfo;

/**
 * 应用开始Activity
 * 用于做应用初始化，检查是否需要升级并执行等功能
 */
public class MainActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, CommandCallback {
    private static String TAG = MainActivity.class.getSimpleName();

    /**
     * 默认为false，当退出应用时为true，用于界面关闭时取消一些回调方法。
     */
    public boolean destroyed = false;
    private Dialog updateDialog = null;        // 升级对话框
    public String downloadUrl = null;        // 软件升级下载地址
    public File apkFile = null;                // 软件升级保存文件
    /**
     * Copied from the server reply only when it is 1 or 2, and stays 0 otherwise.
     */
    public int verStatus = 0;
    private ProfileManager sessionManager;    // 登录服务
    private TextView versionText;            // 界面中央显示版本号的TextView
    public ConfManager configService;            // 配置信息服务
    public ReportService dataService;
    private PbServiceMsgNew$VersionInfo versionInfo = null;    // 服务器返回的最新版本信息
    private Button downloadButton = null;            // 下载对话框中的下载按钮

    public Handler handler;                    // 主要用于更新下载按钮
    private Runnable splashRunnable = new MainInitTask(this);        // 启动页延时任务（1.5秒）

    public TaskQueue downloader; // 下载任务队列类
    /**
     * Receives download events from the queue and is passed with each DownloadTask in onClick.
     */
    private DownloadListener downloadCallback = new MainDownloadListener(this);

    /**
     * Static accessors like this one and getApp give other classes read access to private fields
     * of a given instance.
     */
    public static Dialog getUpdateDialog(MainActivity updateActivity) {
        return updateActivity.updateDialog;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The download button is switched to this listener once the download succeeds (what == 3), so
     * the same button then installs instead of downloading again.
     */
    private View.OnClickListener installClickListener = new MainDialogConfirmListener(this);
    /**
     * Set on the update dialog in onResult, so cancelling it, as with the back key, runs this
     * listener.
     */
    private DialogInterface.OnCancelListener cancelListener = new MainDialogCancelListener(this);

    /**
     * 安装apk的方法
     */
    public static boolean installApk(Context context, String filePath) {

        /* 跳转到系统的安装页面 */
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Stays false unless every check passes and the installer is started, so callers can tell
        // whether installation began.
        boolean flag = false;

        File file = new File(filePath);

        // 判断文件是否存在且与当前应用签名一致,再去执行安装
        if (file.length() > 0 && file.exists() && file.isFile() && hasSameSignature(context, filePath)) {
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK is needed because context may be any Context, not only an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            flag = true;
        }

        return flag;
    }

    /**
     * 比较apk文件与当前应用的签名证书
     */
    private static boolean hasSameSignature(Context context, String filePath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null when the file cannot be parsed as a package. An
            // archive with no signatures is treated as not matching.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order, so signatures {A, B} and {B, A} match, while {A}
            // against {A, B} does not.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static BaseApplication getApp(MainActivity updateActivity) {
        return updateActivity.app;
    }

    /**
     * 跳转到主界面
     */
    private void gotoIndex() {
        // Replies can arrive after the back key has set destroyed. Returning here stops
        // IndexActivity from opening over an app that is exiting.
        if (destroyed) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(MainActivity.this, IndexActivity.class);
        startActivity(intent);
        // finish() keeps the start screen out of the back stack, so back from IndexActivity does
        // not return here.
        finish();
    }

    /**
     * 接收到service返回的事件：如果初始化失败，提示用户；如果成功，检查是否需要升级，如果需要就打开升级操作对话框；
     * 如果不需要则请求配置信息。
     */
    @Override
    public final void onResult(String type, boolean success, Object data) {
        // isFinishing() also covers the case where finish() was called before onDestroy sets
        // destroyed.
        if (destroyed || isFinishing()) {
            return;
        }

        if ("checkversion".equals(type)) { //第一步的异步调用结果
            if (!success) {
                // A failed version check only shows the toast and starts no retry, so the screen
                // stays on the start page.
                Toast.makeText(app.getApplicationContext(), "初始化失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            } else {
                versionInfo = (PbServiceMsgNew$VersionInfo) data;
                // 版本状态为1或2时弹出升级对话框
                if (versionInfo.getVerStatus() == 1 || versionInfo.getVerStatus() == 2) {
                    downloadUrl = versionInfo.getDownUrl();    // 下载地址
                    verStatus = versionInfo.getVerStatus();
                    // The file name is built from the server's new version string, e.g. version
                    // 2.1 gives dordavan_proj_2.1_release.apk under AppPaths.ROOT_DIR.
                    apkFile = new File(AppPaths.ROOT_DIR + "dordavan_proj_" + versionInfo.getNewVersion() + "_release.apk");

                    final String versionDesc = versionInfo.getVerDesc();

                    updateDialog = new OneButtonDialog(MainActivity.this); // 升级界面

                    updateDialog.show();

                    // 强制把dialog放在用户界面不能自动取消
                    updateDialog.setCanceledOnTouchOutside(false);
                    // 复写返回键响应
                    updateDialog.setOnCancelListener(cancelListener);
                    updateDialog.setTitle("发现新的版本"); // 设置升级提示框的标题

                    TextView noticeText = (TextView) updateDialog.findViewById(R.id.noticeText);
                    downloadButton = (Button) updateDialog.findViewById(R.id.dialog_button);

                    noticeText.setText(versionDesc);
                    downloadButton.setText("点击下载");

                    // The button's first job is to start the download through onClick.
                    // handleMessage swaps its listener after a successful download.
                    downloadButton.setOnClickListener(this);

                } else { // 版本不需要升级
                    // 请求栏目配置
                    configService.requestConf("lanmu", this);
                }
            }
        } else if ("getconf".equals(type)) { // 获取配置信息的异步调用结果
            if (!success) {
                Toast.makeText(app.getApplicationContext(), "初始化失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            } else {
                // The three ifs each test the name in the reply, so a reply with any other name is
                // ignored and the chain stops there.
                PbServiceMsgNew$Conf conf = (PbServiceMsgNew$Conf) data;

                // 上一步的lanmu，接着请求usertag
                if ("lanmu".equals(conf.getConfName())) {
                    configService.saveLanmuConf();
                    configService.requestConf("usertag", this);
                }

                // 上一步的usertag，接着请求goudamudi
                if ("usertag".equals(conf.getConfName())) {
                    configService.saveUsertagConf();
                    configService.requestConf("goudamudi", this);
                }

                // 上一步的goudamudi后，尝试自动登录
                if ("goudamudi".equals(conf.getConfName())) {
                    configService.saveGoudamudiConf();

                    // 尝试自动登录，未发起登录则直接进入主界面
                    boolean isLogin = sessionManager.autoLogin(this);
                    // When a request was sent, IndexActivity opens from the "checkskey" branch
                    // below, whether or not that reply succeeded.
                    if (!isLogin) {
                        gotoIndex();
                    }
                }
            }
        } else if ("checkskey".equals(type)) { // 自动登录的异步调用结果，进入主界面
            // success is not checked, so a failed auto-login still enters the main screen.
            gotoIndex();
        }
    }

    /**
     * 当下载的过程中，更新下载按钮的回调，执行于主线程
     */
    @Override
    public boolean handleMessage(Message message) {

        // The what codes are 1 start, 2 progress with the percent in arg1 (arg1 = 40 shows 40%),
        // -1 failure and 3 success. Other values leave the button unchanged.
        switch (message.what) {
            case 2: {
                downloadButton.setText("下载进度： " + message.arg1 + "%");
                break;
            }
            case 1: {
                downloadButton.setText("开始下载");
                break;
            }
            case -1: {
                downloadButton.setText("下载失败,点此重试");
                // Re-enabling keeps the download listener, so a tap retries the same URL and file
                // through onClick.
                downloadButton.setEnabled(true);
                break;
            }
            case 3: {
                downloadButton.setText("下载成功,点此安装");
                downloadButton.setEnabled(true);
                downloadButton.setOnClickListener(installClickListener);
                break;
            }
        }
        // Returning false also passes the message to Handler.handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    /**
     * 下载对话框中的下载按钮点击监听事件.触发下载
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_button: {
                // The button stays disabled until the download fails or finishes, so repeated taps
                // cannot queue the same file twice.
                downloadButton.setEnabled(false);
                downloadButton.setText("准备下载");

                // 启动下载
                DownloadTask task = new DownloadTask(downloadUrl, apkFile);
                downloader.addTask(task, downloadCallback, null);
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * 按下返回按钮时调用，用于退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the start screen leaves the whole app, not just this activity. destroyed is set
        // first so that pending replies are dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            destroyed = true;
            app.exit(); // 结束整个应用
        }

        // false is returned for every key, back included, so no key is reported as consumed.
        return false;
    }

    /**
     * 应用的起始页，用于初始化信息，如检查更新等
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_start); // 设置view

        versionText = (TextView) findViewById(R.id.versionView);
        versionText.setText("v" + DeviceInfo.getVersionName(this));

        sessionManager = (ProfileManager) app.getTaskHandler(3);
        configService = (ConfManager) app.getTaskHandler(5);
        dataService = (ReportService) app.getTaskHandler(7);

        DownloadManager.getInstance(this);
        downloader = DownloadManager.getQueue(this);
        // Created on the main thread in onCreate, so messages are handled there by handleMessage
        // above.
        handler = new Handler(MainActivity.this);

        // The start task is posted on the same handler, so it runs on the main thread 1500 ms
        // after creation.
        handler.postDelayed(splashRunnable, 1500);
    }

    @Override
    protected void onDestroy() {
        destroyed = true; // 表示用户操作已结束
        super.onDestroy();
    }
}
