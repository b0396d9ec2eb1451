// Stand-in for com.umeng.example.analytics.MyUm (a third-party analytics hook no registry serves):
// the called member only, doing nothing.
package com.umeng.example.analytics;

import android.app.Activity;

public final class MyUm
{
	private MyUm()
	{
	}

	public static void ac(Activity activity)
	{
	}
}
