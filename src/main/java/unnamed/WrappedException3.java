/*
 * Checked exception that only carries a cause, handed straight to Exception's constructor.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
