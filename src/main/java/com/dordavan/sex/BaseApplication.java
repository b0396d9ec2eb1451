/*
 * Sets up each process of the package by starting and binding the socket service and CoreService,
 * caching screen metrics and the IMEI, and initialising image loading and analytics. It then
 * restores the signed-in profile from a Parcel-marshalled Bundle file and opens an ActiveAndroid
 * database named after the account. Outgoing requests go through sendMessage to the bound
 * IBaseService. dispatchMessage routes each reply by its command string to one of eight task
 * handlers, which getTaskHandler creates lazily. The profile field holds the login state:
 * setProfile and updateUserType write it to the file, logout deletes the file, and reset and exit
 * release the handlers and the database.
 */
package com.dordavan.sex;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.ddf.dko.R;
import com.dordavan.sex.drawable.URLDrawable;
import com.dordavan.sex.drawable.URLDrawableParams;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.dordavan.sex.remote.FromMessage;
import com.dordavan.sex.remote.SendToMessage;
import com.google.protobuf.ByteString;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppPaths;
import unnamed.BaseServiceHandler;
import unnamed.ChatMessageManager;
import unnamed.Clearable;
import unnamed.ConfManager;
import unnamed.DeviceInfo;
import unnamed.IBaseService;
import unnamed.IServiceCallbacker;
import unnamed.InteractionManager;
import unnamed.MessageRepository;
import unnamed.NearProfileManager;
import unnamed.OrderManager;
import unnamed.PostManager;
import unnamed.ProfileManager;
import unnamed.RemoteMessageReceiver;
import unnamed.ReportService;
import unnamed.SessionPrefs;
import unnamed.SocketServiceConnection;
import unnamed.TagCounter;

/**
 * Process-wide holder for the logged-in profile, the socket service binding, lazily created task
 * and data handlers, and weak references to open activities. onCreate runs in every process of the
 * package, but account state is only written from the process named "com.dordavan.sex".
 */
public class BaseApplication extends Application implements AppPaths
{
	private static final String logTag = BaseApplication.class.getSimpleName();
	/**
	 * Holds "UNKNOW" until onCreate replaces it with the value from DeviceInfo.getImei.
	 */
	public String imei="UNKNOW";
	/**
	 * Filled by the first call to getCurrentProcessName and never looked up again.
	 */
	private String processName;
	/**
	 * Maps handler type 1 to 8 to its BaseServiceHandler. Entries are created on demand by
	 * getTaskHandler and removed only by releaseTaskHandlers.
	 */
	private ConcurrentHashMap taskHandlers = new ConcurrentHashMap();
	/**
	 * Both avatars are loaded near the end of onCreate and stay null until then.
	 */
	private Drawable manDefaultAvatar;
	private Drawable womanDefaultAvatar;
	/**
	 * Maps data handler type 1 to 3 to its Clearable, filled on demand by getDataHandler.
	 */
	private ConcurrentHashMap dataHandlers = new ConcurrentHashMap();
	/**
	 * Set at the start of onCreate and set back to null by exit, so getInstance returns null after
	 * exit.
	 */
	private static BaseApplication instance;
	/**
	 * Weak references, newest first, so the list does not keep destroyed activities in memory.
	 */
	private final List activities = new ArrayList();
	/**
	 * Null until setRemote supplies the service. releaseRemote sets it back to null.
	 */
	private IBaseService remote;
	private PbServiceMsgNew$Profile profile = null;
	/**
	 * The Bundle read back from the "savedInstanceState" file in onCreate; it stays null if the
	 * file is absent or cannot be read.
	 */
	private Bundle savedState = null;
	/**
	 * The same connection object must be passed to unbindService in exit as was given to
	 * bindService.
	 */
	private ServiceConnection socketConnection = new SocketServiceConnection(this);
	public IServiceCallbacker listener = new RemoteMessageReceiver(this);
	
	/**
	 * Both values are written in onCreate from the resources' display metrics.
	 */
	public static float density;
	public static int screenWidth;
	/**
	 * Lets super.onCreate run only on the first onCreate in this process.
	 */
	private static Context appContext;
	/**
	 * Static and volatile, so URLDrawable is initialised once per process even if onCreate runs
	 * again.
	 */
	private static volatile boolean initialized = false;
	public static BaseApplication getInstance()
	{
		return instance;
	}
	
	public static void setRemote(BaseApplication app, IBaseService remote)
	{
		app.remote = remote;
	}
	
	public static IBaseService getRemote(BaseApplication app)
	{
		return app.remote;
	}
	
	public static void unbindRemote(BaseApplication app)
	{
		app.releaseRemote();
	}
	
	/**
	 * Returns null when json is null or when any of the 13 keys is missing or has the wrong type,
	 * because JSONObject.getInt, getLong and getString throw JSONException. For example, a saved
	 * JSON without "skey" yields null, and onCreate then skips the restore.
	 */
	private static PbServiceMsgNew$Profile parseProfile(String json)
	{
		PbServiceMsgNew$Profile profile = null;
		if (json != null)
		{
			try
			{
				PbServiceMsgNew$Profile$Builder profileBuilder = PbServiceMsgNew$Profile.newBuilder();
				JSONObject jsonObject = new JSONObject(json);
				profileBuilder.setAge(jsonObject.getInt("age"));
				profileBuilder.setExpireTime(jsonObject.getInt("expireTime"));
				profileBuilder.setFreezeTime(jsonObject.getInt("freezeTime"));
				profileBuilder.setSex(jsonObject.getInt("sex"));
				profileBuilder.setTag(jsonObject.getLong("tag"));
				profileBuilder.setUserType(jsonObject.getInt("userType"));
				profileBuilder.setAccount(jsonObject.getString("account"));
				profileBuilder.setCity(jsonObject.getString("city"));
				profileBuilder.setDistrict(jsonObject.getString("district"));
				profileBuilder.setIcon(jsonObject.getString("icon"));
				profileBuilder.setNickName(jsonObject.getString("nickName"));
				profileBuilder.setProvince(jsonObject.getString("province"));
				profileBuilder.setSkey(jsonObject.getString("skey"));
				profile = profileBuilder.build();
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return profile;
	}
	
	/**
	 * Writes the same 13 keys that parseProfile reads, so the two round-trip. A null profile gives
	 * an empty string.
	 */
	private static String profileToJson(PbServiceMsgNew$Profile profile)
	{
		String json = "";
		if (profile != null)
		{
			try
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("age", profile.getAge());
				jsonObject.put("expireTime", profile.getExpireTime());
				jsonObject.put("freezeTime", profile.getFreezeTime());
				jsonObject.put("sex", profile.getSex());
				jsonObject.put("tag", profile.getTag());
				jsonObject.put("userType", profile.getUserType());
				jsonObject.put("account", profile.getAccount());
				jsonObject.put("city", profile.getCity());
				jsonObject.put("district", profile.getDistrict());
				jsonObject.put("icon", profile.getIcon());
				jsonObject.put("nickName", profile.getNickName());
				jsonObject.put("province", profile.getProvince());
				jsonObject.put("skey", profile.getSkey());
				json = jsonObject.toString();
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return json;
	}
	
	public static String getLogTag()
	{
		return logTag;
	}
	
	/**
	 * A RemoteException from release is only logged; remote is cleared either way, so sendMessage
	 * returns -1 from then on.
	 */
	private void releaseRemote()
	{
		if (remote != null)
		{
			try
			{
				remote.release();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
			remote = null;
		}
	}
	
	/**
	 * Addresses the socket service by explicit component name. BIND_AUTO_CREATE creates the
	 * service if it is not running, and the method returns false when binding fails or throws.
	 */
	private boolean bindSocketService()
	{
		boolean rv = false;
		try
		{
			ComponentName comp = new ComponentName(getPackageName(), "com.dordavan.sex.socket.service.SocketService");
			Intent intent = new Intent();
			intent.setComponent(comp);
			rv = this.bindService(intent, socketConnection, BIND_AUTO_CREATE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rv;
	}
	
	/**
	 * Returns stopService's result, or false if building the intent or stopping throws.
	 */
	private boolean stopSocketService()
	{
		boolean rv = false;
		try
		{
			ComponentName comp = new ComponentName(getPackageName(), "com.dordavan.sex.socket.service.SocketService");
			Intent intent = new Intent();
			intent.setComponent(comp);
			rv = this.stopService(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rv;
	}
	
	/**
	 * Chooses a handler type from the command: pushmsg, sendmsg and getunreadmsg use 1; post
	 * commands use 2; account commands such as login use 3; genorder uses 4; getconf 5;
	 * interaction 6; checkversion and report 7; getnearprofile 8. For example, "login" goes to
	 * type 3, a ProfileManager. An unlisted command finds no handler, and the reply is dropped.
	 */
	public static void dispatchMessage(BaseApplication app, SendToMessage sendToMessage, FromMessage fromMessage)
	{
		BaseServiceHandler handler = null;
		String cmd = sendToMessage.getCmd();
		if ("pushmsg".equals(cmd))
		{
			handler = app.getTaskHandler(1);
		}
		else if ("getconf".equals(cmd))
		{
			handler = app.getTaskHandler(5);
		}
		else if ("interaction".equals(cmd))
		{
			handler = app.getTaskHandler(6);
		}
		else if ("checkskey".equals(cmd) || "improveprofile".equals(cmd) || "login".equals(cmd) || "preregister".equals(cmd) || "postregister".equals(cmd) || "getprofile".equals(cmd))
		{
			handler = app.getTaskHandler(3);
		}
		else if ("genorder".equals(cmd))
		{
			handler = app.getTaskHandler(4);
		}
		else if ("getmypost".equals(cmd) || "praisepost".equals(cmd) || "post".equals(cmd) || "getpost".equals(cmd) || "getpostdetail".equals(cmd) || "getreply".equals(cmd) || "reply".equals(cmd))
		{
			handler = app.getTaskHandler(2);
		}
		else if ("sendmsg".equals(cmd) || "getunreadmsg".equals(cmd))
		{
			handler = app.getTaskHandler(1);
		}
		else if ("checkversion".equals(cmd) || "report".equals(cmd))
		{
			handler = app.getTaskHandler(7);
		}
		else if("getnearprofile".equals(cmd))
		{
			handler = app.getTaskHandler(8);
		}
		if (handler != null)
		{
			// One head serves both rebuilt messages, so the request copy also carries the reply's
			// ret and retMsg.
			PbServiceMsgNew$Head$Builder headBuilder = PbServiceMsgNew$Head.newBuilder();
			headBuilder.setSeq(sendToMessage.getSeq());
			headBuilder.setCmd(sendToMessage.getCmd());
			headBuilder.setAccount(sendToMessage.getAccount());
			headBuilder.setVersion(sendToMessage.getVersion());
			headBuilder.setImei(sendToMessage.getImei());
			headBuilder.setRet(fromMessage.getRet());
			headBuilder.setRetMsg(fromMessage.getRetMsg());
			PbServiceMsgNew$ToServiceMsg$Builder toServiceMsgBuilder = PbServiceMsgNew$ToServiceMsg.newBuilder();
			toServiceMsgBuilder.setHead(headBuilder.build());
			toServiceMsgBuilder.setBody(ByteString.copyFrom(sendToMessage.getBody()));
			PbServiceMsgNew$FromServiceMsg$Builder fromServiceMsgBuilder = PbServiceMsgNew$FromServiceMsg.newBuilder();
			fromServiceMsgBuilder.setHead(headBuilder.build());
			fromServiceMsgBuilder.setBody(ByteString.copyFrom(fromMessage.getBody()));
			handler.onResponse(toServiceMsgBuilder.build(), fromServiceMsgBuilder.build());
			// Pushes are not answers to a request sequence, so there is nothing to finish. Every
			// other command closes its seq after onResponse.
			if (!"pushmsg".equals(cmd))
			{
				handler.removeCallback(sendToMessage.getSeq());
			}
		}
	}
	
	/**
	 * Writes a Bundle holding the profile JSON under "accountStatus" into the private file that
	 * onCreate reads back. It writes only in the process named "com.dordavan.sex" and only when a
	 * profile is set, so an older file is left as it is otherwise.
	 */
	private void saveAccountState()
	{
		Log.i(logTag, "saveLastAccountState start...");
		if (getCurrentProcessName() != null && getCurrentProcessName().equalsIgnoreCase("com.dordavan.sex"))
		{
			Bundle bundle = new Bundle();
			if (profile != null)
			{
				bundle.putString("accountStatus", profileToJson(profile));
				FileOutputStream outputStream = null;
				try
				{
					// MODE_PRIVATE truncates the file on each save.
					outputStream = this.openFileOutput("savedInstanceState", MODE_PRIVATE);
					// The Parcel is recycled as soon as its bytes have been copied out by
					// marshall.
					Parcel parcel = Parcel.obtain();
					parcel.writeBundle(bundle);
					byte[] data = parcel.marshall();
					parcel.recycle();
					outputStream.write(data);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (outputStream != null)
					{
						try
						{
							outputStream.close();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		Log.i(logTag, "saveLastAccountState end...");
	}
	
	/**
	 * Cached after the first lookup. If the pid is not among the running processes, the
	 * application info name is used instead, which may not equal "com.dordavan.sex" and so turns off
	 * saving.
	 */
	private String getCurrentProcessName()
	{
		if (processName == null)
		{
			ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
			if (processes != null)
			{
				for (RunningAppProcessInfo process : processes)
				{
					if (process.pid == Process.myPid())
					{
						processName = process.processName;
						break;
					}
				}
			}
			if(processName==null)
			{
				processName = getApplicationInfo().name;
			}
		}
		return processName;
	}
	
	/**
	 * Skips references that have been collected and activities that are already finishing. Entries
	 * stay in the list until each activity's onDestroy unregisters it.
	 */
	private void finishActivities()
	{
		for (final Iterator it = activities.iterator(); it.hasNext();)
		{
			final WeakReference ref = (WeakReference) it.next();
			final Activity a = (Activity) ref.get();
			if (a != null && !a.isFinishing())
			{
				a.finish();
			}
		}
	}
	
	/**
	 * Closes any open ActiveAndroid database first, then opens one named after the account, so
	 * each account gets its own database. profile must not be null.
	 */
	private void initDatabase(PbServiceMsgNew$Profile profile)
	{
		ActiveAndroid.dispose();
		Configuration.Builder builder = new Configuration.Builder(this);
		builder.setDatabaseName(profile.getAccount());
		builder.setDatabaseVersion(getDbVersion());
		ActiveAndroid.initialize(builder.create());
	}
	
	/**
	 * Reads the AA_DB_VERSION meta-data value. The default of 1 applies only when the package
	 * lookup fails; a missing key makes Bundle.getInt return 0.
	 */
	private int getDbVersion()
	{
		int dbVersion = 1;
		try
		{
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			dbVersion = appInfo.metaData.getInt("AA_DB_VERSION");
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return dbVersion;
	}
	
	/**
	 * Returns face_default when logged out. When logged in, sex 1 picks the man avatar and any
	 * other value the woman avatar. A non-empty icon URL then gives a URLDrawable that uses that
	 * avatar as both its loading and its failure image.
	 */
	public final Drawable getDefaultAvatar()
	{
		Drawable defaultIcon = getResources().getDrawable(R.drawable.face_default);
		if (profile != null)
		{
			if (profile.getSex() == 1)
			{
				defaultIcon = manDefaultAvatar;
			}
			else
			{
				defaultIcon = womanDefaultAvatar;
			}
			if (!TextUtils.isEmpty(profile.getIcon()))
			{
				defaultIcon = URLDrawable.getDrawable(profile.getIcon(), defaultIcon, defaultIcon);
			}
		}
		return defaultIcon;
	}
	
	/**
	 * Returns the id from the remote service. The result is -1 when no service is bound, the
	 * binder is dead, or the call throws RemoteException.
	 */
	public final long sendMessage(SendToMessage message)
	{
		long msgId = -1;
		if (remote != null && remote.asBinder().isBinderAlive())
		{
			try
			{
				msgId = remote.sendMessage(message);
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
		return msgId;
	}
	
	/**
	 * Clears and empties the data handlers (SessionPrefs, MessageRepository, TagCounter).
	 */
	private void releaseDataHandlers()
	{
		synchronized (dataHandlers)
		{
			// Each handler is cleared while the map's lock is held; the map itself is emptied
			// after the lock is released.
			Set<Entry<Integer, Clearable>> entrySet = dataHandlers.entrySet();
			for (Entry<Integer, Clearable> entry : entrySet)
			{
				Clearable dataHandler = entry.getValue();
				dataHandler.clear();
			}
		}
		dataHandlers.clear();
	}
	
	/**
	 * Releases and empties the task handlers. Both release methods are called together in reset
	 * and exit.
	 */
	private void releaseTaskHandlers()
	{
		synchronized (taskHandlers)
		{
			Set<Entry<Integer, BaseServiceHandler>> entrySet = taskHandlers.entrySet();
			for (Entry<Integer, BaseServiceHandler> entry : entrySet)
			{
				BaseServiceHandler handler = entry.getValue();
				handler.clearCallbacks();
			}
			taskHandlers.clear();
		}
	}
	
	/**
	 * The first lookup takes no lock. The second lookup inside the lock makes concurrent first
	 * callers share one instance per type. A type outside 1 to 8 returns null and nothing is
	 * stored.
	 */
	public final BaseServiceHandler getTaskHandler(int type)
	{
		BaseServiceHandler task = (BaseServiceHandler) taskHandlers.get(type);
		if (task == null)
		{
			synchronized (taskHandlers)
			{
				task = (BaseServiceHandler) taskHandlers.get(type);
				if (task == null)
				{
					task = null;
					switch (type)
					{
						case 1:
							task = new ChatMessageManager(this);
							break;
						case 2:
							task = new PostManager(this);
							break;
						case 3:
							task = new ProfileManager(this);
							break;
						case 4:
							task = new OrderManager(this);
							break;
						case 5:
							task = new ConfManager(this);
							break;
						case 6:
							task = new InteractionManager(this);
							break;
						case 7:
							task = new ReportService(this);
							break;
						case 8:
							task = new NearProfileManager(this);
							break;
					}
					if (task != null)
					{
						taskHandlers.put(type, task);
					}
				}
			}
		}
		return task;
	}
	
	/**
	 * Inserting at index 0 keeps the list newest first, so finishActivities visits the most recent
	 * activity first.
	 */
	final void registerActivity(Activity act)
	{
		activities.add(0, new WeakReference(act));
	}
	
	/**
	 * The database must be opened for the new account before the profile is saved. A null profile
	 * cannot be passed, because initDatabase reads its account.
	 */
	public final void setProfile(PbServiceMsgNew$Profile profile)
	{
		this.profile = profile;
		initDatabase(this.profile);
		saveAccountState();
	}
	
	/**
	 * Copies only the icon, nickname, province, city, district and tag onto the current profile.
	 * It does not save to the file, so these changes reach disk only on the next setProfile or
	 * updateUserType.
	 */
	public final void updateProfile(PbServiceMsgNew$Profile p)
	{
		if (profile != null && p != null)
		{
			PbServiceMsgNew$Profile$Builder pb = profile.toBuilder();
			pb.setIcon(p.getIcon());
			pb.setNickName(p.getNickName());
			pb.setProvince(p.getProvince());
			pb.setCity(p.getCity());
			pb.setDistrict(p.getDistrict());
			pb.setTag(p.getTag());
			profile = pb.build();
		}
	}
	
	/**
	 * Unlike updateProfile, this saves the result to the file right away.
	 */
	public final void updateUserType(PbServiceMsgNew$Profile p)
	{
		if (profile != null && p != null)
		{
			PbServiceMsgNew$Profile$Builder pb = profile.toBuilder();
			pb.setUserType(p.getUserType());
			profile = pb.build();
			saveAccountState();
		}
	}
	
	/**
	 * Clears the in-memory profile and the stored credentials; getDataHandler creates the
	 * SessionPrefs if needed. Deleting the file stops the next onCreate from restoring this
	 * account. Handlers and the database stay open; reset closes them.
	 */
	public final void logout()
	{
		profile = null;
		SessionPrefs prefs = (SessionPrefs) getDataHandler(1);
		prefs.clearCredentials();
		File file = getFileStreamPath("savedInstanceState");
		if (file.exists())
		{
			file.delete();
		}
	}
	
	/**
	 * Logs out, drops every cached handler, and closes the database. It asks the remote service to
	 * stop but keeps the binding and the remote reference.
	 */
	public final void reset()
	{
		logout();
		releaseDataHandlers();
		releaseTaskHandlers();
		ActiveAndroid.dispose();
		if (remote != null)
		{
			try
			{
				remote.stop();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Type 1 gives SessionPrefs, 2 MessageRepository and 3 TagCounter. Any other type returns null
	 * and nothing is cached.
	 */
	public final Clearable getDataHandler(int type)
	{
		Clearable dataHandler;
		if (dataHandlers.containsKey(type))
		{
			dataHandler = (Clearable) dataHandlers.get(type);
		}
		else
		{
			dataHandler = null;
			switch (type)
			{
				case 1:
					dataHandler = new SessionPrefs(this);
					break;
				case 2:
					dataHandler = new MessageRepository();
					break;
				case 3:
					dataHandler = new TagCounter();
					break;
			}
			if (dataHandler != null)
			{
				dataHandlers.put(type, dataHandler);
			}
		}
		return dataHandler;
	}
	
	final void unregisterActivity(Activity act)
	{
		// WeakReference has no equals, so match by referent
		for (final Iterator it = activities.iterator(); it.hasNext();)
		{
			if (((WeakReference) it.next()).get() == act)
			{
				it.remove();
			}
		}
	}
	
	public final boolean isLoggedIn()
	{
		return profile != null;
	}
	
	/**
	 * Returns an empty string, not null, when nobody is logged in.
	 */
	public final String getAccount()
	{
		return profile != null ? profile.getAccount() : "";
	}
	
	public final PbServiceMsgNew$Profile getProfile()
	{
		return profile;
	}
	
	/**
	 * Stops both services, unbinds, then releases the remote and every handler before finishing
	 * the activities and closing the database. Clearing instance last means getInstance returns
	 * null until onCreate runs again.
	 */
	public final void exit()
	{
		Log.i(logTag, "exit start...");
		stopService(new Intent(this, CoreService.class));
		Log.i(logTag, "stopCoreService...");
		stopSocketService();
		unbindService(socketConnection);
		releaseRemote();
		releaseDataHandlers();
		releaseTaskHandlers();
		finishActivities();
		ActiveAndroid.dispose();
		instance = null;
		Log.i(logTag, "exit end...");
	}
	
	@Override
	public void onCreate()
	{
		Log.i(logTag, "onCreate start...");
		instance = this;
		if (appContext == null)
		{
			super.onCreate();
			appContext = this;
		}
		Log.i(logTag, "doInit start...");
		// Runs in every process of the package, unlike saveAccountState.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		density = displayMetrics.density;
		BaseApplication.screenWidth = displayMetrics.widthPixels;
		imei = DeviceInfo.getImei(this);
		try
		{
			// The service is started explicitly as well as bound below, so it keeps running after
			// unbinding until stopService is called.
			ComponentName comp = new ComponentName(getPackageName(), "com.dordavan.sex.socket.service.SocketService");
			Intent intent = new Intent();
			intent.setComponent(comp);
			startService(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		this.bindSocketService();
		startService(new Intent(this, CoreService.class));
		Log.i(logTag, "startCoreService...");
		if(!initialized)
		{
			initialized = true;
			URLDrawable.DEBUG = false;
			URLDrawableParams params = new URLDrawableParams(this, R.drawable.url_image_loading, R.drawable.url_image_failed);
			params.setmTaskType(0);
			params.setmFadeInImage(false);
			params.setAutoScaleByDensity(true);
			params.setConfig(Bitmap.Config.ARGB_8888);
	
			boolean hasSDcard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
			// Shifting left by 10 twice multiplies by 1,048,576: 60 << 20 = 62,914,560 bytes (60
			// MiB) with mounted external storage, and 30 MiB without it.
			int cacheSize = (hasSDcard ? 60 : 30) << 10 << 10;
			params.setDiskCacheSize(cacheSize);
	
			// ROOT_DIR comes from AppPaths. Without external storage the app's internal cache
			// directory is used; instance is already this here.
			File cachedDir = hasSDcard ? new File(ROOT_DIR) : instance.getCacheDir();
	
			File diskCachePath = new File(cachedDir, "diskcache");
			params.setDiskCachePath(diskCachePath);
			URLDrawable.init(this, params);
		}
		TCAgent.init(this);
		TCAgent.setReportUncaughtExceptions(true);
		TCAgent.LOG_ON = false;
		File file = getFileStreamPath("savedInstanceState");
		if (file.exists())
		{
			FileInputStream inputStream = null;
			try
			{
				inputStream = new FileInputStream(file);
				// available() is used as the whole file size, so a single read is expected to fill
				// the buffer.
				byte[] data = new byte[inputStream.available()];
				inputStream.read(data);
				Parcel parcel = Parcel.obtain();
				parcel.unmarshall(data, 0, data.length);
				// unmarshall leaves the read position at the end of the data, so it must be reset
				// to 0 before readBundle.
				parcel.setDataPosition(0);
				savedState = parcel.readBundle();
				parcel.recycle();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (inputStream != null)
				{
					try
					{
						inputStream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		// A profile is restored only when the saved JSON parses fully. It then opens the account
		// database but is not saved again.
		if (profile == null)
		{
			Log.i(logTag, "restoreAccountStatus start...");
			if (savedState != null)
			{
				String profileJson = savedState.getString("accountStatus");
				if (profileJson != null)
				{
					PbServiceMsgNew$Profile profile = parseProfile(profileJson);
					if (profile != null)
					{
						this.profile = profile;
						initDatabase(this.profile);
					}
				}
			}
			Log.i(logTag, "restoreAccountStatus end...");
		}
		// The avatars are loaded after the restore; getDefaultAvatar falls back to them for a
		// logged-in user.
		manDefaultAvatar = getResources().getDrawable(R.drawable.face_def_man);
		womanDefaultAvatar = getResources().getDrawable(R.drawable.face_def_woman);
		Log.i(logTag, "doInit end...");
		Log.i(logTag, "onCreate end...");
	}
	
	@Override
	public void onTerminate()
	{
		super.onTerminate();
		// Closes the database after the framework's own termination step.
		ActiveAndroid.dispose();
		Log.i(logTag, "onTerminate...");
	}
}
