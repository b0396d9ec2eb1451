/*
 * Reads the device id and the app's version name and code from Android services. The device id is
 * kept in a static field between calls, and lookup failures give a cached value, a placeholder or
 * 0 instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public final class DeviceInfo {

	public static String getImei(Context context) {
		// The id is fetched again while the cached value is null or empty; a throwing lookup
		// leaves the old value in place.
		if (cachedImei == null || cachedImei.length() <= 0) {
			try {
				TelephonyManager telManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				cachedImei = telManager.getDeviceId();
			} catch (Exception e) {
			}
		}
		return cachedImei;
	}

	public static String getVersionName(Context context) {
		// The placeholder is returned only when the package lookup throws.
		String version = "UNKNOW";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = info.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	public static int getVersionCode(Context context) {
		int versionCode = 0;
		// A negative cached value means not known yet, so the package manager is asked; a missing
		// package leaves 0.
		if (cachedVersionCode < 0) {
			try {
				versionCode = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			versionCode = cachedVersionCode;
		}
		return versionCode;
	}

	/**
	 * 机型型号
	 */
	private static String[] bugDevices = new String[] {
			"HTC Sensation XL with Beats Audio X315e", "Dell V04B",
			"HTC Sensation Z710e", "HTC Sensation XL with Beats",
			"HTC Sensation(XE)" };

	private static String cachedImei = "";
	private static int cachedVersionCode = -1;
}
