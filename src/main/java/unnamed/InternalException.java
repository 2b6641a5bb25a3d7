/*
 * Unchecked exception that carries a message only, with no cause.
 */
package unnamed;

public final class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }
}
