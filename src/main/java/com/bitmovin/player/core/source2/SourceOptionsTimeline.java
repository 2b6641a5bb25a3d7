/*
 * Timeline that forwards everything to the wrapped timeline except windows. Each window is first
 * filled by the wrapped timeline, then WindowOptionsApplier adjusts it with the source options and
 * the live flag.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.api.source.SourceOptions;

import unnamed.ForwardingTimeline;
import unnamed.Timeline;

public final class SourceOptionsTimeline extends ForwardingTimeline {
   private final SourceOptions sourceOptions;
   private final boolean livePlayback;

   public SourceOptionsTimeline(Timeline timeline,
                                SourceOptions sourceOptions,
                                boolean livePlayback) {
      super(timeline);
      timeline.getClass();
      sourceOptions.getClass();
      this.sourceOptions = sourceOptions;
      this.livePlayback = livePlayback;
   }

   @Override
   public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
      // The caller's Window object is filled and then changed in place, so the caller sees the
      // adjusted values.
      Timeline.Window timelineWindow = super.getWindow(windowIndex, window, defaultPositionProjectionUs);
      timelineWindow.getClass();
      WindowOptionsApplier.apply(windowIndex, timelineWindow, this.sourceOptions, this.livePlayback);
      return timelineWindow;
   }
}
