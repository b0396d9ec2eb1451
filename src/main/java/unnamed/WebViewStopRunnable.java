package unnamed;

import com.dordavan.sex.activity.WebViewActivity;

/**
 * Posted work that stops the web view's pay module.
 */
public final class WebViewStopRunnable implements Runnable {
	
	private WebViewActivity activity;

	public WebViewStopRunnable(WebViewActivity webViewActivity) {
		this.activity = webViewActivity;
	}
	
	@Override
	public final void run() {
		activity.payModule.stop();
	}

}
