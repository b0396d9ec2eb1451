/*
 * Runs a bound Android service that keeps a message dispatcher running while clients are bound.
 * onBind starts socketManager with the response listener and posts heartbeatTask to the handler 20
 * seconds later. onUnbind removes any pending heartbeat post and stops the dispatcher. The account
 * and session key live on the instance and, like the handler, are reached through static accessors
 * that take the service.
 */
package com.dordavan.sex.socket.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import unnamed.HeartbeatTask;
import unnamed.IBaseService;
import unnamed.IServiceCallbacker;
import unnamed.MessageDispatcher;
import unnamed.ResponseHandler;
import unnamed.ResponseThread;
import unnamed.ServiceBinder;

public class SocketService extends Service {
	private static String TAG = SocketService.class.getSimpleName();
	public IServiceCallbacker connection;
	/**
	 * Created with no Looper argument, so it posts to the thread that constructs the service.
	 */
	private Handler handler = new Handler();
	private String account = "";
	private String sessionKey = "";
	public MessageDispatcher socketManager = new MessageDispatcher();
	private IBaseService binder = new ServiceBinder(this);

	private Runnable heartbeatTask = new HeartbeatTask(this);

	public ResponseThread listener = new ResponseHandler(this, socketManager);

	public static String getAccount(SocketService service) {
		return service.account;
	}

	public static void setAccount(SocketService service, String account) {
		service.account = account;
	}

	public static String getSessionKey(SocketService service) {
		return service.sessionKey;
	}

	public static void setSessionKey(SocketService service, String sessionKey) {
		service.sessionKey = sessionKey;
	}

	public static Handler getHandler(SocketService service) {
		return service.handler;
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "onBind...");
		socketManager.start(listener);
		// 20000L ms is 20 seconds; removeCallbacks in onUnbind cancels this post if it has not run
		// yet.
		handler.postDelayed(heartbeatTask, 20000L);
		return binder.asBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		try {
			// Foreground mode is entered only below API 18, and any exception from startForeground
			// is swallowed so creation goes on.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				startForeground(9527, new Notification());
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onDestroy...");
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				stopForeground(true);
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.i(TAG, "onUnbind...");
		handler.removeCallbacks(heartbeatTask);
		socketManager.stop();
		return super.onUnbind(intent);
	}
}
