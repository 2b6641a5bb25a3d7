/*
 * Measures and places children stacked top to bottom, with height as the main axis and width as
 * the cross axis. measure unpacks the packed constraints and hands them, with the spacing in
 * pixels, to LinearMeasure. That flow uses this policy's mainAxisSize, crossAxisSize,
 * arrangeMainAxis and placeChildren. The four intrinsic methods estimate sizes without a full
 * measure. They split children into unweighted ones, sized by their own content, and ones with a
 * positive weight, which share what is left. A child with a weight below zero is left out of every
 * intrinsic result.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutMeasurePolicy, LinearMeasurePolicy {
    public final HorizontalAlignment horizontalAlignment;
    /**
     * Supplies the gap between children, which the intrinsic methods and measure read through
     * spacing() and round to pixels, and it also computes the main-axis positions in
     * arrangeMainAxis.
     */
    public final VerticalArrangement verticalArrangement;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Both branches pass 0 first and then i3, i and i2 in that order; z alone decides whether
     * ConstraintsBuilder.build or ConstraintsMath.fitted makes the packed result.
     */
    @Override
    public long createConstraints(int i, boolean z, int i2, int i3) {
        if (!z) {
            return ConstraintsBuilder.build(0, i3, i, i2);
        }
        return ConstraintsMath.fitted(0, i3, i, i2);
    }

    /**
     * Delegates to verticalArrangement, so a different arrangement changes where children sit
     * vertically but not how they are measured.
     */
    @Override
    public final void arrangeMainAxis(int totalSize, MeasureContext measureContext, int[] sizes, int[] outPositions) {
        this.verticalArrangement.arrange(totalSize, measureContext, sizes, outPositions);
    }

    /**
     * Gives the widest child width for a given column height. Spacing is reserved first, capped at
     * height. Each unweighted child then takes its max intrinsic height, clipped to the height
     * still left, and reports its width at that height. The leftover is split by weight. Example:
     * height 100, spacing 4, A unweighted at 30, B weight 1, C weight 2. Used starts at 8, A
     * brings it to 38, the unit is round(62 / 3) = 21, so B is asked for its width at 21 and C at
     * 42.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicContext scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedSize = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                // Integer.MAX_VALUE stands for unbounded height, so nothing is subtracted. Because
                // each child is clipped to what remains, usedSize never passes a bounded height
                // and remaining never goes negative.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSize;
                int childSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSize += childSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(childSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSize;
        if (totalWeight == 0.0F) {
            weightUnitSize = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSize = Integer.MAX_VALUE;
        } else {
            // Rounding once per unit and again per child can hand out a pixel more than is left,
            // as in 21 + 42 = 63 against 62.
            weightUnitSize = Math.round(Math.max(height - usedSize, 0) / totalWeight);
        }
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSize != Integer.MAX_VALUE ? Math.round(weightUnitSize * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Gives the height needed to fit every child at the given width. Unweighted heights are added
     * up. Among weighted children, the largest height per unit of weight sets the unit, so each
     * weighted child gets at least its own height. Example: A unweighted at 20, B weight 1 at 30,
     * C weight 2 at 40, spacing 4. The units are 30 and 20, so 30 × 3 = 90, plus 20 gives 110,
     * plus 2 × 4 gives 118.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicContext scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
        // Spacing is counted once for each adjacent pair and, unlike in the width methods, is not
        // capped.
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int mainAxisSize(PlacedItem placeable) {
        return placeable.height;
    }

    /**
     * Same arithmetic as maxIntrinsicHeight, but each child's min intrinsic height feeds the sums.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicContext scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            int childSize = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int crossAxisSize(PlacedItem placeable) {
        return placeable.width;
    }

    /**
     * Unpacks the constraints with main-axis values first: min height, min width, max height, max
     * width. A fresh PlacedItem array with one slot per child is passed along with the child
     * count.
     */
    @Override
    public LayoutResult measure(MeasureContext measureContext, List list, long j) {
        return LinearMeasure.measure(this, PackedConstraints.minHeight(j), PackedConstraints.minWidth(j), PackedConstraints.maxHeight(j), PackedConstraints.maxWidth(j), measureContext.roundToPx(this.verticalArrangement.spacing()), measureContext, list, new PlacedItem[list.size()], list.size());
    }

    /**
     * Follows maxIntrinsicWidth step for step and asks children for their min intrinsic width. It
     * still sizes each unweighted child by its max intrinsic height, so the height split matches
     * the max case.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicContext scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedSize = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSize;
                int childSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSize += childSize;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(childSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSize;
        if (totalWeight == 0.0F) {
            weightUnitSize = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSize = Integer.MAX_VALUE;
        } else {
            weightUnitSize = Math.round(Math.max(height - usedSize, 0) / totalWeight);
        }
        for (int index = 0; index < size; index++) {
            IntrinsicItem child = (IntrinsicItem) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSize != Integer.MAX_VALUE ? Math.round(weightUnitSize * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Layout width is the cross-axis size and height the main-axis size; ColumnPlacer receives the
     * measured children, this policy and their main-axis positions.
     */
    @Override
    public final LayoutResult placeChildren(PlacedItem[] placeables, MeasureContext measureContext, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        ColumnPlacer placer = new ColumnPlacer(placeables, this, crossAxisLayoutSize, measureContext, mainAxisPositions);
        return measureContext.layout(crossAxisLayoutSize, mainAxisLayoutSize, EmptyLines.EMPTY, placer);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
