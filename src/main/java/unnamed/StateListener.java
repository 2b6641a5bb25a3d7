/*
 * Base callback in which error and progress must be implemented. The other callbacks do nothing by
 * default, and onDismissWith ignores its argument and calls onDismiss.
 */
package unnamed;

public abstract class StateListener {
    public abstract void onError(int error);

    public abstract void onProgress(int percent);

    public void onReset() {
    }

    public void onComplete() {
    }

    public void onDismiss() {
    }

    public void onDismissWith(int i) {
        onDismiss();
    }
}
