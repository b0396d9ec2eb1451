package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型工具
 */
public final class NetworkUtils
{
	/**
	 * The APN name in lower case (cmwap, cmnet, uniwap, 3gwap, ctwap...), "" when there is none
	 * (wifi).
	 */
	public static String getApnType(String extraInfo)
	{
		// Trimmed and lower-cased, so "CMWAP " and "cmwap" compare equal.
		return extraInfo == null ? "" : extraInfo.trim().toLowerCase();
	}

	/**
	 * True for a mobile connection on a WAP APN, which only reaches the web through the
	 * operator's proxy.
	 */
	public static boolean needsProxy(NetworkInfo info)
	{
		// Wifi, or a mobile APN not ending in "wap" such as cmnet, needs no proxy.
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
				&& getApnType(info.getExtraInfo()).endsWith("wap");
	}
}
