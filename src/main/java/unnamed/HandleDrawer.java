/*
 * Draws square selection handles anchored to a host view and tests touches against them. Handle
 * bitmaps are built lazily on the first request: each is a filled square with a drawable drawn
 * over it, and the drawable's width becomes bitmapSize. updateOffsets derives the four edge
 * margins from bitmapSize. computeOffset combines those margins, the anchor view's size and the
 * fixed alignment, pivot and padding settings into a handle's top-left corner, which isHit then
 * tests a touch against. Until a bitmap exists bitmapSize is 0, so positions collapse onto the
 * margins and hit boxes shrink to a single point.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

public final class HandleDrawer {
    public final HandleHostView anchorView;
    public Bitmap bitmapLeftBottom;
    public Bitmap bitmapLeftTop;
    /**
     * Side length of a handle in pixels, taken from a drawable's width; it stays 0 until a handle
     * bitmap is created.
     */
    public int bitmapSize;
    public Bitmap bitmapRightBottom;
    public Bitmap bitmapRightTop;
    /**
     * updateOffsets always sets all four margins together, each to pivotX * bitmapSize.
     */
    public float offsetBottom;
    public float offsetLeft;
    public Paint paint;
    public float offsetRight;
    public float offsetTop;
    public final float pivotX;
    public final float pivotY;
    /**
     * Alignment codes are passed through Alignments.toIndex, and computeOffset handles only the
     * indexes 0, 1 and 2.
     */
    public final int horizontalAlign;
    public final int verticalAlign;
    public final boolean hasPadding;

    public HandleDrawer(HandleHostView anchorView) {
        new Point();
        this.anchorView = anchorView;
        this.hasPadding = true;
        this.horizontalAlign = 2;
        this.verticalAlign = 3;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        // Runs while bitmapSize is still 0, so every margin starts at 0.
        this.updateOffsets();
    }

    /**
     * Returns one of four cached bitmaps. The first argument picks the bitmaps built from the
     * first or the second drawable, and the second picks the white or the other background. All
     * four are built together on the first call, which is detected by bitmapLeftTop being null.
     */
    public final Bitmap getBitmap2(boolean left, boolean topOrBottom) {

        if (this.bitmapLeftTop == null) {
            Bitmap topLeft = this.createHandleBitmap(true, true);
            Bitmap topRight = this.createHandleBitmap(true, false);
            Bitmap bottomLeft = this.createHandleBitmap(false, true);
            Bitmap bottomRight = this.createHandleBitmap(false, false);
            this.bitmapLeftTop = topLeft;
            this.bitmapRightTop = topRight;
            this.bitmapLeftBottom = bottomLeft;
            this.bitmapRightBottom = bottomRight;
            this.bitmapSize = topLeft.getWidth();
            // Each createHandleBitmap call has already refreshed bitmapSize and the offsets; this
            // repeats the refresh from the cached top-left bitmap's width.
            this.updateOffsets();
        }
        if (left) {
            return topOrBottom ? this.bitmapLeftTop : this.bitmapRightTop;
        } else {
            return topOrBottom ? this.bitmapLeftBottom : this.bitmapRightBottom;
        }
    }

    /**
     * Returns the handle's left edge when horizontal is true, otherwise its top edge, in
     * anchor-view pixels. Example with bitmapSize 40, pivotY 0.5, padding on, width 400 and
     * horizontal index 2: offsetRight is 20, so start = 400 - 20 - 40 - (20 + 40) = 280 for the
     * non-left handle, and the left handle gets 20 + 280 + 40 = 340.
     */
    public final float computeOffset(boolean left, boolean horizontal) {
        if (horizontal) {
            float left2;
            float start;
            int anchorWidth = this.anchorView.getWidth();
            switch (Alignments.toIndex(this.horizontalAlign)) {
                case 0:
                    start = this.offsetLeft;
                    break;
                case 1:
                    left2 = anchorWidth / 2.0f;
                    float f = this.hasPadding ? this.pivotY * this.bitmapSize / 2.0f + this.bitmapSize : this.bitmapSize / 2.0f;
                    start = left2 - f;
                    break;
                case 2:
                    float anchor = (anchorWidth - this.offsetRight) - this.bitmapSize;
                    if (this.hasPadding) {
                        left2 = this.pivotY * this.bitmapSize + this.bitmapSize;
                    } else {
                        left2 = 0.0f;
                    }
                    start = anchor - left2;
                    break;
                default:
                    // An alignment index outside 0 to 2 is reported, and the offset falls back to
                    // 0.
                    Branches.noMatch();
                    return 0.0f;
            }
            // with padding, the left handle is shifted past the other handle
            if (!this.hasPadding || !left) {
                return start;
            }
            return this.pivotY * this.bitmapSize + (start + this.bitmapSize);
        } else {
            float top;
            float start;
            int anchorHeight = this.anchorView.getHeight();
            switch (Alignments.toIndex(this.verticalAlign)) {
                case 0:
                    start = this.offsetTop;
                    break;
                case 1:
                    top = anchorHeight / 2.0f;
                    float offsetBottom = this.hasPadding ? this.bitmapSize / 2.0f : this.bitmapSize + (this.pivotY * this.bitmapSize) / 2.0f;
                    start = top - offsetBottom;
                    break;
                case 2:
                    // Example with height 800, bitmapSize 40 and margin 20: 800 - 20 - 40 = 740,
                    // and with padding on both handles share that top.
                    top = (anchorHeight - this.offsetBottom) - this.bitmapSize;
                    float bitmapHeight = this.hasPadding ? 0.0f : this.pivotY * this.bitmapSize + this.bitmapSize;
                    start = top - bitmapHeight;
                    break;
                default:
                    Branches.noMatch();
                    return 0.0f;
            }
            // without padding, the right handle is shifted below the other handle
            if (this.hasPadding || left) {
                return start;
            }
            return this.pivotY * this.bitmapSize + (start + this.bitmapSize);
        }
    }

    /**
     * Builds a bitmapSize-square ARGB bitmap holding a background fill with the chosen drawable
     * drawn at the origin. As a side effect it resets bitmapSize to the drawable's width and
     * recomputes the offsets. The drawable's height is not used, so the part of a taller drawable
     * below the square is clipped.
     */
    public final Bitmap createHandleBitmap(boolean leftHandle, boolean whiteBackground) {

        int drawableId = leftHandle ? 2131231778 : 2131231779;
        Bitmap handleBitmap = ((BitmapDrawable) this.anchorView.getResources().getDrawable(drawableId)).getBitmap();
        this.bitmapSize = handleBitmap.getWidth();
        this.updateOffsets();
        int size = this.bitmapSize;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        // -1 is opaque white as an ARGB int; false selects the other fill color.
        paint.setColor(whiteBackground ? -1 : -3355444);
        paint.setStyle(Paint.Style.FILL);
        // The fill stops one pixel short of the right and bottom edges, so that row and column
        // show only what the drawable covers.
        canvas.drawRect(0.0f, 0.0f, this.bitmapSize - 1, this.bitmapSize - 1, paint);
        canvas.drawBitmap(handleBitmap, 0.0f, 0.0f, null);
        return createBitmap;

    }

    /**
     * Returns true only for a down or up action (codes 0 and 1) whose truncated integer position
     * lies inside the handle's square, edges included. The vertical offset is computed only after
     * the x test passes.
     */
    public final boolean isHit(MotionEvent motionEvent, boolean left) {
        int action = motionEvent.getAction();
        if (action != 0 && action != 1) {
            return false;
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        float hitLeft = this.computeOffset(left, true);
        if ((float) x >= hitLeft && (float) x <= hitLeft + (float) this.bitmapSize) {
            float hitTop = this.computeOffset(left, false);
            if ((float) y >= hitTop && (float) y <= hitTop + (float) this.bitmapSize) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: pivotX 0.5 with bitmapSize 40 makes all four margins 20.
     */
    public final void updateOffsets() {
        float pivot = this.pivotX * this.bitmapSize + 0.0f;
        this.offsetBottom = pivot;
        this.offsetTop = pivot;
        this.offsetRight = pivot;
        this.offsetLeft = pivot;
    }
}
