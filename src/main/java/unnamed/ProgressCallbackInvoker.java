/*
 * Two-argument function that renders a progress layout from captured content blocks, style, stroke
 * width, shape and path specs. invoke takes the composer as its first argument and an Integer as
 * its second, which is only null-checked. It then calls ProgressLayouts.render with the captured
 * values and changed flags derived by updateChangedFlags from a fixed constant, and returns the
 * shared void result.
 */
package unnamed;

public final class ProgressCallbackInvoker implements SuspendFunction2 {

    public final ComposableBlock bitmapSource;
    public final StyleSpec colorSpec;
    public final ComposableBlock topOverlay;
    public final ComposableBlock bottomOverlay;
    public final float strokeWidth;
    public final ShapeSpec shapeSpec;
    public final PathSpec pathSpec;

    public ProgressCallbackInvoker(ComposableBlock bitmapSource, StyleSpec colorSpec, ComposableBlock topOverlay, ComposableBlock bottomOverlay, float strokeWidth, ShapeSpec shapeSpec, PathSpec pathSpec, int flags) {
        this.bitmapSource = bitmapSource;
        this.colorSpec = colorSpec;
        this.topOverlay = topOverlay;
        this.bottomOverlay = bottomOverlay;
        this.strokeWidth = strokeWidth;
        this.shapeSpec = shapeSpec;
        this.pathSpec = pathSpec;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        UiComposer composer = (UiComposer) a;
        ((Integer) b).getClass();
        ProgressLayouts.render(this.bitmapSource, this.colorSpec, this.topOverlay, this.bottomOverlay, this.strokeWidth, this.shapeSpec, this.pathSpec, composer, SuspendRunner.updateChangedFlags(3463));
        return VoidResult.INSTANCE;
    }
}
