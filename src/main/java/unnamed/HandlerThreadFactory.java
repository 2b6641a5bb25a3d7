/*
 * Supplies a new, unstarted HandlerThread on each get call, named from the id and one of two
 * prefixes. Variants 0 and 1 use the async-adapter prefix and all other variants use the
 * queueing-thread prefix. Variants 0 and 2 build the name with threadName, while 1 and any other
 * value use uniqueThreadName.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements InstanceSupplier {
    public final int id;
    public final int variant;

    public HandlerThreadFactory(int id, int variant) {
        this.variant = variant;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new HandlerThread(ThreadNames.threadName(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            case 1:
                return new HandlerThread(ThreadNames.uniqueThreadName(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            case 2:
                return new HandlerThread(ThreadNames.threadName(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
            default:
                return new HandlerThread(ThreadNames.uniqueThreadName(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
