/*
 * Unchecked IllegalStateException subtype whose three constructors pass the message and cause
 * straight to the superclass.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
	public StateCheckException(String message) {
		super(message);
	}

	public StateCheckException(String message, Throwable cause) {
		super(message, cause);
	}

	public StateCheckException() {
	}
}
