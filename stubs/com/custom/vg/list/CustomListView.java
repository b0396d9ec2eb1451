// Stand-in for com.custom.vg.list.CustomListView (a tag "flow" layout library; not served by any
// registry). Its adapter part lives in the project as unnamed.HttpUtil, its refresh thread and
// handler as unnamed.RefreshRunnable and unnamed.RefreshHandler. Children are laid out left to
// right and wrap to a new row when the width is used up, with the divider sizes as gaps.
package com.custom.vg.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.HttpUtil;
import unnamed.RefreshHandler;
import unnamed.RefreshRunnable;

public class CustomListView extends RelativeLayout
{
	/**
	 * Called on the main looper when the refresh signal arrives.
	 */
	public interface RefreshCallback
	{
		void onRefresh(CustomListView listView);
	}

	public CustomListView(Context context)
	{
		super(context);
		refreshHandler = new RefreshHandler(this, Looper.getMainLooper());
	}

	public CustomListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		refreshHandler = new RefreshHandler(this, Looper.getMainLooper());
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		refreshHandler = new RefreshHandler(this, Looper.getMainLooper());
	}

	public void setDividerWidth(int dividerWidth)
	{
		this.dividerWidth = dividerWidth;
		requestLayout();
	}

	public void setDividerHeight(int dividerHeight)
	{
		this.dividerHeight = dividerHeight;
		requestLayout();
	}

	/**
	 * Builds the children from the adapter; after the next layout they are built once more, from
	 * the refresh thread's signal.
	 */
	public void setAdapter(HttpUtil adapter)
	{
		this.adapter = adapter;
		setAddChildType(true);
		refreshStarted = false;
		adapter.attachListView(this);
	}

	public static void setAddChildType(boolean type)
	{
		addChildType = type;
	}

	public static boolean isAddChildType()
	{
		return addChildType;
	}

	public static Handler getRefreshHandler(CustomListView listView)
	{
		return listView.refreshHandler;
	}

	public static void sendBundle(Handler handler, Bundle bundle)
	{
		Message message = handler.obtainMessage();
		message.setData(bundle);
		handler.sendMessage(message);
	}

	/**
	 * The callback rebuilds the list's children from its adapter, if it has one.
	 */
	public static RefreshCallback getRefreshCallback(CustomListView listView)
	{
		return listView.refreshCallback;
	}

	public static String getLogTag(CustomListView listView)
	{
		return CustomListView.class.getSimpleName();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec);
		int innerWidth = maxWidth - getPaddingLeft() - getPaddingRight();
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int usedWidth = 0;
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			measureChild(child, widthMeasureSpec, childHeightSpec);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > innerWidth)
			{
				x = 0;
				y += rowHeight + dividerHeight;
				rowHeight = 0;
			}
			x += w;
			usedWidth = Math.max(usedWidth, x);
			x += dividerWidth;
			rowHeight = Math.max(rowHeight, h);
		}
		int width = usedWidth + getPaddingLeft() + getPaddingRight();
		int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	/**
	 * The first layout after setAdapter starts the refresh thread once.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > innerWidth)
			{
				x = 0;
				y += rowHeight + dividerHeight;
				rowHeight = 0;
			}
			int left = getPaddingLeft() + x;
			int top = getPaddingTop() + y;
			child.layout(left, top, left + w, top + h);
			x += w + dividerWidth;
			rowHeight = Math.max(rowHeight, h);
		}
		if (isAddChildType() && !refreshStarted)
		{
			refreshStarted = true;
			new Thread(new RefreshRunnable(this, (byte) 0)).start();
		}
	}

	private final RefreshCallback refreshCallback = new RefreshCallback()
	{
		@Override
		public void onRefresh(CustomListView listView)
		{
			if (adapter != null)
			{
				adapter.attachListView(listView);
			}
		}
	};
	private static boolean addChildType;
	private final Handler refreshHandler;
	private HttpUtil adapter;
	private int dividerWidth;
	private int dividerHeight;
	private boolean refreshStarted;
}
