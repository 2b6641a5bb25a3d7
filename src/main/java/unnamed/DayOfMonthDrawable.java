/*
 * Draws a calendar icon with the current day of the month written over its centre. The day text is
 * fixed when the drawable is created; onBoundsChange then sizes the font so the text spans about
 * half the bounds width and records its measured width and height, which draw uses to centre it.
 * draw relies on onBoundsChange having run first, since until then the text measures are zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.sytanex.Buienradar.R;

import java.util.Calendar;

public final class DayOfMonthDrawable extends Drawable {
    public final Context context;
    public final String dayText;
    public final Drawable icon;
    public final Paint paint;
    public final Typeface typeface;
    public float maxTextWidth;
    public float textBaselineOffset;
    public float textHeight;
    public float textWidth;

    public DayOfMonthDrawable(Context context) {
        context.getClass();
        this.context = context;
        this.icon = ResultDispatcher.loadDrawable(context, R.drawable.ic_calendar);
        String text = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (text.length() == 1) {
            // Single-digit days are zero-padded, so the 7th shows "07".
            text = "0".concat(text);
        }
        this.dayText = text;
        this.paint = new Paint();
        this.typeface = FontLoader.load(context, R.font.rtlunitedtextbold);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        Drawable drawable = this.icon;
        // The icon resource may come back null; drawing and bounds code then skip it and show only
        // the text.
        if (drawable != null) {
            drawable.draw(canvas);
        }
        float centerX = getBounds().centerX() - this.textWidth / 2.0f;
        float centerY = getBounds().centerY();
        float f = this.textHeight;
        // Adding half the text height to the centre puts the middle of the glyph box on the centre
        // line; the offset of a tenth of the width shifts it lower.
        canvas.drawText(this.dayText, centerX, ((f / 2.0f) + centerY) + this.textBaselineOffset, this.paint);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        super.onBoundsChange(rect);
        this.textBaselineOffset = (rect.right - rect.left) * 0.1f;
        this.maxTextWidth = (rect.right - rect.left) * 0.5f;
        this.paint.setTextSize(48.0f);
        Rect rect2 = new Rect();
        Paint paint = this.paint;
        String text = this.dayText;
        paint.getTextBounds(text, 0, text.length(), rect2);
        // Scales the reference size so the text width matches half the bounds width: for 100 px
        // bounds and text 60 px wide at size 48, the size becomes 48 × 50 / 60 = 40.
        paint.setTextSize(((48.0f * (((rect.right - rect.left) - this.maxTextWidth) * 1.0f)) * 1.0f) / ((float) rect2.width()));
        this.paint.setColor(this.context.getColor(R.color.regular_text));
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(this.typeface);
        Rect rect3 = new Rect();
        Paint paint2 = this.paint;
        String text2 = this.dayText;
        paint2.getTextBounds(text2, 0, text2.length(), rect3);
        // Width comes from measureText while height comes from the tight glyph bounds.
        this.textWidth = this.paint.measureText(this.dayText);
        this.textHeight = (float) rect3.height();
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setBounds(rect);
        }
    }

    @Override
    public final void setAlpha(int i6) {
        this.paint.setAlpha(i6);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
