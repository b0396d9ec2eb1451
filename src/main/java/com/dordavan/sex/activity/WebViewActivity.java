/*
 * Shows the URL from the intent in a ProgressWebView, with the intent's title on the back button.
 * JavaScript is enabled, and on API 17 and above the activity itself is exposed to page script as
 * "payview". Finishing schedules a WebViewStopRunnable one second later, and pause and resume are
 * reported to TCAgent.
 */
package com.dordavan.sex.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.ddf.dko.R;
import com.dordavan.sex.BaseActivity;
import com.dordavan.sex.view.ProgressWebView;
import com.tendcloud.tenddata.TCAgent;

import unnamed.ProfileManager;
import unnamed.WebViewStopRunnable;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

	private ProgressWebView webView;
	private TextView backButton;

	private WebSettings webSettings;
	private Handler handler;

	public ProfileManager profileManager;

	@Override
	public void finish() {
		// handler is created in onCreate before the url check, so the early finish on a missing
		// url still has a handler; the runnable runs 1000 ms after finish is requested.
		Runnable runnable = new WebViewStopRunnable(this);
		handler.postDelayed(runnable, 1000L);
		super.finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.page_webview);
		profileManager = (ProfileManager) application
				.getTaskHandler(3);
		handler = new Handler();
		backButton = (TextView) findViewById(R.id.back);

		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");

		// A null or empty url ends the page with a toast before the web view is looked up or
		// loaded.
		if (url == null || url.length() <= 0) {
			Toast.makeText(this, "系统错误，请退出程序重试！", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		webView = (ProgressWebView) findViewById(R.id.webview);
		webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Below API 17 script reaches every public method of a bridge, and through it the app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			webView.addJavascriptInterface(this, "payview");
		backButton.setText(title);
		backButton.setOnClickListener(this);

		webView.loadUrl(url);
	}

	@Override
	protected void onPause() {
		// TCAgent calls are paired with the lifecycle so the analytics library sees each pause and
		// resume.
		TCAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		TCAgent.onResume(this);
		super.onResume();
	}

}
