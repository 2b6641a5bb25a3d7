/*
 * Base for drawable content. draw applies the requested alpha and color filter, tracks layout
 * direction, limits the drawing area to the requested size and then calls the subclass's onDraw. A
 * subclass takes over alpha or filtering by returning true from applyAlpha or applyColorFilter;
 * otherwise the shared paint plus an offscreen layer carry the effect. The last applied values are
 * cached in the fields, so each change is handled once.
 */
package unnamed;

public abstract class Painter {
	/**
	 * When true, draw renders through saveLayer with paint, so the paint's alpha or filter applies
	 * to everything onDraw draws.
	 */
	public boolean hasLayer;
	public float alpha = 1.0f;
	public ColorFilterSpec colorFilter;
	public LayoutDir layoutDirection = LayoutDir.Ltr;
	public ListHolder paint;

	public abstract long getIntrinsicSize();

	public abstract boolean applyAlpha(float alpha);

	public abstract boolean applyColorFilter(ColorFilterSpec colorFilter);

	public void onLayoutDirectionChanged(LayoutDir layoutDirection) {}

	public abstract void onDraw(DrawingScope drawScope);

	public final void draw(DrawingScope drawScope, long size, float alpha, ColorFilterSpec colorFilter) {
		DrawingContext canvasParams = drawScope.params;

		/* alpha handling */
		if (this.alpha != alpha) {
			boolean handledAlpha = applyAlpha(alpha);

			// False means the subclass ignored the alpha, so the layer paint applies it instead; a
			// fully opaque alpha needs no layer.
			if (!handledAlpha) {
				ListHolder alphaPaint = this.paint;
				if (alpha == 1.0f) {
					if (alphaPaint != null) {
						alphaPaint.setAlpha(alpha);
					}
					hasLayer = false;
				} else {
					if (alphaPaint == null) {
						alphaPaint = AppUiKt.createPaint();
						this.paint = alphaPaint;
					}
					alphaPaint.setAlpha(alpha);
					hasLayer = true;
				}
			}

			this.alpha = alpha;
		}

		/* color filter handling */
		if (!ObjectChecks.areEqual(this.colorFilter, colorFilter)) {
			boolean handledColorFilter = applyColorFilter(colorFilter);
			if (!handledColorFilter) {
				ListHolder colorPaint = this.paint;
				if (colorFilter == null) {
					if (colorPaint != null) {
						colorPaint.setColorFilter(null);
					}
					hasLayer = false;
				} else {
					if (colorPaint == null) {
						colorPaint = AppUiKt.createPaint();
						this.paint = colorPaint;
					}
					colorPaint.setColorFilter(colorFilter);
					hasLayer = true;
				}
			}

			this.colorFilter = colorFilter;
		}

		LayoutDir layoutDirection = drawScope.getLayoutDirection();
		if (this.layoutDirection != layoutDirection) {
			onLayoutDirectionChanged(layoutDirection);
			this.layoutDirection = layoutDirection;
		}

		// Sizes are packed longs: the high 32 bits hold the width and the low 32 bits the height,
		// each as float bits. For a 100 by 80 canvas and a 60 by 50 size, the differences are 40
		// and 30.
		float currentWidth = Float.intBitsToFloat((int) (canvasParams.getSize() >> 32));
		float otherRight = Float.intBitsToFloat((int) (size >> 32));
		float difWidth = currentWidth - otherRight;

		float currentHeight = Float.intBitsToFloat((int) (canvasParams.getSize() & 0xFFFFFFFFL));
		float otherBottom = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
		float difHeight = currentHeight - otherBottom;

		((DrawingTransform) canvasParams.drawer.transform).setSize(0.0f, 0.0f, difWidth, difHeight);

		// The finally block applies the negated differences, so the size change is undone even if
		// drawing throws or is skipped.
		try {
			// Nothing is drawn when fully transparent or when either dimension is zero or
			// negative.
			if (alpha > 0.0f) {
				if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) > 0.0f) {
					if (hasLayer) {
						float width = Float.intBitsToFloat((int) (size >> 32));
						float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
						long offset = Float.floatToRawIntBits(width);
						offset <<= 32;
						offset |= Float.floatToRawIntBits(height) & 0xFFFFFFFFL;

						RectBounds clipRect = AppUiKt.rectFromOffsetAndSize(0L, offset);
						LayerCanvas canvas = canvasParams.drawer.getCanvas();

						ListHolder layerPaint = this.paint;
						if (layerPaint == null) {
							layerPaint = AppUiKt.createPaint();
							this.paint = layerPaint;
						}

						// Restoring in finally keeps the canvas save stack balanced even if onDraw
						// throws.
						try {
							canvas.saveLayer(clipRect, layerPaint);
							onDraw(drawScope);
						} finally {
							canvas.restore();
						}

					} else {
						onDraw(drawScope);
					}
				}
			}
		} finally {
			((DrawingTransform) canvasParams.drawer.transform).setSize(-0.0f, -0.0f, -difWidth, -difHeight);
		}

	}
}
