/*
 * Forwards ad player callbacks to the player event emitter as Paused, Play, Playing, StallStarted,
 * StallEnded and TimeChanged events, and leaves the other callbacks to the shared no-op defaults.
 * A hasStarted flag is set by onPlay and cleared by onSourceChanged. It gates Playing, so Playing
 * is emitted only after a Play has been seen for the current source.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;

public final class AdEventTracker implements AdTrackingListener {
   /**
    * True once onPlay has run since construction or the last source change; pauses and stalls do
    * not reset it.
    */
   private boolean hasStarted;
   private final EventEmitter2 eventSink;

   public AdEventTracker(EventEmitter2 eventSink) {
      eventSink.getClass();
      this.eventSink = eventSink;
   }

   @Override
   public void onAdBreakStarted() {
      AdTrackingListener.AdTrackingListenerDefaults.onAdBreakStarted(this);
   }

   @Override
   public void onAdCompleted() {
      AdTrackingListener.AdTrackingListenerDefaults.onAdCompleted(this);
   }

   @Override
   public void onAdEnded() {
      AdTrackingListener.AdTrackingListenerDefaults.onAdEnded(this);
   }

   @Override
   public void onAdStarted() {
      AdTrackingListener.AdTrackingListenerDefaults.onAdStarted(this);
   }

   @Override
   public void onPaused(double time) {
      this.eventSink.emit(new PlayerEvent.Paused(time));
   }

   @Override
   public void onPlay(double time) {
      this.eventSink.emit(new PlayerEvent.Play(time));
      this.hasStarted = true;
   }

   @Override
   public void onPlaying(double time) {
      // A Playing that arrives before any Play for this source is dropped, e.g. onPlaying(5.0)
      // right after a source change emits nothing.
      if (this.hasStarted) {
         this.eventSink.emit(new PlayerEvent.Playing(time));
      }

   }

   @Override
   public void onQuartile(AdQuartile quartile) {
      AdTrackingListener.AdTrackingListenerDefaults.onQuartile(this, quartile);
   }

   @Override
   public void onSeek(double time) {
      AdTrackingListener.AdTrackingListenerDefaults.onSeek(this, time);
   }

   @Override
   public void onSourceChanged(SourceConfig config) {
      // A null config throws NullPointerException before the flag is reset.
      config.getClass();
      this.hasStarted = false;
   }

   @Override
   public void onStallEnded() {
      this.eventSink.emit(new PlayerEvent.StallEnded());
   }

   @Override
   public void onStallStarted() {
      this.eventSink.emit(new PlayerEvent.StallStarted());
   }

   @Override
   public void onTimeChanged(double time, double duration) {
      // Only the time reaches the event; the duration argument is not forwarded.
      this.eventSink.emit(new PlayerEvent.TimeChanged(time));
   }
}
