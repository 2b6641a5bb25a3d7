/*
 * Exception that carries an integer code alongside the usual message and cause. The constructors
 * differ in which of these values they pass to the superclass.
 */
package unnamed;

public final class CodedException extends Exception {

  public final int code;

  /**
   * The code is assigned before super() so that fillInStackTrace, which the Throwable constructor
   * calls, already sees it.
   */
  public CodedException(final int code) {
    this.code = code;
    super();
  }

  public CodedException(int code, String message, Throwable cause) {
    this.code = 8;
    super(code + " " + MessageFormatter.format(message, cause), cause);
  }

  public CodedException(final String message, final int code) {
    this.code = code;
    super(message);
  }

  public CodedException(final String message, final Throwable cause, final int code) {
    this.code = code;
    super(message, cause);
  }

  // Code 11 leaves the stack trace empty.
  @Override
  public Throwable fillInStackTrace() {
    switch (code) {
      case 11:
        synchronized (this) {
          this.setStackTrace(new StackTraceElement[0]);
          return this;
        }
      default:
        return super.fillInStackTrace();
    }
  }
}
