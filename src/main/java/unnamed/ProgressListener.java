/*
 * Callbacks for seeking, starting, reporting progress with a position, ending, cancelling and
 * stopping.
 */
package unnamed;

public interface ProgressListener {
    void onSeek(long position);
    void onBegin();
    void onProgress(long position, ProgressInfo info);
    void onEnd();
    void onCancel();
    void onStop();
}
