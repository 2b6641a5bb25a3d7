/*
 * Handles an android.webkit ValueCallback result according to kind. Kinds 0 and 2 accept a Void
 * and do nothing. Kind 1 and any other kind treat the value as a Throwable and rethrow it, wrapped
 * in PrerenderException with code 4, inside a RuntimeException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class PrerenderCallback implements ValueCallback {
    public final int kind;
    public PrerenderCallback(int id) {
        this.kind = id;
    }

    @Override
    public void onReceiveValue(Object o) {
        switch (kind) {
            case 0: {
                Void aVoid = (Void) o;
                break;
            }
            case 1: {
                // Casting a non-Throwable value here throws ClassCastException instead of the
                // wrapped exception.
                Throwable pageOperationException2 = (Throwable) o;
                throw new RuntimeException(
                        new PrerenderException("Prerender operation failed", pageOperationException2, 4));
            }
            case 2: {
                Void aVoid2 = (Void) o;
                break;
            }
            default: {
                Throwable pageOperationException = (Throwable) o;
                throw new RuntimeException(
                        new PrerenderException("Prerender operation failed", pageOperationException, 4));
            }
        }
    }
}
