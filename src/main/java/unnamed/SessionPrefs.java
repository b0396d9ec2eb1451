/*
 * Stores the account and its session key in the private "account" shared preferences.
 * saveCredentials writes both in one commit. loadCredentials returns them as a pair only when both
 * are non-empty. clearCredentials removes both keys, while clear from Clearable does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.dordavan.sex.BaseApplication;

public final class SessionPrefs implements Clearable {
	private static String accountKey = "account";
	private static String skeyKey = "skey";
	private SharedPreferences prefs;
	private BaseApplication app;

	public SessionPrefs(final BaseApplication app) {
		this.app = app;
		this.prefs = this.app.getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE);
	}

	@Override
	public final void clear() {
	}

	public final void saveCredentials(final String account, final String skey) {
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString(accountKey, account);
		prefsEditor.putString(skeyKey, skey);
		prefsEditor.commit();
	}

	public final Pair loadCredentials() {
		String account = prefs.getString(accountKey, "");
		String skey = prefs.getString(skeyKey, "");

		// Missing values read back as empty strings, so a partly written or cleared store returns
		// null instead of a pair with a blank member.
		if (TextUtils.isEmpty(skey) || TextUtils.isEmpty(account)) {
			return null;
		}

		return new Pair(account, skey);
	}

	public final String getSessionKey() {
		// Returns an empty string when no session key is stored.
		return prefs.getString(skeyKey, "");
	}
	
	public final void clearCredentials() {
		SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.remove(accountKey);
        prefsEditor.remove(skeyKey);
		prefsEditor.commit();
	}
}
