/*
 * Keeps link navigation in the same WebView by loading each clicked URL there and returning true.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoticeWebViewClient extends WebViewClient {

	@Override  
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {  
        view.loadUrl(url);  
        return true;  
    }  
}
