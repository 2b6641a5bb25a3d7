/*
 * Wraps a message and a cause in an Error, which callers need not declare.
 */
package unnamed;

public final class InitializationError extends Error {
    public InitializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
