/*
 * Paints a small marker on a seek bar track for each midroll time. setMidrolls stores the times
 * and the total duration and then invalidates. draw maps each time to an x position proportional
 * to time over total across the width minus 28 pixels, and fills a 10 by 8 rectangle ending at
 * that x, centred vertically. Nothing is drawn when the total is zero or the list is null or
 * empty.
 */
package nl.elletec.videoplayer.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class SeekBarBackground extends Drawable {
	private final Paint mPaint;
	private final int barwidth = 10;
	private int canvaswidth = 0;
	private float mTotalduration = 0f;
	ArrayList<Integer> mMidrolltimes;

	public SeekBarBackground(){

		mPaint = new Paint();
		mMidrolltimes = new ArrayList<Integer>();
	}
	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	@Override
	public int getOpacity() {
		return -1;
	}

	public void setMidrolls(ArrayList<Integer> midrolltimes,Integer totalduration){
		mMidrolltimes = midrolltimes;
		mTotalduration = totalduration;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		if(mTotalduration != 0 && mMidrolltimes != null && mMidrolltimes.size() != 0){

			mPaint.setARGB(0xFF, 0xFF, 0xc3, 0x02);
			mPaint.setStrokeWidth(2.0f);
			mPaint.setStyle(Paint.Style.FILL);
			float top =  (canvas.getHeight()/2 - 4f);// center the marker!
			// Cached during draw, so findStartPositionX returns 0 before the first draw.
			canvaswidth = canvas.getWidth();
			for(Integer time : mMidrolltimes){

				RectF marketr = new RectF();
				marketr.left = findStartPositionX(time)- barwidth;
				marketr.right = marketr.left+barwidth;
				marketr.top = top;
				marketr.bottom = top + 8;
				canvas.drawRect(marketr, mPaint);

			}


		}





	}


	public float findStartPositionX(int time){
		// With time 30000, total 120000 and width 428, the ratio is 0.25 and x is 0.25 × 400 =
		// 100, so the marker spans 90 to 100.
		float ratio = (float)time/mTotalduration;
		return ratio*(canvaswidth-28);
	}



}
