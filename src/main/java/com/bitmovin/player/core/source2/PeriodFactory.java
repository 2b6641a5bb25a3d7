/*
 * Creates deferred periods whose inner period the source builds at position 0 with a fresh
 * AllocatorHolder, and strips such wrappers again before a period is returned to the source.
 * PeriodRegistry calls create when a uid has no period yet and unwrap when releasing.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.network.AllocatorHolder;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;

public abstract class PeriodFactory {
   public static final DeferredMediaPeriod create(MediaSource source,
                                                  Object uid,
                                                  Function1 prepareCallback,
                                                  Function0 releaseCallback,
                                                  Function1 tracksCallback) {
      return createDeferred(source, uid, prepareCallback, releaseCallback, tracksCallback);
   }

   private static final DeferredMediaPeriod createDeferred(MediaSource source,
                                                           Object uid,
                                                           Function1 prepareCallback,
                                                           Function0 releaseCallback,
                                                           Function1 tracksCallback) {
      // Only the uid is set; the player's own period id arrives later through
      // DeferredMediaPeriod.initialize.
      MediaPeriodId periodId = new MediaPeriodId(uid);
      // The source receives this holder as its allocator; DeferredMediaPeriod.initialize later
      // puts the player's allocator into it.
      AllocatorHolder holder = new AllocatorHolder();
      MediaPeriod period = source.createPeriod(periodId, holder, 0L);
      return DeferredMediaPeriodFactory.create(period, holder, periodId, prepareCallback, releaseCallback, tracksCallback);
   }

   public static final MediaPeriod unwrap(MediaPeriod period) {
      return unwrapIfDeferred(period);
   }

   /**
    * Periods that do not implement UnwrappablePeriod are returned unchanged.
    */
   private static final MediaPeriod unwrapIfDeferred(MediaPeriod period) {
      MediaPeriod unwrapped;
      if (period instanceof UnwrappablePeriod) {
         unwrapped = ((UnwrappablePeriod)period).unwrap();
      } else {
         unwrapped = period;
      }

      return unwrapped;
   }
}
