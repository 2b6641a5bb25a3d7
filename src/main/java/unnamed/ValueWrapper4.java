/*
 * Wraps one value and passes it unchanged to ValueHolder.
 */
package unnamed;

public final class ValueWrapper4 extends ValueHolder {
    public ValueWrapper4(Object obj) {
        super(obj);
    }
}
