package unnamed;

public final class WaiterNode {
    /**
     * SENTINEL never holds a thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    /**
     * Records the creating thread through the helper rather than a plain write.
     */
    public WaiterNode() {
        Thread thread = Thread.currentThread();
        FutureSupport.HELPER.setThread(this, thread);
    }

    /** Creates a node that is not bound to any thread. */
    public WaiterNode(int i) {
    }
}
