/*
 * Shows an ad player's video in a SurfaceView wrapped in an aspect-ratio frame, and adds that
 * frame to a caller-supplied container. The constructor connects the surface to the player and
 * subscribes to ad player callbacks and to first-frame and video-size events. These callbacks show
 * the frame on play, playing or first frame, hide it when an ad ends, and set the frame's aspect
 * ratio. Visibility changes are posted to the frame's queue rather than applied at once.
 * setContainer moves the frame between containers, and dispose unsubscribes and detaches the
 * frame.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.media3.ui.AspectRatioFrameLayout;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.adplayer.AdRequest;

import unnamed.ClassReferences;
import unnamed.VisibilityRunnable;

public final class AdPlayerView implements AdPlaybackController, Disposable {
   /**
    * Current host view group; null means the frame is detached, and visibility changes then skip
    * the background step.
    */
   private ViewGroup container;
   private final AspectRatioFrameLayout layout;
   private final AdRequest player;
   private final AdPlayerListener listener;
   private final SurfaceView surfaceView;

   public AdPlayerView(Context context, AdRequest player, ViewGroup container) {
      context.getClass();
      player.getClass();
      this.player = player;
      this.container = container;
      AspectRatioFrameLayout frameLayout = new AspectRatioFrameLayout(context);
      // Fills the parent in both directions (-1 is MATCH_PARENT) and centers its content (17 is
      // Gravity.CENTER).
      frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
      // Starts INVISIBLE (4) with an opaque black background, so nothing shows until playback
      // begins.
      frameLayout.setVisibility(4);
      frameLayout.setBackgroundColor(-16777216);
      this.layout = frameLayout;
      SurfaceView view = new SurfaceView(context);
      view.setVisibility(0);
      // Layers this surface above another media surface below it in the window.
      view.setZOrderMediaOverlay(true);
      this.surfaceView = view;
      // Only onAdEnded, onPlay and onPlaying act here; every other callback goes to the no-op
      // defaults.
      this.listener = new AdPlayerListener() {
         @Override
         public void onAdBreakStarted() {
            AdPlayerListener.AdPlayerListenerDefaults.onAdBreakStarted(this);
         }

         @Override
         public void onAdCompleted() {
            AdPlayerListener.AdPlayerListenerDefaults.onAdCompleted(this);
         }

         @Override
         public void onAdEnded() {
            AdPlayerView.requestVisibility(AdPlayerView.this, false);
         }

         @Override
         public void onAdStarted() {
            AdPlayerListener.AdPlayerListenerDefaults.onAdStarted(this);
         }

         @Override
         public void onPaused(double time) {
            AdPlayerListener.AdPlayerListenerDefaults.onPaused(this, time);
         }

         @Override
         public void onPlay(double time) {
            AdPlayerView.postVisibility$default(AdPlayerView.this, false, 1, null);
         }

         @Override
         public void onPlaying(double time) {
            AdPlayerView.postVisibility$default(AdPlayerView.this, false, 1, null);
         }

         @Override
         public void onQuartile(AdQuartile quartile) {
            AdPlayerListener.AdPlayerListenerDefaults.onQuartile(this, quartile);
         }

         @Override
         public void onSeek(double time) {
            AdPlayerListener.AdPlayerListenerDefaults.onSeek(this, time);
         }

         @Override
         public void onSourceChanged(SourceConfig config) {
            AdPlayerListener.AdPlayerListenerDefaults.onSourceChanged(this, config);
         }

         @Override
         public void onStallEnded() {
            AdPlayerListener.AdPlayerListenerDefaults.onStallEnded(this);
         }

         @Override
         public void onStallStarted() {
            AdPlayerListener.AdPlayerListenerDefaults.onStallStarted(this);
         }

         @Override
         public void onTimeChanged(double time, double duration) {
            AdPlayerListener.AdPlayerListenerDefaults.onTimeChanged(this, time, duration);
         }
      };
      // The surface goes into the frame first, so attaching the frame later brings the surface
      // with it.
      ViewUtils.addView(this.layout, this.surfaceView);
      // Hands the surface holder to the player, so the ad video renders into this view.
      player.setSurface(this.surfaceView.getHolder());
      player.addAdPlayerListener(this.listener);
      player.on(ClassReferences.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), new FirstFrameHandler(this));
      player.on(ClassReferences.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), new SizeChangedHandler(this));
      // The field was already set above, so this call clears that container's background and
      // removes the not-yet-added frame, then adds it.
      this.setContainer(this.container);
   }

   /**
    * Showing paints the container black and makes the frame and surface VISIBLE (0). Hiding makes
    * the container background transparent (0) and makes both INVISIBLE (4), so they keep their
    * layout space.
    */
   private static final void applyVisibility(boolean visible, AdPlayerView view) {
      if (visible) {
         ViewGroup container = view.container;
         if (container != null) {
            container.setBackgroundColor(-16777216);
         }

         view.layout.setVisibility(0);
         view.surfaceView.setVisibility(0);
      } else {
         ViewGroup container = view.container;
         if (container != null) {
            container.setBackgroundColor(0);
         }

         view.layout.setVisibility(4);
         view.surfaceView.setVisibility(4);
      }
   }

   /**
    * Applies visibility immediately on the calling thread, unlike postVisibility.
    */
   public static void updateVisibility(boolean visible, AdPlayerView view) {
      applyVisibility(visible, view);
   }

   @Override
   public void dispose() {
      AdRequest player = this.player;
      player.removeAdPlayerListener(this.listener);
      player.off(new FirstFrameOffHandler(this));
      player.off(new SizeChangedOffHandler(this));
      // Null clears the old container's background and removes the frame without attaching it
      // anywhere.
      this.setContainer((ViewGroup) null);
      this.layout.removeAllViews();
   }

   public static final void onVideoSizeChanged(AdPlayerView view, PlayerEvent.VideoSizeChanged changed) {
      view.onAdPlayerVideoSizeChanged(changed);
   }

   /**
    * Posts the requested visibility; the onAdEnded callback calls this with false.
    */
   public static final void requestVisibility(AdPlayerView view, boolean visible) {
      view.postVisibility(visible);
   }

   private final void onAdPlayerRenderFirstFrame(PlayerEvent.RenderFirstFrame frame) {
      postVisibility$default(this, false, 1, null);
   }

   private final void onAdPlayerVideoSizeChanged(PlayerEvent.VideoSizeChanged changed) {
      // Passes the new aspect ratio to the frame, which sizes the surface inside the container.
      this.layout.setAspectRatio(changed.getAspectRatio());
   }

   @Override
   public void setContainer(ViewGroup container) {
      // The old container loses its black background and then the frame before the new container
      // takes it; passing the same container removes the frame and adds it back.
      ViewGroup previous = this.container;
      if (previous != null) {
         previous.setBackgroundColor(0);
      }

      previous = this.container;
      if (previous != null) {
         previous.removeView(this.layout);
      }

      this.container = container;
      if (container != null) {
         ViewUtils.addView(container, this.layout);
      }

   }

   // Bit 0 of the mask selects the default value (visible).
   public static void postVisibility$default(AdPlayerView view, boolean visible, int mask, Object marker) {
      // When bit 0 is set the passed value is ignored; e.g. mask 1 with false posts true, which is
      // what every call in this class does.
      view.postVisibility((mask & 1) != 0 ? true : visible);
   }

   private final void postVisibility(boolean visible) {
      // Posting defers the change to the frame's message queue, so callbacks from any thread touch
      // the views only on the UI thread.
      this.layout.post(new VisibilityRunnable(visible, this));
   }

   public static final void onFirstFrame(AdPlayerView view, PlayerEvent.RenderFirstFrame frame) {
      view.onAdPlayerRenderFirstFrame(frame);
   }
}
