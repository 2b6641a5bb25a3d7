package unnamed;

/**
 * An exception that skips stack trace capture for some codes.
 */
public final class LightweightException extends Throwable {
    public final int code;

    public LightweightException(int code) {
        super();
        this.code = code;
    }

    public LightweightException(String message, int code) {
        super(message);
        this.code = code;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Codes 0, 1, 3, 9, 10 and 11 return without recording a stack trace, so they are cheap to
        // create but their traces are empty.
        switch (this.code) {
            case 0:
            case 1:
            case 3:
            case 9:
            case 10:
            case 11:
                synchronized (this) {
                }
                return this; // no stack trace
            default:
                // All other codes capture a stack trace as usual
                return super.fillInStackTrace();
        }
    }
}
