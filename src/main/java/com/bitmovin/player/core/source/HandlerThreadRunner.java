package com.bitmovin.player.core.source;

import android.os.HandlerThread;

import unnamed.DrmSessionHandler;
import unnamed.Function1;

public abstract class HandlerThreadRunner {
    /**
     * Runs the function with the handler and quits the handler's thread afterwards.
     *
     * @param function (DrmSessionHandler) -> R
     * @return R?
     */
    public static final Object runOnHandlerThread(DrmSessionHandler handler, Function1 function) {
        // The thread is read before the call, so it is quit even when the function throws. Each
        // call therefore needs a fresh handler.
        HandlerThread handlerThread = handler.handlerThread;
        try {
            return function.invoke(handler);
        } finally {
            handlerThread.quit();
        }
    }
}
