/*
 * Draws a two-position slider from bitmaps: a background and a thumb that sits on the left with
 * the male image or on the right with the female image. Dragging moves the thumb under the finger.
 * On release the side is chosen from the finger's X against the background's midpoint, and the
 * Clearable listener's clear is called only when the side changes. The view's size is always the
 * background bitmap's size.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ddf.dko.R;

import unnamed.Clearable;

public class SlideButton extends View {
	private boolean dragging;
	private int touchX;
	private boolean toggled;
	private int thumbWidth;

	private Bitmap backgroundBitmap;
	private Bitmap femaleBitmap;
	private Bitmap maleBitmap;

	private Bitmap currentBitmap;
	private Clearable changeListener;
	private int backgroundWidth;
	private int backgroundHeight;

	public SlideButton(Context context) {
		this(context, null);
	}

	public SlideButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dragging = false;
		maleBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.radio_block_man);
		femaleBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.radio_block_woman);
		currentBitmap = maleBitmap;
		backgroundBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.radio_bg);
		// The male bitmap's width is used as the thumb width for both images.
		thumbWidth = currentBitmap.getWidth();
		backgroundWidth = backgroundBitmap.getWidth();
		backgroundHeight = backgroundBitmap.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, null);
		if (dragging) {
			// Centres the thumb on the finger and clamps it: with a 200 px background and an 80 px
			// thumb, a touch at 190 gives 150, which is clamped to 120.
			int thumbLeft = touchX - thumbWidth / 2;
			if (thumbLeft < 0)
				thumbLeft = 0;
			else if (thumbLeft > backgroundWidth - thumbWidth)
				thumbLeft = backgroundWidth - thumbWidth;
			canvas.drawBitmap(currentBitmap, thumbLeft, 0.0F, null);
		} else if (toggled) {
			currentBitmap = femaleBitmap;
			canvas.drawBitmap(currentBitmap, backgroundWidth - thumbWidth, 0.0F,
					null);
		} else {
			currentBitmap = maleBitmap;
			canvas.drawBitmap(currentBitmap, 0.0F, 0.0F, null);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The parent's measure specs are overridden with the background size.
		setMeasuredDimension(backgroundWidth, backgroundHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case android.view.MotionEvent.ACTION_DOWN:
			dragging = true;
			touchX = (int) event.getX();
			break;

		case android.view.MotionEvent.ACTION_MOVE:
			touchX = (int) event.getX();
			break;

		case android.view.MotionEvent.ACTION_UP:
			dragging = false;
			int midpoint = backgroundWidth / 2;
			boolean releasedRight = false;
			// The test is strictly greater, so a release exactly at the midpoint lands on the
			// left.
			if (touchX > midpoint)
				releasedRight = true;
			if (releasedRight != toggled && changeListener != null) {
				changeListener.clear();
			}

			toggled = releasedRight;
			break;

		case android.view.MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		invalidate();
		return true;
	}

	public void setChangedListener(Clearable clearable) {
		changeListener = clearable;
	}

	/**
	 * Sets the side without calling the listener or invalidate.
	 */
	public void setToggleState(boolean flag) {
		toggled = flag;
	}
}
