/*
 * Sends crash reports through a data transport and tracks a pressure level between 0 and 100. The
 * upload rate sets the capacity of a bounded queue that backs a one-thread executor.
 * computeAvailableCapacity raises the level while that queue is full and lowers it otherwise, one
 * step per elapsed backoff interval. enqueueReport hands each report to the transport at highest
 * priority, with a callback that learns whether this queue was created less than 2 seconds
 * earlier.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportQueue {
    public final double backoffFactor;
    public final long createdAtMs;
    public final ThreadPoolExecutor executor;
    public long lastUpdateMs;
    public int level;
    public final long refillIntervalMs;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final double ratePerSecond;
    public final FieldCodec reporter;
    public final StateHolder3 transport;

    public ReportQueue(StateHolder3 transport, UploadSettings policy, FieldCodec reporter) {
        double d = policy.uploadRate;
        double d2 = policy.backoffBase;
        long intervalMs = policy.backoffStepSeconds * 1000L;
        this.ratePerSecond = d;
        this.backoffFactor = d2;
        this.refillIntervalMs = intervalMs;
        this.transport = transport;
        this.reporter = reporter;
        this.createdAtMs = SystemClock.elapsedRealtime();
        int i = (int) d;
        this.queueCapacity = i;
        // The rate is truncated to an int capacity, so it must be at least 1 or ArrayBlockingQueue
        // rejects it.
        this.queue = new ArrayBlockingQueue(i);
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMs = 0;
    }

    public final int computeAvailableCapacity() {
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Needs a positive backoff step. With a 60 s step and 150 s elapsed, 2 intervals pass: a
        // full queue at level 3 goes to 5, otherwise to 1.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.refillIntervalMs);
        int nextLevel = this.queue.size();
        int nextLevel2 = this.level;
        if (nextLevel == this.queueCapacity) {
            nextLevel2 = Math.min(100, nextLevel2 + elapsedIntervals);
        } else {
            nextLevel2 = Math.max(0, nextLevel2 - elapsedIntervals);
        }
        if (this.level != nextLevel2) {
            this.level = nextLevel2;
            // The timestamp moves only when the level changes, so partial intervals keep
            // accumulating.
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return nextLevel2;
    }

    public final void enqueueReport(SessionReport sessionReport, CompletionSource completion) {
        String message = "Sending report through Google DataTransport: " + sessionReport.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable) null);
        }
        boolean shouldFail = SystemClock.elapsedRealtime() - this.createdAtMs < 2000;
        StateHolder3 transport = this.transport;
        ReportPayload payload = sessionReport.report;
        transport.sendWithTransformer(new TransportEvent((String) null, payload, EventPriority.HIGHEST, (byte[]) null), new ReportSendCallback(shouldFail, this, completion, sessionReport));
    }
}
