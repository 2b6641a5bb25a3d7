/*
 * ParseException2 subclass whose three constructors pass a message, a cause, or both straight to
 * the superclass.
 */
package unnamed;

public final class DecodeException extends ParseException2 {

	public DecodeException(final String message) {
		super(message);
	}

	public DecodeException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public DecodeException(final Throwable cause) {
		super(cause);
	}
}
