/*
 * Listener that ManagedMediaSource and PeriodRegistry notify of source attachment, timelines,
 * prepared periods, track selections and release; it is also Disposable.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

import unnamed.ExoTrackSelection;
import unnamed.MediaPeriod;
import unnamed.MediaSource;
import unnamed.Timeline;

public interface MediaSourceCallbacks extends Disposable {
   void onSourceAttached(MediaSource source);

   void onTimelineReady(MediaSource source, Timeline timeline);

   /**
    * PeriodRegistry calls this when a period finishes preparing, with the delegate period.
    */
   void onPeriodCreated(Object uid, MediaPeriod period);

   void onTracksSelected(Object uid, ExoTrackSelection[] selections);

   void onSourceReleased(MediaSource source);

   void onStreamKeysReceived(List streamKeys);

   void onEmpty();
}
