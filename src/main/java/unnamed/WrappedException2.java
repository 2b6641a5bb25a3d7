/*
 * WrappedException subtype whose constructor only forwards the cause.
 */
package unnamed;

public final class WrappedException2 extends WrappedException {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
