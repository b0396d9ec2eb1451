package com.dordavan.sex.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.WheelChangeListener;

/**
 * One wheel of the CityPicker: a vertical list of names, the selected one drawn in the middle row
 * between two lines, larger and darker. Dragging moves the selection one row per row height; the
 * listener hears of the new selection when the finger lifts, and on every setDefault.
 */
public class WheelView extends View
{
	public WheelView(Context context)
	{
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		float density = context.getResources().getDisplayMetrics().density;
		// This is 40dp rounded to the nearest pixel. At density 3.0 it is 120.5, so 120 px.
		unitHeight = (int) (40 * density + 0.5f);
		normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		normalPaint.setTextAlign(Paint.Align.CENTER);
		normalPaint.setTextSize(14 * density);
		normalPaint.setColor(NORMAL_TEXT_COLOR);
		selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaint.setTextAlign(Paint.Align.CENTER);
		selectedPaint.setTextSize(18 * density);
		selectedPaint.setColor(SELECTED_TEXT_COLOR);
		linePaint = new Paint();
		linePaint.setColor(LINE_COLOR);
		linePaint.setStrokeWidth(density);
	}

	/**
	 * Replaces the names. The selection keeps its index when it still fits, else it moves to the
	 * last item; the listener is not told.
	 */
	public void setData(ArrayList<String> data)
	{
		items = new ArrayList<String>();
		if (data != null)
		{
			items.addAll(data);
		}
		// This runs after items is replaced, because clamp reads the new size. Index 7 in a 5-item
		// list becomes 4, and any index in an empty list becomes 0.
		selected = clamp(selected);
		scrollOffset = 0;
		invalidate();
	}

	/**
	 * Selects the item at index (clamped into the list) and tells the listener.
	 */
	public void setDefault(int index)
	{
		selected = clamp(index);
		scrollOffset = 0;
		invalidate();
		// The listener is told even when the index is unchanged.
		notifySelected();
	}

	/**
	 * The selected name, or "" when the wheel is empty.
	 */
	public String getSelectedText()
	{
		if (selected < 0 || selected >= items.size())
		{
			return "";
		}
		return items.get(selected);
	}

	public int getItemCount()
	{
		return items.size();
	}

	public void setOnWheelChangeListener(WheelChangeListener listener)
	{
		this.listener = listener;
	}

	private int clamp(int index)
	{
		// An empty list gives 0, so selected can be 0 with no items, and getSelectedText returns
		// "" for that.
		if (items.isEmpty() || index < 0)
		{
			return 0;
		}
		return Math.min(index, items.size() - 1);
	}

	private void notifySelected()
	{
		if (listener != null)
		{
			listener.onItemSelected(selected, getSelectedText());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// The wheel is five rows high unless the parent fixes the height. At 120 px per row that
		// is 600 px plus padding.
		int height = resolveSize(unitHeight * ITEM_NUMBER + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int width = getWidth();
		// This is the top of the middle row, so the selection is centred in whatever height the
		// parent gives.
		int centerTop = (getHeight() - unitHeight) / 2;
		canvas.drawLine(0, centerTop, width, centerTop, linePaint);
		canvas.drawLine(0, centerTop + unitHeight, width, centerTop + unitHeight, linePaint);
		// Three rows are drawn on each side, one more than the two visible, so a row sliding in
		// during a drag is drawn too.
		int half = ITEM_NUMBER / 2 + 1;
		for (int i = selected - half; i <= selected + half; i++)
		{
			if (i < 0 || i >= items.size())
			{
				continue;
			}
			// Mid-drag nothing is highlighted, because the middle row lies between items.
			Paint paint = (i == selected && scrollOffset == 0) ? selectedPaint : normalPaint;
			float rowTop = centerTop + (i - selected) * unitHeight + scrollOffset;
			// ascent is negative, so this centres the text between its ascent and descent within
			// the row.
			float baseline = rowTop + (unitHeight - paint.ascent() - paint.descent()) / 2;
			canvas.drawText(items.get(i), width / 2f, baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!isEnabled() || items.isEmpty())
		{
			// A disabled or empty wheel leaves touches to View.
			return super.onTouchEvent(event);
		}
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// This keeps a scrolling parent from taking the drag away.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastY = event.getY();
			// The start index is kept so that lifting on the same item tells no one.
			touchStartIndex = selected;
			break;
		case MotionEvent.ACTION_MOVE:
			scrollOffset += (int) (event.getY() - lastY);
			lastY = event.getY();
			// Each half row dragged past the middle moves the selection by one, within the list.
			while (scrollOffset > unitHeight / 2 && selected > 0)
			{
				selected--;
				scrollOffset -= unitHeight;
			}
			while (scrollOffset < -unitHeight / 2 && selected < items.size() - 1)
			{
				selected++;
				scrollOffset += unitHeight;
			}
			// The offset is held within half a row of the ends. With unitHeight 120 it stays in
			// -60..60, so the first and last rows cannot leave the middle.
			scrollOffset = Math.max(-unitHeight / 2, Math.min(unitHeight / 2, scrollOffset));
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The wheel snaps onto the selected row, and the partial drag is dropped.
			scrollOffset = 0;
			invalidate();
			if (selected != touchStartIndex)
			{
				notifySelected();
			}
			break;
		default:
			break;
		}
		return true;
	}

	private static final int ITEM_NUMBER = 5;
	private static final int NORMAL_TEXT_COLOR = Color.GRAY;
	private static final int SELECTED_TEXT_COLOR = Color.BLACK;
	private static final int LINE_COLOR = Color.parseColor("#46A5CE");

	private ArrayList<String> items = new ArrayList<String>();
	private int selected = 0;
	private int unitHeight;
	private int scrollOffset = 0;
	private float lastY;
	private int touchStartIndex;
	private Paint normalPaint;
	private Paint selectedPaint;
	private Paint linePaint;
	private WheelChangeListener listener;
}
