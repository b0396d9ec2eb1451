// Stand-in for com.slidingmenu.lib.SlidingMenu (jfeinstein10's SlidingMenu library, old package;
// not served by any registry): the content above, a menu behind it on the left and a secondary menu
// on the right. Opening a menu shows it and moves the content aside by the behind width; no drag
// gestures (the touch modes are only stored). While an open menu is drawn, the canvas
// transformer is applied.
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout
{
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	/**
	 * Applied to the canvas before an open menu is drawn; percentOpen runs from 0 (closed) to 1
	 * (open).
	 */
	public interface CanvasTransformer
	{
		void transformCanvas(Canvas canvas, float percentOpen);
	}

	public SlidingMenu(Context context)
	{
		this(context, null);
	}

	public SlidingMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		menuFrame = new FrameLayout(context);
		secondaryFrame = new FrameLayout(context);
		contentFrame = new FrameLayout(context);
		addView(menuFrame, behindParams(true));
		addView(secondaryFrame, behindParams(false));
		addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		showPage(1);
	}

	public void setContent(int res)
	{
		setContent(LayoutInflater.from(getContext()).inflate(res, null));
	}

	public void setContent(View view)
	{
		contentFrame.removeAllViews();
		contentFrame.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public View getContent()
	{
		return contentFrame.getChildCount() > 0 ? contentFrame.getChildAt(0) : null;
	}

	public void setMenu(int res)
	{
		setMenu(LayoutInflater.from(getContext()).inflate(res, null));
	}

	public void setMenu(View view)
	{
		menuFrame.removeAllViews();
		menuFrame.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public View getMenu()
	{
		return menuFrame.getChildCount() > 0 ? menuFrame.getChildAt(0) : null;
	}

	public void setSecondaryMenu(int res)
	{
		setSecondaryMenu(LayoutInflater.from(getContext()).inflate(res, null));
	}

	public void setSecondaryMenu(View view)
	{
		secondaryFrame.removeAllViews();
		secondaryFrame.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public View getSecondaryMenu()
	{
		return secondaryFrame.getChildCount() > 0 ? secondaryFrame.getChildAt(0) : null;
	}

	/**
	 * LEFT and LEFT_RIGHT put the menu on the left, RIGHT puts it on the right; the secondary menu
	 * is used only in LEFT_RIGHT.
	 */
	public void setMode(int mode)
	{
		if (mode != LEFT && mode != RIGHT && mode != LEFT_RIGHT)
		{
			throw new IllegalStateException("SlidingMenu mode must be LEFT, RIGHT, or LEFT_RIGHT");
		}
		this.mode = mode;
		menuFrame.setLayoutParams(behindParams(mode != RIGHT));
		showPage(1);
	}

	public int getMode()
	{
		return mode;
	}

	public void setTouchModeAbove(int touchModeAbove)
	{
		if (touchModeAbove != TOUCHMODE_FULLSCREEN && touchModeAbove != TOUCHMODE_MARGIN
				&& touchModeAbove != TOUCHMODE_NONE)
		{
			throw new IllegalStateException("TouchMode must be set to either"
					+ "TOUCHMODE_FULLSCREEN or TOUCHMODE_MARGIN or TOUCHMODE_NONE.");
		}
		this.touchModeAbove = touchModeAbove;
	}

	public int getTouchModeAbove()
	{
		return touchModeAbove;
	}

	public void setBehindWidth(int behindWidth)
	{
		this.behindWidth = behindWidth;
		menuFrame.setLayoutParams(behindParams(mode != RIGHT));
		secondaryFrame.setLayoutParams(behindParams(false));
	}

	public void setBehindWidthRes(int res)
	{
		setBehindWidth((int) getContext().getResources().getDimension(res));
	}

	public void setBehindCanvasTransformer(CanvasTransformer transformer)
	{
		this.transformer = transformer;
		invalidate();
	}

	/**
	 * This jumps open at once, as do showSecondaryMenu and showContent; the library's versions
	 * animate the slide by default.
	 */
	public void showMenu()
	{
		showPage(0);
	}

	public void showSecondaryMenu()
	{
		showPage(2);
	}

	public void showContent()
	{
		showPage(1);
	}

	public boolean isMenuShowing()
	{
		return page == 0 || page == 2;
	}

	public boolean isSecondaryMenuShowing()
	{
		return page == 2;
	}

	/**
	 * Page 0 opens the menu on the left, 1 shows the content only, 2 opens the menu on the right.
	 * As in the library, LEFT mode turns page 2 into 0 and RIGHT mode turns page 0 into 2.
	 */
	private void showPage(int requested)
	{
		if (mode == LEFT && requested > 1)
		{
			requested = 0;
		}
		else if (mode == RIGHT && requested < 1)
		{
			requested = 2;
		}
		page = requested;
		View left = leftFrame();
		View right = rightFrame();
		menuFrame.setVisibility(menuFrame == left && page == 0 || menuFrame == right && page == 2 ? VISIBLE : INVISIBLE);
		secondaryFrame.setVisibility(secondaryFrame == right && page == 2 ? VISIBLE : INVISIBLE);
		applyOffset();
	}

	private View leftFrame()
	{
		return mode == RIGHT ? null : menuFrame;
	}

	private View rightFrame()
	{
		if (mode == RIGHT)
		{
			return menuFrame;
		}
		return mode == LEFT_RIGHT ? secondaryFrame : null;
	}

	/**
	 * Moves the content aside by the width of the open menu (known only after layout).
	 */
	private void applyOffset()
	{
		float offset = 0;
		if (page == 0)
		{
			offset = menuWidth();
		}
		else if (page == 2)
		{
			offset = -menuWidth();
		}
		contentFrame.setTranslationX(offset);
		invalidate();
	}

	private int menuWidth()
	{
		if (behindWidth >= 0)
		{
			return behindWidth;
		}
		return getWidth();
	}

	private LayoutParams behindParams(boolean left)
	{
		LayoutParams params = new LayoutParams(behindWidth >= 0 ? behindWidth : LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		params.addRule(left ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
		return params;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		applyOffset();
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime)
	{
		if (transformer == null || child == contentFrame)
		{
			return super.drawChild(canvas, child, drawingTime);
		}
		float percentOpen = 0;
		if (child.getWidth() > 0)
		{
			percentOpen = Math.min(1f, Math.abs(contentFrame.getTranslationX()) / child.getWidth());
		}
		canvas.save();
		transformer.transformCanvas(canvas, percentOpen);
		boolean result = super.drawChild(canvas, child, drawingTime);
		canvas.restore();
		return result;
	}

	/**
	 * While a menu is open, a tap on the visible part of the content closes it.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		return isMenuShowing() && onContent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!isMenuShowing())
		{
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_UP && onContent(event))
		{
			showContent();
		}
		return true;
	}

	private boolean onContent(MotionEvent event)
	{
		float x = event.getX() - contentFrame.getTranslationX();
		return x >= contentFrame.getLeft() && x < contentFrame.getRight();
	}

	private final FrameLayout menuFrame;
	private final FrameLayout secondaryFrame;
	private final FrameLayout contentFrame;
	private CanvasTransformer transformer;
	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int behindWidth = -1;
	private int page = 1;
}
