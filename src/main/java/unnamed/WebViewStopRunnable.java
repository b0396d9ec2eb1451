package unnamed;

import com.dordavan.sex.activity.WebViewActivity;

/**
 * Posted work that refreshes the profile (VIP state) after the pay page has closed.
 */
public final class WebViewStopRunnable implements Runnable {
	
	private WebViewActivity activity;

	public WebViewStopRunnable(WebViewActivity webViewActivity) {
		this.activity = webViewActivity;
	}
	
	@Override
	public final void run() {
		activity.profileManager.fetchProfile();
	}

}
