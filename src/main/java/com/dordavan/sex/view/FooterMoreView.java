/*
 * Builds a list footer holding a loading image, a notice text and an action text. The constructors
 * inflate nothing, so initView must run before showLoading or hideFooter, which otherwise touch
 * null fields. initView also gives this view the id more_view.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ddf.dko.R;

public class FooterMoreView extends LinearLayout {
	private View footerView;
	private ImageView loadingImage;
	private TextView noticeText;
	private TextView actionText;

	public FooterMoreView(Context context) {
		super(context);
	}

	public FooterMoreView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	public final void initView() {
		footerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.list_foot, null);
		loadingImage = (ImageView) footerView.findViewById(R.id.loading);
		noticeText = (TextView) footerView.findViewById(R.id.noticeView);
		actionText = (TextView) footerView.findViewById(R.id.actionView);

		setId(R.id.more_view);

		@SuppressWarnings("deprecation")
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		this.addView(footerView, layoutparams);
	}

	/**
	 * Shows only the loading image; both texts are hidden.
	 */
	public final void showLoading() {
		loadingImage.setVisibility(View.VISIBLE);
		noticeText.setVisibility(View.GONE);
		actionText.setVisibility(View.GONE);
	}

	/**
	 * Hides all three children, leaving the footer in the layout but empty.
	 */
	public final void hideFooter() {
		loadingImage.setVisibility(View.GONE);
		noticeText.setVisibility(View.GONE);
		actionText.setVisibility(View.GONE);
	}
}
