/*
 * Wraps a MediaPeriod so that its preparation can start before the player asks for it, and passes
 * most player calls straight to the wrapped delegate. PeriodRegistry creates one wrapper per
 * period uid. initialize later gives it the player's allocator and start position. The delegate's
 * prepare runs at most once, from startPreparing or prepare, guarded by the started flag under a
 * reentrant lock. When the delegate reports onPrepared, the prepare callback and the player's
 * callback run, and a position stored while preparing is applied as a seek.
 */
package com.bitmovin.player.core.source2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.bitmovin.player.core.network.AllocatorHolder;

import unnamed.Allocator;
import unnamed.ExoTrackSelection;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.LoadingInfo;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.SampleStream;
import unnamed.SeekParameters;
import unnamed.SequenceableLoader;
import unnamed.TrackGroupArray;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriod.Callback, UnwrappablePeriod {
   private final MediaPeriod delegate;
   private final AllocatorHolder allocator;
   private final MediaPeriodId mediaPeriodId;
   /**
    * Receives the delegate when it finishes preparing; PeriodRegistry uses it to report the period
    * under its uid.
    */
   private final Function1 prepareCallback;
   /**
    * Invoked by release before the period's callback is removed.
    */
   private final Function0 releaseCallback;
   /**
    * Receives the selections array after each delegate selectTracks call.
    */
   private final Function1 tracksCallback;
   /**
    * Holds the player's callback set in prepare and relays onPrepared and continue-loading events
    * to it.
    */
   private final PeriodCallbackHandler callbacks;
   /**
    * Must be reentrant because prepare calls startPreparing, which takes the same lock again while
    * prepare still holds it.
    */
   private final ReentrantLock lock;
   /**
    * Position to seek to once the delegate is prepared, or null when none is pending. initialize
    * and prepare (while preparation runs) set it, and onPrepared clears it.
    */
   private Long pendingSeekUs;
   private MediaPeriodId pendingPeriodId;
   /**
    * Becomes true on the first delegate prepare call, so later startPreparing calls do nothing.
    */
   private boolean started;
   /**
    * Becomes true only at the end of onPrepared; after that, prepare seeks directly instead of
    * starting preparation.
    */
   private boolean prepared;

   public DeferredMediaPeriod(MediaPeriod delegate,
                              AllocatorHolder allocator,
                              MediaPeriodId mediaPeriodId,
                              Function1 prepareCallback,
                              Function0 releaseCallback,
                              Function1 tracksCallback) {
      this.delegate = delegate;
      this.allocator = allocator;
      this.mediaPeriodId = mediaPeriodId;
      this.prepareCallback = prepareCallback;
      this.releaseCallback = releaseCallback;
      this.tracksCallback = tracksCallback;
      this.callbacks = new PeriodCallbackHandler(this);
      this.lock = new ReentrantLock();
   }

   @Override
   public MediaPeriod unwrap() {
      // PeriodRegistry.releasePeriod relies on this, through PeriodFactory.unwrap, to give the
      // source back the period it created.
      return UnwrappablePeriod.DefaultImpls.unwrap(this);
   }

   @Override
   public MediaPeriod getDelegate() {
      return this.delegate;
   }

   public final MediaPeriodId getPeriodId() {
      return this.mediaPeriodId;
   }

   /**
    * Runs the release callback first, then detaches the given period from the callback handler.
    */
   public void release(MediaPeriod period) {
      this.releaseCallback.invoke();
      this.callbacks.removeCallback(period);
   }

   /**
    * Starts the delegate's preparation at most once, passing this wrapper as its callback so the
    * delegate's onPrepared arrives here.
    */
   public final void startPreparing(long positionUs) {
      Lock lock = this.lock;
      lock.lock();

      try {
         if (!this.started) {
            this.started = true;
            this.getDelegate().prepare(this, positionUs);
         }
      } finally {
         lock.unlock();
      }
   }

   /**
    * The delegate was created with an AllocatorHolder before the player's allocator existed.
    * Setting the allocator into that holder here lets the delegate use it. The start position
    * becomes the pending seek, which onPrepared applies.
    */
   public final void initialize(MediaPeriodId periodId, Allocator allocator, long positionUs) {
      this.pendingPeriodId = periodId;
      this.allocator.setAllocator(allocator);
      this.pendingSeekUs = positionUs;
   }

   @Override
   public boolean continueLoading(LoadingInfo loadingInfo) {
      return this.delegate.continueLoading(loadingInfo);
   }

   @Override
   public void discardBuffer(long positionUs, boolean toKeyframe) {
      this.delegate.discardBuffer(positionUs, toKeyframe);
   }

   @Override
   public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
      return this.delegate.getAdjustedSeekPositionUs(positionUs, seekParameters);
   }

   @Override
   public long getBufferStartPositionUs() {
      return this.delegate.getBufferStartPositionUs();
   }

   @Override
   public long getBufferedPositionUs() {
      return this.delegate.getBufferedPositionUs();
   }

   @Override
   public long getNextLoadPositionUs() {
      return this.delegate.getNextLoadPositionUs();
   }

   /**
    * Always returns an empty list, whatever tracks are selected.
    */
   @Override
   public List getStreamKeys(List trackSelections) {
      return Collections.emptyList();
   }

   @Override
   public TrackGroupArray getTrackGroups() {
      return this.delegate.getTrackGroups();
   }

   @Override
   public boolean isLoading() {
      return this.delegate.isLoading();
   }

   @Override
   public void maybeThrowPrepareError() {
      this.delegate.maybeThrowPrepareError();
   }

   @Override
   public void onContinueLoadingRequested(SequenceableLoader source) {
      this.callbacks.onContinueLoadingRequested((MediaPeriod)source);
   }

   @Override
   public void onPrepared(MediaPeriod period) {
      Lock lock = this.lock;
      lock.lock();

      try {
         // The delegate is reported first, then the player's callback learns of the preparation.
         this.prepareCallback.invoke(this.getDelegate());
         this.callbacks.onPrepared(period);
         // For example, prepare(cb, 5000000) during preparation leaves pendingSeekUs at 5000000,
         // so the delegate seeks to 5 s here.
         Long delayedSeekUs = this.pendingSeekUs;
         if (delayedSeekUs != null) {
            long seekUs = ((Number)delayedSeekUs).longValue();
            this.seekToUs(seekUs);
         }
         this.pendingSeekUs = null;

         // Set last, so a prepare call arriving after this point takes the direct-seek branch.
         this.prepared = true;
      } finally {
         lock.unlock();
      }

   }

   // Seeks at once when prepared, keeps the position while preparing, or starts preparing.
   @Override
   public void prepare(MediaPeriod.Callback callback, long positionUs) {
      Lock lock = this.lock;
      lock.lock();

      Long seekUs;
      try {
         if (this.prepared) {
            this.seekToUs(positionUs);
            seekUs = null;
         } else if (this.started) {
            seekUs = positionUs;
         } else {
            this.startPreparing(positionUs);
            seekUs = null;
         }

         // Replaces any position stored by initialize. Only the still-preparing branch keeps one.
         // In the first branch the seek has already happened, and in the last branch preparation
         // itself starts at positionUs.
         this.pendingSeekUs = seekUs;
      } finally {
         lock.unlock();
      }

      // The callback is registered after the state update and outside the lock.
      this.callbacks.setCallback(callback);
   }

   @Override
   public long readDiscontinuity() {
      return this.delegate.readDiscontinuity();
   }

   @Override
   public void reevaluateBuffer(long positionUs) {
      this.delegate.reevaluateBuffer(positionUs);
   }

   @Override
   public long seekToUs(long positionUs) {
      return this.delegate.seekToUs(positionUs);
   }

   @Override
   public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
      // The delegate selects first, then the selections are reported, and the delegate's position
      // is returned unchanged.
      long selectedPositionUs = this.getDelegate().selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
      this.tracksCallback.invoke(selections);
      return selectedPositionUs;
   }

   /**
    * When bit 0 of mask is set, positionUs is replaced by 0. PeriodRegistry passes mask 1, so
    * ahead-of-time preparation always starts at 0.
    */
   public static void startPreparing$default(DeferredMediaPeriod period, long positionUs, int mask, Object marker) {
      if ((mask & 1) != 0) {
         positionUs = 0L;
      }

      period.startPreparing(positionUs);
   }
}
