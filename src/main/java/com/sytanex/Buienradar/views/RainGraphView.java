/*
 * Draws a rain forecast graph: a background bitmap, a filled shape set by the rainfall in each
 * time slot, vertical slot separator lines and a red time indicator with an HH:MM label.
 * initialize builds the paints and a flat placeholder shape; it runs on every size change, and
 * onDraw also runs it when no shape exists. setDataToDraw builds the shape from RainData and
 * records the start and end times as minutes of the day. The indicator follows the clock within
 * that span until the user drags it. A drag has to start inside the area where the indicator was
 * last drawn. The SwipeableListener gets false when the indicator is grabbed and true on release
 * or cancel.
 */
package com.sytanex.Buienradar.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.listeners.SwipeableListener;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.utils.CLog;

import java.util.Calendar;

public class RainGraphView extends View
{
	/*****************************************************************
	 * Static variables
	 ****************************************************************/
	private static final String TAG = RainGraphView.class.getSimpleName();

	/*****************************************************************
	 * Member variables
	 ****************************************************************/
	private Paint strokePaint;
	private Paint fillPaint;
    private Paint textPaint;
	private Paint indicatorPaint;
	private int viewWidth, viewHeight;
	
	private Path dataPath;
	private Path indicatorPath;
	private Path linesPath;
	
	private Bitmap background;
	private Rect bounds;
	private Rect touchArea;
	/* Start and end times expressed as minutes in the day */
	private int startMinutes;
	private int endMinutes;
	/**
	 * -1 means no drag yet, so the indicator follows the clock; once set it stays until initialize
	 * runs again.
	 */
	private int dragX;
	private boolean dragging;

	private SwipeableListener swipeListener;
	
	/*****************************************************************
	 * Constructors
	 ****************************************************************/
	public RainGraphView(Context context)
	{
		super(context);
	}
	
	public RainGraphView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public RainGraphView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/*****************************************************************
	 * Setters
	 ****************************************************************/

	public void setSwipeableListener(SwipeableListener l)
	{
		swipeListener = l;
	}

	private void notifySwipe(boolean up)
	{
		if(swipeListener != null)
			swipeListener.onSwipeStateChanged(up);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int old_w, int old_h)
	{
		
		viewWidth = w;
		viewHeight = h; 
		bounds = new Rect(0, 0, viewWidth, viewHeight);
		initialize(false);
		
		super.onSizeChanged(w, h, old_w, old_h);
	}

	public void setDataToDraw(RainData item)
	{
		// Data must be set after the size is known: onSizeChanged calls initialize, which replaces
		// dataPath with the flat placeholder.
		dataPath = new Path();
		dataPath.reset();
		
		linesPath = new Path();
		linesPath.reset();
		
		// The path runs from the top-left corner down the left edge, through each slot's value, to
		// the bottom-right, up the right edge and back along the top. The fill therefore covers
		// the area above the rain curve, and the background shows below it.
		dataPath.moveTo(0, 0);
		dataPath.lineTo(0, viewHeight);

        CLog.b("LegendTest", "setDataToDraw...");
		// One slot per sample: a 320 px width with 25 samples gives slots 12.8 px wide.
		float barWidth = (float)viewWidth/item.size();
		
		for(int i = 0; i < item.size(); i++)
		{

			float x = barWidth * i;
			float y = viewHeight;
			
			float val = item.getMmOfRainAtIndex(i);
			
			if(val <= 2)
			{
				y = mmToY(val, 0, 0, 2);
			}
			else if(val <= 10)
			{
				y = mmToY(val, 1, 2, 10);
			}
			else if(val > 10)
			{
				y = mmToY(val, 2, 10, 20);
			}

			// Rain above 20 mm maps above the top edge and is clamped to it.
			if(y < 0)
				y = 0;
			if(x > viewWidth)
				x = viewWidth;
			dataPath.lineTo(x, y);
			// Each slot start gets a separator line except the first, which would lie on the left
			// edge.
			linesPath.moveTo(x, 0);
			if(i > 0)
				linesPath.lineTo(x, viewHeight);
		}

		dataPath.lineTo(viewWidth, viewHeight);
		dataPath.lineTo(viewWidth, 0);
		dataPath.lineTo(0, 0);
		// Minutes of the day, e.g. 14:35 becomes 875.
		startMinutes = item.startHour * 60 + item.startMinute;
		endMinutes = item.endHour * 60 + item.endMinute;
		
		// postInvalidateOnAnimation exists only from Jelly Bean on; both variants may be called
		// off the UI thread.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			invalidateAnimated();
		}
		else
		{
			invalidateView();
		}
	}
	
	public void initialize(boolean hideIndicator)
	{
		
		background = BitmapFactory.decodeResource(getResources(), R.drawable.graph_background);
		
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(getResources().getColor(R.color.graph_filling));
        fillPaint.setAntiAlias(true);

		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(getResources().getColor(R.color.graph_lines));
		
		indicatorPaint = new Paint();
		indicatorPaint.setStyle(Paint.Style.FILL);
		indicatorPaint.setColor(Color.RED);
		
		// With the paint nulled, onDraw skips the indicator, touchArea stays an empty Rect and no
		// drag can start.
		if(hideIndicator)
			indicatorPaint = null;
		
		textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
		textPaint.setTextSize(18);

		// Falls back to 320 x 50 px when called before layout has given the view a size.
		viewWidth = getWidth() == 0 ? 320 : getWidth();
		viewHeight = getHeight() == 0 ? 50 : getHeight();
		dragX = -1;

		touchArea = new Rect();
		indicatorPath = new Path();
		bounds = new Rect(0, 0, viewWidth, viewHeight);
		startMinutes = -1;
		endMinutes = -1;
		dataPath = new Path();
		dataPath.reset();
		
		dataPath.moveTo(0, 0);
		dataPath.lineTo(0, viewHeight);
		dataPath.lineTo(viewWidth, viewHeight);
		dataPath.lineTo(viewWidth, 0);
		dataPath.lineTo(0, 0);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			invalidateAnimated();
		}
		else
		{
			invalidateView();
		}
	}

	private void invalidateView()
	{
		postInvalidate();
	}

	@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
	private void invalidateAnimated()
	{
		postInvalidateOnAnimation();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// touchArea is null only before the first initialize; the gesture is then passed on to the
		// parent.
		if(touchArea == null)
		{
			getParent().requestDisallowInterceptTouchEvent(false);
			return false;
		}
		
		float x = event.getX();
		float y = event.getY();
		
		switch(event.getAction())
		{
		case MotionEvent.ACTION_CANCEL:
			notifySwipe(true);
			break;
			
		case MotionEvent.ACTION_DOWN:
			// The parent is told not to intercept, so a scrolling container cannot take the
			// following move events.
			if(touchArea.contains((int)x, (int)y))
			{
				dragging = true;
				notifySwipe(false);
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			}
            else
            {
                // Falls through to return false, so this view receives no later events of this
                // gesture.
                dragging = false;
                break;
            }

        case MotionEvent.ACTION_UP:
            notifySwipe(true);
            dragging = false;
            break;

		case MotionEvent.ACTION_MOVE:
			if(dragging)
			{
				// The stored x survives ACTION_UP, so the indicator stays where it was dropped.
				dragX = (int)x;
				
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
				{
					invalidateAnimated();
				}
				else
				{
					invalidateView();
				}
				
				return true;
			}
		}

		getParent().requestDisallowInterceptTouchEvent(false);
		
		return false;
	}
	
	/*****************************************************************
	 * private methods
	 ****************************************************************/
	private float mmToY(float mm, int step, int lowRange, int highRange)
	{
		// Piecewise scale: 0 to 2 mm fills the bottom half, 2 to 10 mm the next quarter, 10 to 20
		// mm the top quarter. With height 100, 1 mm gives 25 up and returns 75; 6 mm gives 50 +
		// 0.5 * 25 and returns 37.5; 15 mm gives 75 + 12.5 and returns 12.5.
		float stepValue = viewHeight / 2;
		
		switch (step)
		{
		case 0:
            stepValue = viewHeight / 2f;
            break;
        case 1:
            stepValue = viewHeight / 4f;
            break;
		case 2:
            stepValue = viewHeight / 4f;
            break;
		}
		
		float y = stepValue * step;
		
		switch(step)
		{
            case 0:
                y = 0;
                break;
            case 1:
                y = viewHeight / 2f;
                break;
            case 2:
                y = viewHeight * 0.75f;
                break;
		}
		
		float range = (mm-lowRange)/(highRange-lowRange);
		y += stepValue * range;
		
		return viewHeight - y;
	}
	
	private String formatTwoDigits(int value)
	{
		// Negative values become "00" and single digits are zero-padded, e.g. 5 becomes "05".
		if (value < 0) return "00";
		if (value < 10) return "0" + value;
		
		return String.valueOf(value);
	}
	
	@Override
	protected void onDraw(Canvas c)
	{
        c.drawColor(Color.WHITE);
		if(background != null)
        {
			c.drawBitmap(background, null, bounds, null);
        }

		if(dataPath != null && fillPaint != null)
        {
			c.drawPath(dataPath, fillPaint);
        }
		else
		{
			// With no shape yet, the placeholder is built and initialize schedules another draw.
			initialize(false);
		}

		if(linesPath != null && strokePaint != null)
        {
        	c.drawPath(linesPath, strokePaint);
        }

		if(indicatorPaint != null && textPaint != null)
		{
			indicatorPath.reset();
			Calendar calendar = Calendar.getInstance();

			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minutes = calendar.get(Calendar.MINUTE);
			int value = hour * 60 + minutes;
			
			// Before the span starts, the clock time is held at the start, so the indicator sits
			// at the left edge.
			if(value < startMinutes)
			{
				value = startMinutes;
			}
			
			float x = 0;
			
			if(dragX > -1)
			{
				x = dragX;
				float relativeX = x / viewWidth;
				// The label is the current time plus the dragged fraction of the span. With a 120
				// minute span, width 240 and dragX 60, the fraction is 0.25 of 7,200,000 ms, so
				// the label shows now plus 30 minutes.
				int offset = (endMinutes - startMinutes) * 60 * 1000;
				long time = (long) (offset * relativeX) + calendar.getTimeInMillis();
				calendar.setTimeInMillis(time);
				
				hour = calendar.get(Calendar.HOUR_OF_DAY);
				minutes = calendar.get(Calendar.MINUTE);
			}
			else
			{
				// Both ends must be set and differ. Unset values (-1) leave the indicator at x 0.
				if(endMinutes >= 0 && startMinutes >= 0 && endMinutes != startMinutes)
				{
					// With start 600 (10:00), end 720 and now 660, the offset is 60 of 120, which
					// puts the indicator at half the width.
					int maxOffset = endMinutes - startMinutes;
					int offset = value - startMinutes;
					// A span that crosses midnight wraps around the day.
					if(maxOffset < 0)
					{
						// For 23:00 to 01:00 (start 1380, end 60), maxOffset becomes 120. At 00:30
						// the offset is 30 + 1440 - 1380 = 90, which gives 0.75 of the width.
						maxOffset += 24 * 60;
						// After midnight the current time is counted on from the previous day.
						if(hour * 60 + minutes <= endMinutes)
							offset = hour * 60 + minutes + 24 * 60 - startMinutes;
					}
					float progress = offset * 1.0f / maxOffset;
					x = progress * viewWidth;
				}
			}
			
			String time = formatTwoDigits(hour) + ":" + formatTwoDigits(minutes);
			
			// The indicator is a 60 px wide, 30 px tall flag at the top, with a 3 px stem down the
			// full height at x; the label starts 8 px right of x at baseline 22.
			int indicatorWidth = 60;
			int textBegin = 26 - 18;
			int bottom = 30;
			
			indicatorPath.moveTo(x, viewHeight);
			indicatorPath.lineTo(x, 0);
			indicatorPath.lineTo(x + indicatorWidth, 0);
			indicatorPath.lineTo(x + indicatorWidth, bottom);
			indicatorPath.lineTo(x + 3, bottom);
			indicatorPath.lineTo(x + 3, viewHeight);
			indicatorPath.lineTo(x, viewHeight);

			c.drawPath(indicatorPath, indicatorPaint);

			c.drawText(time, x + textBegin, 22, textPaint);
			
			// The flag's full-height column becomes the area where the next ACTION_DOWN can start
			// a drag.
			touchArea.set((int) x, 0, (int) (x + indicatorWidth), viewHeight);
		}

		super.onDraw(c);
	}
}
