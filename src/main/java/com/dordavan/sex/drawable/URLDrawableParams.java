package com.dordavan.sex.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Settings of the URL image loader, passed once to URLDrawable.init.
 */
public class URLDrawableParams
{
	/**
	 * @param loadingResId drawable shown while a picture loads when the caller gives none (0: none)
	 * @param failedResId drawable shown when a load fails and the caller gives none (0: none)
	 */
	public URLDrawableParams(Context context, int loadingResId, int failedResId)
	{
		// The application context is kept so these settings, given once for the whole loader, hold
		// no screen. When a context has no application context, it is used as given.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.loadingResId = loadingResId;
		this.failedResId = failedResId;
	}

	public void setmTaskType(int taskType)
	{
		this.mTaskType = taskType;
	}

	public void setmFadeInImage(boolean fadeInImage)
	{
		this.mFadeInImage = fadeInImage;
	}

	public void setAutoScaleByDensity(boolean autoScaleByDensity)
	{
		this.autoScaleByDensity = autoScaleByDensity;
	}

	public void setConfig(Bitmap.Config config)
	{
		this.config = config;
	}

	public void setDiskCacheSize(int bytes)
	{
		this.diskCacheSize = bytes;
	}

	public void setDiskCachePath(File path)
	{
		this.diskCachePath = path;
	}

	Drawable getLoadingDrawable()
	{
		// A resource id of 0 gives null, so no placeholder is drawn while loading.
		return loadingResId != 0 ? context.getResources().getDrawable(loadingResId) : null;
	}

	Drawable getFailedDrawable()
	{
		// A resource id of 0 gives null, so nothing is drawn when a load fails.
		return failedResId != 0 ? context.getResources().getDrawable(failedResId) : null;
	}

	final Context context;
	final int loadingResId;
	final int failedResId;
	/** 加载任务类型; the loader has one kind of task (0: the shared loader threads) */
	int mTaskType;
	/** 加载成功后图片渐显 */
	boolean mFadeInImage;
	/** 按屏幕密度缩放: pictures count as mdpi and are scaled up on denser screens */
	boolean autoScaleByDensity;
	/**
	 * ARGB_8888 uses 4 bytes per pixel, so a 100x100 picture takes 40,000 bytes.
	 */
	Bitmap.Config config = Bitmap.Config.ARGB_8888;
	/** 磁盘缓存大小 (bytes) */
	int diskCacheSize;
	/** 磁盘缓存目录; null keeps pictures in memory only */
	File diskCachePath;
}
