/*
 * NullPointerException subtype with an optional detail message; adds no behavior.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException(String detail) {
        super(detail);
    }

    public NullValueException() {
    }
}
