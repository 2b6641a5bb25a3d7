/*
 * Failure outcome holding a throwable; toString shows FAILURE with the cause's message in
 * parentheses.
 */
package unnamed;

public final class FailureResult2 extends OperationResult {

    public final Throwable cause;

    public FailureResult2(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + (cause).getMessage() + ")";
    }
}
