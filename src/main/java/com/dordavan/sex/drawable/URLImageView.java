package com.dordavan.sex.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView for URLDrawables. ImageView already becomes its drawable's callback and redraws on
 * invalidateDrawable; this view also lays itself out again when a loaded picture changes the
 * drawable's size.
 */
public class URLImageView extends ImageView
{
	public URLImageView(Context context)
	{
		super(context);
	}

	public URLImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		rememberSize(drawable);
	}

	@Override
	public void invalidateDrawable(Drawable dr)
	{
		super.invalidateDrawable(dr);
		// A redraw alone is handled by super. Only a change from the remembered size asks for a
		// new layout, and remembering the new size first means each change asks only once.
		if (dr == getDrawable() && (dr.getIntrinsicWidth() != drawableWidth || dr.getIntrinsicHeight() != drawableHeight))
		{
			rememberSize(dr);
			requestLayout();
		}
	}

	private void rememberSize(Drawable drawable)
	{
		// -1 stands for no drawable, the same value a drawable without an intrinsic size reports.
		drawableWidth = drawable != null ? drawable.getIntrinsicWidth() : -1;
		drawableHeight = drawable != null ? drawable.getIntrinsicHeight() : -1;
	}

	private int drawableWidth;
	private int drawableHeight;
}
