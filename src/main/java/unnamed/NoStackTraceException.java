/*
 * Checked exception with a message and cause that skips capturing a stack trace, because
 * fillInStackTrace returns itself.
 */
package unnamed;

public final class NoStackTraceException extends Exception {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public NoStackTraceException(String message, Throwable cause) {
        super(message, cause);
    }
}
