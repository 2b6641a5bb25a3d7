/*
 * Exception in the ParseException2 family whose constructors pass a message, a cause, or both to
 * the superclass.
 */
package unnamed;

public final class WrappedException extends ParseException2 {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
