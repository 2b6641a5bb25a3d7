/*
 * Builds a DeferredMediaPeriod from a delegate that already exists and the holder it was created
 * with, passing every argument through unchanged; PeriodFactory calls it right after the source
 * creates the delegate.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.network.AllocatorHolder;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;

public abstract class DeferredMediaPeriodFactory {
   public static final DeferredMediaPeriod create(MediaPeriod delegate,
                                                  AllocatorHolder allocator,
                                                  MediaPeriodId mediaPeriodId,
                                                  Function1 prepareCallback,
                                                  Function0 releaseCallback,
                                                  Function1 tracksCallback) {
      return new DeferredMediaPeriod(delegate, allocator, mediaPeriodId, prepareCallback, releaseCallback, tracksCallback);
   }
}
