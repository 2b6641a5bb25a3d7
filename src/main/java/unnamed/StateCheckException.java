package unnamed;

/**
 * Subtype of IllegalStateException, so existing handlers for that type also catch it.
 */
public final class StateCheckException extends IllegalStateException {
	public StateCheckException(String str) {
		super(str);
	}

	public StateCheckException(String str, Throwable th) {
		super(str, th);
	}

	public StateCheckException() {
	}
}
