/*
 * Places visible children in rows, with spacing between them across and down; GONE children take
 * no space. onMeasure and onLayout apply the same wrapping rule, so the rows found when measuring
 * match the positions laid out, as long as the final width equals the measured width.
 */
package com.dordavan.sex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (the tag chips) out left to right, starting a new row when the next one does
 * not fit the width.
 */
public class MyViewGroup extends ViewGroup
{
	public MyViewGroup(Context context)
	{
		super(context);
		init(context);
	}

	public MyViewGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		// Converts 5 dp to pixels, rounded: density 2.0 gives (int)(10 + 0.5) = 10, and density
		// 1.5 gives (int)(7.5 + 0.5) = 8.
		spacing = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// With an UNSPECIFIED width a row never wraps; otherwise children get the padded width as
		// an AT_MOST limit, clamped at zero.
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth),
				widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int x = 0;
		int rowHeight = 0;
		int usedWidth = 0;
		int height = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			child.measure(childWidthSpec, childHeightSpec);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// The x > 0 test puts a child wider than the row at the start of a new row instead of
			// first opening an empty one. With a maxWidth of 100, spacing of 10 and widths 60 and
			// 50: x becomes 70, and 70 + 50 > 100, so the second child wraps.
			if (x > 0 && x + w > maxWidth)
			{
				height += rowHeight + spacing;
				x = 0;
				rowHeight = 0;
			}
			x += w;
			// usedWidth is taken before spacing is added, so the trailing gap is not counted.
			usedWidth = Math.max(usedWidth, x);
			x += spacing;
			rowHeight = Math.max(rowHeight, h);
		}
		height += rowHeight;
		int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Relies on the sizes measured in onMeasure and wraps against the actual bounds.
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
			{
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > maxWidth)
			{
				y += rowHeight + spacing;
				x = 0;
				rowHeight = 0;
			}
			child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}

	/** Gap between chips, across and down. */
	private int spacing;
}
