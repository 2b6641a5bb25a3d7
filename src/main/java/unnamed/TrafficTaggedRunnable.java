/*
 * Runnable wrapper that runs a delegate with the thread's traffic statistics tag set to a given
 * value and, when trackUid is set, with a thread statistics uid as well.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficTaggedRunnable implements Runnable {

    public final Runnable delegate;
    public final int trafficTag;
    public final boolean trackUid;
    public final int uid;

    public TrafficTaggedRunnable(int tag, boolean trackUid, int uid, Runnable runnable) {
        this.trafficTag = tag;
        this.trackUid = trackUid;
        this.uid = uid;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // The prior tag is saved so that the finally block can restore it, even when the delegate
        // throws.
        int previousTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(this.trafficTag);
        boolean shouldTrackUid = this.trackUid;
        if (shouldTrackUid) {
            ThreadStatsUid.set(this.uid);
        }
        try {
            this.delegate.run();
        } finally {
            // The uid is cleared rather than restored to any earlier value.
            if (shouldTrackUid) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(previousTag);
        }
    }
}
