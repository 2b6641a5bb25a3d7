/*
 * Thread named fonts-androidx that switches itself to background priority before running its
 * Runnable.
 */
package unnamed;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Set inside run so the priority applies to the new thread rather than to the thread that
        // constructed it.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
