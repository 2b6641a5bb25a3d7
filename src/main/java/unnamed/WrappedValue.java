/*
 * Adds no behaviour; value and maxSeverity go straight to WrappedValueBase.
 */
package unnamed;

public final class WrappedValue extends WrappedValueBase {
    public WrappedValue(Object value, int maxSeverity) {
        super(value, maxSeverity);
    }
}
