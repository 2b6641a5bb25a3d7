/*
 * Lets a layout node answer all four intrinsic size queries by running its single measure method.
 * Each default method wraps the measurable in IntrinsicConstraints tagged Min or Max and Width or
 * Height, and builds packed constraints that carry only the known dimension. It then calls measure
 * through an IntrinsicScopeAdapter that carries the scope's layout direction and reads the width
 * or height of the result.
 */
package unnamed;

public interface IntrinsicMeasureBlock extends ModifierNodeBase {
    default int maxIntrinsicWidth(InnerMeasure intrinsicScope, LayoutMeasurable measurable, int height) {
        IntrinsicConstraints intrinsicConstraints = new IntrinsicConstraints(measurable, Bound.Max, IntrinsicDimension.Width, 2);
        // For width queries only the given height reaches the constraints; every other bound
        // argument is zero.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirectionKind layoutDirection = intrinsicScope.getLayoutDirection();
        return this.measure(new IntrinsicScopeAdapter(intrinsicScope, layoutDirection), intrinsicConstraints, constraints).getWidth();
    }
    
    default int maxIntrinsicHeight(InnerMeasure intrinsicScope, LayoutMeasurable measurable, int width) {
        IntrinsicConstraints intrinsicConstraints = new IntrinsicConstraints(measurable, Bound.Max, IntrinsicDimension.Height, 2);
        // Height queries mirror the width case: only the given width is placed in the constraints.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirectionKind layoutDirection = intrinsicScope.getLayoutDirection();
        return this.measure(new IntrinsicScopeAdapter(intrinsicScope, layoutDirection), intrinsicConstraints, constraints).getHeight();
    }
    
    default int minIntrinsicWidth(InnerMeasure intrinsicScope, LayoutMeasurable measurable, int height) {
        // The min variants differ from the max variants only in the Bound tag, so measure must
        // read that tag to tell them apart.
        IntrinsicConstraints intrinsicConstraints = new IntrinsicConstraints(measurable, Bound.Min, IntrinsicDimension.Width, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        LayoutDirectionKind layoutDirection = intrinsicScope.getLayoutDirection();
        return this.measure(new IntrinsicScopeAdapter(intrinsicScope, layoutDirection), intrinsicConstraints, constraints).getWidth();
    }
    
    default int minIntrinsicHeight(InnerMeasure intrinsicScope, LayoutMeasurable measurable, int width) {
        IntrinsicConstraints intrinsicConstraints = new IntrinsicConstraints(measurable, Bound.Min, IntrinsicDimension.Height, 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        LayoutDirectionKind layoutDirection = intrinsicScope.getLayoutDirection();
        return this.measure(new IntrinsicScopeAdapter(intrinsicScope, layoutDirection), intrinsicConstraints, constraints).getHeight();
    }
    
    /**
     * The only abstract method; implementations must also work when the measurable is an
     * IntrinsicConstraints passed by the defaults above.
     */
    LayoutMeasureResult measure(LayoutMeasureScope scope, LayoutMeasurable measurable, long constraints);
}
