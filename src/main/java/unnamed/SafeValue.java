/*
 * Pairs a value with an index and passes kind to the jh9 constructor.
 */
package unnamed;

public final class SafeValue extends jh9 {
    public final Object value;
    public final int index;

    public SafeValue(Object value, int index, int kind) {
        super(kind);
        this.value = value;
        this.index = index;
    }
}
