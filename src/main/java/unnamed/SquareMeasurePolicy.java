/*
 * Measures its child as a fixed square whose side depends on the available max width in dp, then
 * reports the child's measured size with a placement block.
 */
package unnamed;

public final class SquareMeasurePolicy implements ChunkSourceFactory {
    @Override
    public final MeasureResult createPeriod(MeasureScope measureScope, Measurable measurable, long j) {
        // Picks the square's side from the available width.
        float dpValue = measureScope.toDp(Constraints.maxWidth(j));
        int i;
        // Comparisons include equality, so a width exactly at SMALL gets SMALL_SIZE. Widths from
        // MEDIUM up to SMALL get MEDIUM_SIZE, and anything narrower gets LARGE_SIZE.
        if (DpValue.compare(dpValue, SizeThresholds.SMALL) >= 0) {
            i = measureScope.roundToPx(Logger5.SMALL_SIZE);
        } else if (DpValue.compare(dpValue, SizeThresholds.MEDIUM) >= 0) {
            i = measureScope.roundToPx(SizeThresholds.MEDIUM_SIZE);
        } else {
            i = measureScope.roundToPx(SizeThresholds.LARGE_SIZE);
        }
        // Rejects a negative side before it is used to build constraints.
        if (((i >= 0 ? 1 : 0) & (i >= 0 ? 1 : 0)) == 0) {
            Checks.check("width and height must be >= 0");
        }
        // All four bounds equal i, so the child is measured as exactly i by i. The layout then
        // reports the placeable's own width and height.
        Placeable placeable = measurable.measure(ConstraintsFactory.createExact(i, i, i, i));
        int i2 = placeable.width;
        return measureScope.layout(i2, placeable.height, EmptyMaps.EMPTY, new PlacementBlock(placeable, 3));
    }
}
