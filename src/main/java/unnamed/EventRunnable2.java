/*
 * Runnable that delivers one bandwidth sample (elapsed time, bytes transferred and a bitrate
 * estimate). The kind tag decides how owner is unwrapped: kinds 0 and 1 call a listener reached
 * through the owner, and any other value builds an analytics event.
 */
package unnamed;

public final class EventRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final int elapsedMs;
    public final long bytesTransferred;
    public final long bitrateEstimate;

    /**
     * Parameter order differs from field order: kind is the last constructor argument.
     */
    public EventRunnable2(Object owner, int elapsedMs, long bytesTransferred, long bitrateEstimate, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }

    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Case 0 reaches the listener through a reference holder and case 1 through a
                // relay. Both forward the three values unchanged.
                BandwidthListener listener = ((BandwidthListenerRef) owner).listener;
                int level = UtilConstants.level;
                listener.onBandwidthSample(this.elapsedMs, this.bytesTransferred, this.bitrateEstimate);
                return;
            }
            case 1: {
                BandwidthEventRelay relay = (BandwidthEventRelay) owner;
                long bitrateEstimate = this.bitrateEstimate;
                relay.listener.onBandwidthSample(this.elapsedMs, this.bytesTransferred, bitrateEstimate);
                return;
            }
            default: {
                // The event is tagged with the last period in the tracker's queue. When the queue
                // is empty, a null period is passed to getEventTime instead.
                AnalyticsCollector collector = ((AnalyticsBandwidthRelay) owner).collector;
                PeriodQueueTracker tracker = collector.state;
                AnalyticsEventTime eventTime = collector.getEventTime(
                        ((PeriodList) tracker.queue).isEmpty() ? null : (PeriodId) ResultBase.last((PeriodList) tracker.queue));
                // 1006: bandwidth estimate event
                collector.sendEvent(eventTime, 1006,
                        new BandwidthEstimateEvent(eventTime, this.elapsedMs, this.bytesTransferred, this.bitrateEstimate));
                return;
            }
        }
    }
}
