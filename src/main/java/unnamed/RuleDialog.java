/*
 * Dialog in the CommmDialog style that shows the dialog_rule layout and loads the bundled
 * notice.html asset into its WebView when created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.ddf.dko.R;

public final class RuleDialog extends Dialog {
	private WebView webView;
	
	public RuleDialog(final Context context) {
		super(context, R.style.CommmDialog);
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rule);		
		this.webView = (WebView)this.findViewById(R.id.noticeWebView);
		webView.loadUrl("file:///android_asset/notice.html");
	}

	@Override
	public final void setTitle(CharSequence title) {
		super.setTitle(title);
	}
}
