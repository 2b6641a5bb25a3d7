/*
 * Shares one atomic counter, seeded from uptime milliseconds truncated to int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestCodes {
    public static final AtomicInteger requestCodeSeed = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
