/*
 * A contract for disposable task scheduling, plus a helper that fills in an omitted callbackDelay
 * argument.
 */
package com.bitmovin.player.core.source;

import unnamed.Unsupported;

/**
 * Interface to customize task scheduling.
 */
public interface Scheduler extends Disposable {
    void schedule(Object runnable, long delay, long callbackDelay);

    void clear();

    abstract class SchedulerDefaults {
        /**
         * With no handler, a mask containing 4 replaces callbackDelay with 0 before delegating to
         * schedule: mask 4 or 6 gives 0, while mask 0 or 2 keeps the value. A non-null handler
         * raises Unsupported instead.
         */
        public static void scheduleWithDefaults(Scheduler scheduler, Object runnable, long delay, long callbackDelay, int mask, Object handler) {
            if (handler == null) {
                // Bit 4 of the mask marks callbackDelay as omitted
                if ((mask & 4) != 0) {
                    callbackDelay = 0L;
                }
                scheduler.schedule(runnable, delay, callbackDelay);
                return;
            }
            Unsupported.raise("Super calls with default arguments not supported in this target, function: schedule");
        }
    }
}
