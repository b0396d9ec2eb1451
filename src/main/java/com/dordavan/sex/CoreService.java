/*
 * Service that cannot be bound. On platform versions below API 18 it puts itself in the foreground
 * with a plain Notification under id 9527 and leaves the foreground when destroyed; on newer
 * versions both steps are skipped.
 */
package com.dordavan.sex;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class CoreService extends Service
{
	/**
	 * True only after startForeground succeeded, so onDestroy calls stopForeground only in that
	 * case.
	 */
	private boolean started;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		if (!started)
		{
			try
			{
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					startForeground(9527, new Notification());
					started = true;
				}
			}
			catch (Exception e)
			{
			}
		}
	}
	
	@Override
	public void onDestroy()
	{
		if (started)
		{
			try
			{
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					started = false;
					stopForeground(true);
				}
			}
			catch (Exception e)
			{
			}
		}
		super.onDestroy();
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
	
}
