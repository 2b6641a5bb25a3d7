/*
 * Wraps one string as a typed entry that always reports the same fixed type code.
 */
package unnamed;

public final class TypedString implements TypedEntry {
    public final String value;

    public TypedString(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }

}
