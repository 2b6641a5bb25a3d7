/*
 * CodedException subtype that forwards a numeric code and cause unchanged.
 */
package unnamed;

public final class WrappedException4 extends CodedException {
    public WrappedException4(int code, Exception cause) {
        super(code, cause);
    }
}
