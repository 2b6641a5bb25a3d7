/*
 * Wraps a MediaSource so that each timeline it publishes is transformed, stored in the
 * PeriodRegistry and reported to MediaSourceCallbacks before the player's caller sees it.
 * prepareSource installs a forwarding caller on the wrapped source, and releaseSource depends on
 * it because it releases with that same caller. Period creation and release go through the
 * registry, which may already hold a period prepared ahead of time. So createPeriod returns the
 * registry's DeferredMediaPeriod rather than asking the source. Listener and DRM calls pass to the
 * wrapped source unchanged.
 */
package com.bitmovin.player.core.source2;

import android.os.Handler;

import unnamed.Allocator;
import unnamed.DrmSessionEventListener;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.MediaItem;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;
import unnamed.MediaSourceEventListener;
import unnamed.PlayerId;
import unnamed.Timeline;
import unnamed.TransferListener;

public final class ManagedMediaSource implements MediaSource {
   private final MediaSource source;
   private final PeriodRegistry periodRegistry;
   private final MediaSourceCallbacks listener;
   private final Function1 timelineTransform;
   /**
    * Set by prepareSource and needed by releaseSource; the wrapped source knows only this caller,
    * never the player's.
    */
   private MediaSource.MediaSourceCaller internalCaller;

   public ManagedMediaSource(MediaSource source,
                             PeriodRegistry periodRegistry,
                             MediaSourceCallbacks listener,
                             Function1 timelineTransform) {
      this.source = source;
      this.periodRegistry = periodRegistry;
      this.listener = listener;
      this.timelineTransform = timelineTransform;
   }

   private final Timeline transformTimeline(Timeline timeline) {
      return (Timeline)this.timelineTransform.invoke(timeline);
   }

   /**
    * The registry gets the timeline first, and this may start preparing the first period. The
    * listener comes next, then the player's caller. Each is told this wrapper is the source, not
    * the wrapped one.
    */
   private static final void dispatchTimeline(ManagedMediaSource mediaSource, MediaSource.MediaSourceCaller caller, MediaSource source, Timeline timeline) {
      timeline = mediaSource.transformTimeline(timeline);
      mediaSource.periodRegistry.setTimeline(timeline);
      mediaSource.listener.onTimelineReady(mediaSource, timeline);
      caller.onSourceInfoRefreshed(mediaSource, timeline);
   }

   @Override
   public void addDrmEventListener(Handler handler,
                                   DrmSessionEventListener eventListener) {
      this.source.addDrmEventListener(handler, eventListener);
   }

   @Override
   public void addEventListener(Handler handler,
                                MediaSourceEventListener eventListener) {
      this.source.addEventListener(handler, eventListener);
   }

   /**
    * Always false; updateMediaItem below does nothing either.
    */
   public boolean canUpdateMediaItem(MediaItem mediaItem) {
      return false;
   }

   @Override
   public void disable(MediaSource.MediaSourceCaller caller) {
      this.source.disable(caller);
   }

   @Override
   public void enable(MediaSource.MediaSourceCaller caller) {
      this.source.enable(caller);
   }

   @Override
   public Timeline getInitialTimeline() {
      // A missing initial timeline stays null. Otherwise the same transform is applied as for
      // refreshed timelines, but the result is not stored in the registry.
      Timeline initialTimeline = this.source.getInitialTimeline();
      Timeline timeline;
      if (initialTimeline != null) {
         timeline = this.transformTimeline(initialTimeline);
      } else {
         timeline = null;
      }

      return timeline;
   }

   @Override
   public MediaItem getMediaItem() {
      return this.source.getMediaItem();
   }

   @Override
   public boolean isSingleWindow() {
      // Always true, whatever the wrapped source would report.
      return true;
   }

   @Override
   public void maybeThrowSourceInfoRefreshError() {
      this.source.maybeThrowSourceInfoRefreshError();
   }

   @Override
   public void prepareSource(MediaSource.MediaSourceCaller caller, TransferListener transferListener, PlayerId playerId) {
      // Timeline updates of the wrapped source are transformed before they reach the caller
      this.internalCaller = (refreshedSource, timeline) -> dispatchTimeline(this, caller, refreshedSource, timeline);
      MediaSource.MediaSourceCaller forwardingCaller = this.internalCaller;

      // The wrapped source is prepared before the listener hears of the attachment.
      this.source.prepareSource(forwardingCaller, transferListener, playerId);
      this.listener.onSourceAttached(this);
   }

   @Override
   public void releasePeriod(MediaPeriod mediaPeriod) {
      this.periodRegistry.releasePeriod(mediaPeriod);
   }

   @Override
   public void releaseSource(MediaSource.MediaSourceCaller caller) {
      MediaSource source = this.source;
      MediaSource.MediaSourceCaller forwardingCaller = this.internalCaller;
      // Calling releaseSource before prepareSource ends here with an uninitialized-property
      // exception.
      if (forwardingCaller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("internalCaller");
      }

      source.releaseSource(forwardingCaller);
      this.listener.onSourceReleased(this);
   }

   @Override
   public void removeDrmEventListener(DrmSessionEventListener eventListener) {
      this.source.removeDrmEventListener(eventListener);
   }

   @Override
   public void removeEventListener(MediaSourceEventListener eventListener) {
      this.source.removeEventListener(eventListener);
   }

   @Override
   public void updateMediaItem(MediaItem mediaItem) {
   }

   @Override
   public DeferredMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
      PeriodRegistry registry = this.periodRegistry;
      registry.preparePeriod(id, allocator, startPositionUs);
      return registry.getPeriod(id);
   }

   @Deprecated
   public void prepareSource(MediaSource.MediaSourceCaller caller, TransferListener transferListener) {
      // Uses PlayerId.UNSET as the player id.
      this.prepareSource(caller, transferListener, PlayerId.UNSET);
   }
}
