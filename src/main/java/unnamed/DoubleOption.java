/*
 * Holds a configuration flag as a double: text is parsed with Double.parseDouble, values are
 * unboxed into a volatile field read by getValue, and the default is -3.0.
 */
package unnamed;

public final class DoubleOption extends ConfigFlag {
    public volatile double value;

    public DoubleOption(final String name, final FlagStore store) {
        super(name, store);
    }

    @Override
    public final Object defaultValue() {
        return -3.0;
    }

    @Override
    public final Object parse(final String text) {
        // Malformed text throws NumberFormatException.
        return Double.parseDouble(text);
    }

    @Override
    public final Object coerce(final Object o) {
        return (Double)o;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(final Object o) {
        this.value = (Double)o;
    }
}
