/*
 * Builds one chat row as a RelativeLayout that holds an avatar, a single content view and a hidden
 * failure icon, placed on the right or the left side. Call init first, because it creates
 * headerIcon and failedIcon, and setContent and setHeaderIcon read their layout params.
 * setAlignRight only stores the side flag. setContent and setHeaderIcon turn that flag into layout
 * rules, so changing the side after them has no effect until they are called again. Sizes are
 * given in dp and converted with the display density, which is read once when the class loads.
 */
package com.dordavan.sex.view.aio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ddf.dko.R;
import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.drawable.URLImageView;

public class BaseChatItemLayout extends RelativeLayout {

	/**
	 * Shorter screen side minus 140dp, in pixels; for example 720x1280 at density 2.0 gives 720 -
	 * 280 = 440.
	 */
	public static final int maxContentWidth;

	/**
	 * Read when the class loads, so the BaseApplication instance must already exist by then; later
	 * changes to the metrics are not picked up.
	 */
	private static DisplayMetrics displayMetrics = BaseApplication.getInstance().getApplicationContext().getResources()
			.getDisplayMetrics();
	static {
		maxContentWidth = (int) (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) - 140 * displayMetrics.density);
	}

	/**
	 * Defaults to false, so rows sit on the left until setAlignRight(true) is called.
	 */
	private boolean alignedRight;
	private ImageView failedIcon;
	public View contentView;
	public URLImageView headerIcon;

	public BaseChatItemLayout(Context paramContext) {
		super(paramContext);
	}

	public BaseChatItemLayout(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public BaseChatItemLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	public final void init() {
		// 10dp in pixels, truncated by the cast; for example density 1.5 gives 15.
		int padding = (int) (10.0F * displayMetrics.density);

		setPadding(padding, padding, padding, padding);
		// AbsListView params are used because the row is a list item, not a child of another
		// RelativeLayout.
		setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));

		this.headerIcon = new URLImageView(getContext());
		this.headerIcon.setId(R.id.chat_item_face);
		this.headerIcon.setScaleType(ImageView.ScaleType.FIT_XY);
		int faceSize = (int) (50.0F * displayMetrics.density);

		// Square avatar, 50dp per side.
		android.widget.RelativeLayout.LayoutParams localLayoutParams = new android.widget.RelativeLayout.LayoutParams(faceSize, faceSize);

		addView(this.headerIcon, localLayoutParams);

		this.failedIcon = new ImageView(getContext());
		this.failedIcon.setImageResource(R.drawable.icon_failed);
		this.failedIcon.setId(R.id.chat_item_failed);
		int failedIconSize = (int) (20.0F * displayMetrics.density);
		android.widget.RelativeLayout.LayoutParams localLayoutParams2 = new android.widget.RelativeLayout.LayoutParams(failedIconSize, failedIconSize);
		// GONE takes no space, so the content sits right next to the avatar until the icon is
		// shown.
		this.failedIcon.setVisibility(View.GONE);
		addView(this.failedIcon, localLayoutParams2);
	}

	public final void setContent(View paramView) {
		// This is a reference comparison. Passing the same view again skips the swap, but the side
		// rules below are still re-applied.
		if (this.contentView != paramView) {
			// The previous content view is removed, so the row holds one.
			removeView(this.contentView);
			// Adding the view through this layout gives it RelativeLayout.LayoutParams, which the
			// casts below rely on.
			addView(paramView);
			this.contentView = paramView;
			// The fixed id lets the failed icon's rule refer to the content view.
			this.contentView.setId(R.id.chat_item_content_layout);
		}
		RelativeLayout.LayoutParams localLayoutParams = (android.widget.RelativeLayout.LayoutParams) paramView.getLayoutParams();
		RelativeLayout.LayoutParams localLayoutParams2 = (android.widget.RelativeLayout.LayoutParams) this.failedIcon.getLayoutParams();
		if (this.alignedRight) {
			localLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.chat_item_face);
			// Setting the opposite rule to 0 clears one left by an earlier call for the other
			// side; otherwise both LEFT_OF and RIGHT_OF would stay set.
			localLayoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
			localLayoutParams2.addRule(RelativeLayout.LEFT_OF, R.id.chat_item_content_layout);
			localLayoutParams2.addRule(RelativeLayout.RIGHT_OF, 0);
		} else {
			localLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.chat_item_face);
			localLayoutParams.addRule(RelativeLayout.LEFT_OF, 0);
			localLayoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.chat_item_content_layout);
			localLayoutParams2.addRule(RelativeLayout.LEFT_OF, 0);
		}
	}

	/**
	 * Only stores the flag; it takes effect on the next setContent or setHeaderIcon call.
	 */
	public final void setAlignRight(boolean paramBoolean) {
		this.alignedRight = paramBoolean;
	}

	public void setHeaderIcon(Drawable paramDrawable) {
		RelativeLayout.LayoutParams localLayoutParams = (android.widget.RelativeLayout.LayoutParams) this.headerIcon.getLayoutParams();
		if (this.alignedRight) {
			// Adding the rule with no anchor pins the avatar to the parent's right edge. The 5dp
			// margin goes on the inner side, facing the content.
			localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			localLayoutParams.leftMargin = (int) (5.0F * displayMetrics.density);
			localLayoutParams.rightMargin = 0;
		} else {
			localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			localLayoutParams.rightMargin = (int) (5.0F * displayMetrics.density);
			localLayoutParams.leftMargin = 0;
		}
		this.headerIcon.setImageDrawable(paramDrawable);
	}
}
