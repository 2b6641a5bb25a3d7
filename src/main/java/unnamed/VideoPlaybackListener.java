/*
 * Reports playback milestones of an in-app video message to the hosting SwrveInAppMessageActivity.
 * Each report passes the message URL, the view's current duration and an event name to its l
 * method. The started event is sent at most once per listener, on the first switch to playing.
 * Ended events are sent for playback state 4, or for a discontinuity with reason 0 while
 * playerState is ready, so both may fire for one video. Player errors are only logged.
 */
package unnamed;

import com.swrve.sdk.SwrveInAppMessageActivity;

public final class VideoPlaybackListener implements PlayerListener
{
    public final PlayerView2 playerView;
    public final VideoMessage message;
    public boolean started;
    public final PlayerState playerState;
    
    public VideoPlaybackListener(final PlayerView2 playerView, final VideoMessage message, final PlayerState playerState) {
        this.started = false;
        this.playerView = playerView;
        this.message = message;
        this.playerState = playerState;
    }
    
    @Override
    public final void onPositionDiscontinuity(final PlaybackPosition oldPosition, final PlaybackPosition newPosition, final int reason) {
        if (this.playerState.ready && reason == 0) {
            // The cast requires the view's context to be that activity; any other context throws
            // ClassCastException.
            final PlayerView2 playerView = this.playerView;
            ((SwrveInAppMessageActivity)playerView.getContext()).l(this.message.url, playerView.playbackInfo.duration, "video_ended");
        }
    }
    
    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
        if (isPlaying && !this.started) {
            this.started = true;
            final PlayerView2 playerView = this.playerView;
            ((SwrveInAppMessageActivity)playerView.getContext()).l(this.message.url, playerView.playbackInfo.duration, "video_started");
        }
    }
    
    @Override
    public final void onPlaybackStateChanged(final int state) {
        if (state == 4) {
            final PlayerView2 playerView = this.playerView;
            ((SwrveInAppMessageActivity)playerView.getContext()).l(this.message.url, playerView.playbackInfo.duration, "video_ended");
        }
    }
    
    @Override
    public final void onEvents(final PlaybackError error) {
        LogHelper.log("ExoPlayer error: ", error);
    }
}
