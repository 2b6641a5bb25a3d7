/*
 * Draws map tiles onto a canvas and counts how fresh they are. For each visited tile, drawTile
 * asks the renderer's owner for the drawable and records its state in the renderer's DrawStats.
 * When a canvas is set, it draws that drawable or the fallback into the tile rectangle, and in
 * debug mode adds an overlay. reset sizes the owner cache for the tile bounds, zeroes the counters
 * and clears done. runPending sets done and runs the registered after-draw runnables.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashSet;

public final class TileDrawer extends TileVisitor {
    public Canvas canvas;
    public final TileRenderer renderer;

    public TileDrawer(TileRenderer tileRenderer) {
        this.renderer = tileRenderer;
    }

    @Override
    public final void drawTile(int i, long j, int i2) {
        boolean z;
        CountedDrawable countedDrawable;
        TileRenderer tileRenderer = this.renderer;
        Drawable drawableD = tileRenderer.owner.getTile(j);
        DrawStats drawStats = tileRenderer.drawStats;
        // total counts every call, including the unknown states that return early.
        drawStats.total++;
        // A missing drawable counts as notFound, the same as state -4.
        if (drawableD == null) {
            drawStats.notFound++;
        } else {
            int state = CountedDrawable.getState(drawableD);
            if (state == -4) {
                drawStats.notFound++;
            } else if (state == -3) {
                drawStats.scaled++;
            } else if (state == -2) {
                drawStats.expired++;
            } else if (state == -1) {
                drawStats.upToDate++;
            } else {
                // An unknown state is logged, and the tile is neither drawn nor counted anywhere
                // except total.
                Logger4.error(StringUtils.concat(state, "Unknown state: "));
                return;
            }
        }
        // With no canvas set, the method only gathers stats.
        if (this.canvas != null) {
            if (drawableD instanceof CountedDrawable) {
                countedDrawable = (CountedDrawable) drawableD;
            } else {
                countedDrawable = null;
            }
            // A missing tile is replaced by the fallback, which is never use-counted.
            if (drawableD == null) {
                drawableD = TileRenderer.getFallbackTile(tileRenderer);
                z = false;
            } else {
                z = countedDrawable != null;
            }
            if (drawableD != null) {
                tileRenderer.projection.toTileRect(i, i2, tileRenderer.tileRect);
                if (z) {
                    // useCount is raised under the drawable's own lock, and the finally block
                    // calls finishUsing while z is still true, even if drawing throws.
                    synchronized (countedDrawable) {
                        countedDrawable.useCount++;
                    }
                }
                try {
                    if (z) {
                        boolean recycled;
                        synchronized (countedDrawable) {
                            recycled = countedDrawable.recycled;
                        }
                        // A drawable already recycled is not drawn; the fallback tile is drawn
                        // instead.
                        if (recycled) {
                            drawableD = TileRenderer.getFallbackTile(tileRenderer);
                            z = false;
                        }
                    }
                    Canvas canvas = this.canvas;
                    Rect rect = tileRenderer.tileRect;
                    if (drawableD != null) {
                        // Each drawable is drawn with no color filter and stretched to the tile
                        // rectangle.
                        drawableD.setColorFilter(null);
                        drawableD.setBounds(rect.left, rect.top, rect.right, rect.bottom);
                        drawableD.draw(canvas);
                    }
                } finally {
                    if (z) {
                        countedDrawable.finishUsing();
                    }
                }
            }
            // Debug overlay: tile label and two tile borders.
            if (ColorMathUtils.getSharedInstance().debugMode) {
                // The rectangle is recomputed because the overlay runs even when no drawable was
                // drawn.
                tileRenderer.projection.toTileRect(i, i2, tileRenderer.tileRect);
                Canvas canvas = this.canvas;
                String label = NullChecks.formatTile(j);
                Rect rect = tileRenderer.tileRect;
                // The label sits 1 pixel in from the left with its baseline one text size below
                // the top; only the top and left borders are drawn.
                canvas.drawText(label, rect.left + 1, rect.top + tileRenderer.debugPaint.getTextSize(), tileRenderer.debugPaint);
                Canvas canvas2 = this.canvas;
                Rect rect2 = tileRenderer.tileRect;
                canvas2.drawLine(rect2.left, rect2.top, rect2.right, rect2.top, tileRenderer.debugPaint);
                Canvas canvas3 = this.canvas;
                Rect rect3 = tileRenderer.tileRect;
                canvas3.drawLine(rect3.left, rect3.top, rect3.left, rect3.bottom, tileRenderer.debugPaint);
            }
        }
    }

    @Override
    public final void reset() {
        Rect rect = this.bounds;
        // Bounds are treated as inclusive tile indices: left 0, right 3, top 0, bottom 2 give
        // width 3 and (2+1)×(3+1) = 12 tiles, plus the shared extra count.
        int iWidth = rect.right - rect.left;
        int iHeight = (rect.bottom - rect.top + 1) * (iWidth + 1);
        TileRenderer tileRenderer = this.renderer;
        Owner owner = tileRenderer.owner;
        int i = iHeight + ColorMathUtils.getSharedInstance().extraTileCount;
        owner.cache.ensureCapacity(i);
        DrawStats drawStats = tileRenderer.drawStats;
        drawStats.done = false;
        drawStats.total = 0;
        drawStats.upToDate = 0;
        drawStats.expired = 0;
        drawStats.scaled = 0;
        drawStats.notFound = 0;
    }

    @Override
    public final void runPending() {
        TileRenderer tileRenderer = this.renderer;
        DrawStats drawStats = tileRenderer.drawStats;
        drawStats.done = true;
        // done is set before the runnables run; null entries are skipped, and the rest run in
        // LinkedHashSet insertion order.
        for (Runnable runnable : (LinkedHashSet<Runnable>) drawStats.runAfters) {
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
