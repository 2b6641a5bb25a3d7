/*
 * Setup disposes the wrapped snapshot and then always fails with ApplyConflictException(6);
 * whatever is thrown, including a failure inside dispose, escapes unwrapped.
 */
package unnamed;

public final class DelegatingTask extends UiUtils {
    public final WritableSnapshot delegate;

    public DelegatingTask(WritableSnapshot snapshot) {
        super(0);
        this.delegate = snapshot;
    }

    @Override
    public final void onSetup() {
        try {
            this.delegate.dispose();
            throw new ApplyConflictException(6);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables pass through too.
        throw (T) thrown;
    }
}
