/*
 * Drives the progress bar of a ProgressWebView from page load progress: at 100 it hides the bar,
 * and at any other value it shows the bar and sets the value.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dordavan.sex.view.ProgressWebView;

public final class ProgressChromeClient extends WebChromeClient  {
	private ProgressWebView progressView;
    
    public ProgressChromeClient(final ProgressWebView progressView) {
        super();  
        this.progressView = progressView;
    }   
      
    @Override  
    public final void onProgressChanged(WebView view, int newProgress) {  
        if (newProgress == 100) {  
            ProgressWebView.getProgressBar(progressView).setVisibility(View.GONE);  
        } else {  
            // A new load after a finished one brings the bar back; for example, progress 10 after
            // 100 makes it visible again at value 10.
            if (ProgressWebView.getProgressBar(progressView).getVisibility() == View.GONE)  
            	ProgressWebView.getProgressBar(progressView).setVisibility(View.VISIBLE);  
            ProgressWebView.getProgressBar(progressView).setProgress(newProgress);  
        }  
        super.onProgressChanged(view, newProgress);  
    }  
}
