/*
 * A layout lambda that measures its single child against the given constraints and reports a
 * layout exactly the size of the measured child, with no alignment lines. Placement is handed to a
 * BoundsPlacement, which carries the measured child together with the stored border, clip flag, x
 * and y offsets, and shadow.
 */
package unnamed;

public final class LayoutBoundsFunction implements ComposeLambda2 {
    public final ShadowSpec shadow;
    public final float offsetX;
    public final float offsetY;
    public final BorderSpec border;
    public final boolean clipToBounds;

    public LayoutBoundsFunction(BorderSpec borderSpec, boolean z, float f, float f2, ShadowSpec shadowSpec) {
        this.border = borderSpec;
        this.clipToBounds = z;
        this.offsetX = f;
        this.offsetY = f2;
        this.shadow = shadowSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        MeasuredItem measured = ((MeasurableNode) obj2).measure(((LayoutConstraints) obj3).value);
        int i = measured.width;
        int i2 = measured.height;
        BoundsPlacement placement = new BoundsPlacement(measured, this.border, this.clipToBounds, this.offsetX, this.offsetY, this.shadow);
        EmptyLines lines = EmptyLines.INSTANCE;
        return scope.layout(i, i2, lines, placement);
    }
}
