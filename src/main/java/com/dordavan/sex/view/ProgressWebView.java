/*
 * Extends WebView with a 3 px horizontal progress bar laid over the top of the page, and installs
 * a NoticeWebViewClient and a ProgressChromeClient given this view. The bar is reached through a
 * static accessor that takes the view.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import unnamed.NoticeWebViewClient;
import unnamed.ProgressChromeClient;

public class ProgressWebView extends WebView {
	private ProgressBar progressBar;

	public ProgressWebView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);

		// The bar sits at x 0, y 0 in the WebView's absolute layout.
		AbsoluteLayout.LayoutParams layoutparams = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0);

		progressBar.setLayoutParams(layoutparams);
		addView(progressBar);
		setWebViewClient(new NoticeWebViewClient());
		setWebChromeClient(new ProgressChromeClient(this));
	}

	public static ProgressBar getProgressBar(ProgressWebView progresswebview) {
		return progresswebview.progressBar;
	}

	@Override
	protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		AbsoluteLayout.LayoutParams layoutparams = (AbsoluteLayout.LayoutParams) progressBar
				.getLayoutParams();
		// Children of a WebView scroll with its content, so the bar is moved to the scroll offset
		// to stay at the top of the visible area.
		layoutparams.x = scrollX;
		layoutparams.y = scrollY;
		progressBar.setLayoutParams(layoutparams);
		super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
	}
}
