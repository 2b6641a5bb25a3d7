/*
 * Draws one filled vertical bar rising from the bottom edge to a fraction of the view height, over
 * a thin track spanning nearly the full width. setPercentage stores the fraction and redraws;
 * onSizeChanged caches the size that onDraw uses.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RainBarView extends View
{
	/*****************************************************************
	 * Member variables
	 ****************************************************************/
	private int barColor = 0xFF6AADE1;
	private Paint paint;
	private int height, width;
	private int barInset, trackInset;
	private float percentage;
	
	/*****************************************************************
	* Constructors
	****************************************************************/
	public RainBarView(Context context)
	{
		super(context);
		// Insets are converted to pixels once: the bar is inset 15 dp from each side and the track
		// only 5 dp, so the track sticks out on both sides of the bar.
		barInset = dpToPx(15);
		trackInset = dpToPx(5);
		initPaint();
	}
	
	public RainBarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		barInset = dpToPx(15);
		trackInset = dpToPx(5);
		initPaint();
	}
	
	public RainBarView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		barInset = dpToPx(15);
		trackInset = dpToPx(5);
		initPaint();
	}

	/*****************************************************************
	 * Setters
	 ****************************************************************/
	public void setPercentage(float p)
	{
		percentage = p;
		invalidate();
	}
	
	private void initPaint()
	{
		paint = new Paint();

		paint.setStrokeWidth(2.0f * getResources().getDisplayMetrics().density);
		paint.setColor(barColor);
	}
		
	private int dpToPx(int dpValue)
	{ 
		return (int)(dpValue * getResources().getDisplayMetrics().density);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh)
	{
		height = h;
		width = w;	
		
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{

		super.onDraw(canvas);
		// Track is 3% of the height, so a 200 px view gets a 6 px track along the bottom.
		int trackHeight = (int)(0.03 * height);
		canvas.drawRect(trackInset, height - trackHeight, width - trackInset, height, paint);
		
		// percentage is a fraction of the full height: 0.5 on a 200 px view gives a 100 px bar
		// drawn from 106 px above the bottom down to the bottom, over the track. Values above 1
		// reach past the top edge.
		int barHeight = (int)(percentage * height);
		canvas.drawRect(barInset, height - trackHeight - barHeight, width - barInset, height, paint);
	}
}
