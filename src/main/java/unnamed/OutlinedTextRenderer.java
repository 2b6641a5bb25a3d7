/*
 * Draws a caption in one of two modes: from two prepared text layouts with an optional background
 * and an edge effect, or as a prepared bitmap scaled into a rectangle. The constructor reads line
 * spacing from the theme, derives one stroke and shadow size from screen density, and sets up
 * three paints. Callers set the layouts, bitmap, bounds, colours and offsets before draw. draw's
 * boolean picks the mode. In layout mode, draw changes the shared text paint between the two
 * layout draws, which affects only layouts built with that paint.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class OutlinedTextRenderer {

    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;

    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public int outlineColor;
    public int backgroundColor;
    public int textColor;
    public int shadowColor;
    public int outlineStyle;

    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;
    public Bitmap bitmap;
    public Rect bitmapBounds;

    public CharSequence text;
    public Layout.Alignment alignment;
    public int maxWidth;
    public int maxHeight;
    public float scaleX;
    public float scaleY;
    public int bitmapScale;
    public float rotation;
    public float fadeAlpha;

    public int offsetX;
    public int offsetY;
    public int contentWidth;
    public int contentHeight;
    public float shadowDx;
    public float shadowDy;
    public int backgroundPadding;
    public float spacing;
    public int minWidth;
    public int minHeight;

    public OutlinedTextRenderer(Context context) {

        // Obtain styled attributes
        TypedArray attributesArray = context.obtainStyledAttributes(null, new int[]{
            android.R.attr.lineSpacingExtra,
            android.R.attr.lineSpacingMultiplier,
        },
        0,
        0);

        // Indices 0 and 1 follow the order of the attribute array above. The defaults are 0 pixels
        // and a multiplier of 1.
        lineSpacingExtra = attributesArray.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attributesArray.getFloat(1, 1f);
        // Both values are read before recycle releases the TypedArray.
        attributesArray.recycle();

        // Rounds 2dp to pixels, so densityDpi 480 gives 480 * 2 / 160 = 6 and densityDpi 240 gives
        // 3. This one value serves as stroke width, shadow radius and shadow offset.
        float strokeScale = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0F / 160.0F);
        strokeWidth = strokeScale;
        shadowRadius = strokeScale;
        shadowOffset = strokeScale;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // Filtering smooths the bitmap when drawBitmap scales it into bitmapBounds.
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean statics) {

        TextPaint textPaint = this.textPaint;

        if (statics) {

            // Draw the text layouts
            StaticLayout primaryLayout = this.primaryLayout;
            Layout secondaryLayout = this.secondaryLayout;
            
            // No layout to draw?
            if (primaryLayout == null || secondaryLayout == null) {
                return;
            }

            // The canvas is saved before translating so restoreToCount undoes the offset. The
            // early return above comes before the save and leaves the canvas untouched.
            int saveCount = canvas.save();
            canvas.translate((float) offsetX, (float) offsetY);

            // Background
            if (Color.alpha(backgroundColor) > 0) {
                Paint paint = this.backgroundPaint;
                paint.setColor(this.backgroundColor);

                // The rectangle covers the primary layout, widened by backgroundPadding on the
                // left and right only. For example, width 200 with padding 10 spans x from -10 to
                // 210.
                canvas.drawRect((float) -backgroundPadding,
                        0, (float)(primaryLayout.getWidth() + backgroundPadding),
                        primaryLayout.getHeight(), paint);
                
            }

            // Outline
            int outlineStyle = this.outlineStyle;
            // Style 1 draws the secondary layout as a thick round-joined stroke in the outline
            // colour. The primary is then filled over it, leaving a rim.
            if (outlineStyle == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(strokeWidth);
                textPaint.setColor(outlineColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                secondaryLayout.draw(canvas);
            } else {
                float shadowLayerRadius = shadowRadius;

                // Shadow
                if (outlineStyle == 2) {
                    float shadowOffset = this.shadowOffset;
                    // Style 2 sets a drop shadow offset right and down, and it stays on the paint
                    // for the primary draw below.
                    textPaint.setShadowLayer(shadowLayerRadius, shadowOffset, shadowOffset, outlineColor);
                } else if (outlineStyle == 3 || outlineStyle == 4) {

                    // Styles 3 and 4 draw the secondary layout with a shadow offset up-left, then
                    // leave a down-right shadow for the primary. Style 3 puts white above and the
                    // outline colour below; style 4 swaps them. A radius of 6 gives offsets of -3
                    // and 3.
                    boolean Raised = false;
                    if (outlineStyle == 3) {
                        Raised = true;
                    }

                    int upperColor = Raised ? Color.WHITE : outlineColor;
                    int lowerColor = Raised ? outlineColor : Color.WHITE;
                    float radiusHalf = shadowLayerRadius / 2.0F;
                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);

                    textPaint.setShadowLayer(shadowLayerRadius, -radiusHalf, -radiusHalf, upperColor);

                    // Secondary layout with shadow
                    secondaryLayout.draw(canvas);

                    textPaint.setShadowLayer(shadowLayerRadius, radiusHalf, radiusHalf, lowerColor);
                }
            }

            // This runs for every style. It resets colour and fill so the primary text draws
            // plainly over any edge drawn above, while keeping any shadow layer just set.
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);

            // Primary layout
            primaryLayout.draw(canvas);

            // Clears the shadow so later draws with the shared paint start without it.
            textPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

            // Restore canvas state
            canvas.restoreToCount(saveCount);
        } else {

            // Draw the bitmap
            Rect bitmapBounds = this.bitmapBounds;
            Bitmap bitmap = this.bitmap;

            // Bitmap mode needs both the bitmap and its bounds set, otherwise requireNonNull
            // throws.
            java.util.Objects.requireNonNull(bitmapBounds);
            java.util.Objects.requireNonNull(bitmap);
            // A null source rectangle draws the whole bitmap, scaled to fill bitmapBounds.
            canvas.drawBitmap(bitmap, null, bitmapBounds, this.bitmapPaint);
        }
    }
}
