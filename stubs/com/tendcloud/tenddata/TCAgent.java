// Stand-in for com.tendcloud.tenddata.TCAgent of the TalkingData analytics SDK (a vendor jar no
// registry serves): the called members only, each doing nothing. No report is sent and no
// uncaught-exception handler is installed.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public final class TCAgent
{
	private TCAgent()
	{
	}

	public static void init(Context context)
	{
	}

	public static void setReportUncaughtExceptions(boolean report)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onPageStart(Context context, String pageName)
	{
	}

	public static void onPageEnd(Context context, String pageName)
	{
	}

	public static void onEvent(Context context, String eventId, String eventLabel)
	{
	}

	public static boolean LOG_ON = true;
}
