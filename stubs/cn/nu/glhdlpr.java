// Stand-in for cn.nu.glhdlpr (an obfuscated third-party ad SDK no registry serves; the class name
// is lower-case as the callers use it): the called members only, doing nothing.
package cn.nu;

import android.app.Activity;

public final class glhdlpr
{
	private glhdlpr()
	{
	}

	public static void m1(Activity activity)
	{
	}

	public static void m3(Activity activity)
	{
	}

	public static void m4(Activity activity)
	{
	}
}
