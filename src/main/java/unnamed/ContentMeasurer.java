/*
 * Measures a Measurable under Constraints within a MeasureScope, producing a MeasureResult.
 */
package unnamed;

public interface ContentMeasurer {
    MeasureResult measure(MeasureScope scope, Measurable measurable, Constraints constraints);
}
