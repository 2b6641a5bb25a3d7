/*
 * Callback interface for player events in which every method has an empty default body, so an
 * implementation overrides only the events it needs and ignores the rest. Events that carry state
 * pass the new value, while onPositionDiscontinuity passes both the old and the new position plus
 * an int.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    default void onTracksChanged(TrackGroupsInfo tracks) {
    }

    default void onPositionDiscontinuity(PositionSnapshot oldPosition, PositionSnapshot newPosition, int n) {
    }

    default void onPlayerError(PlayerFailure error) {
    }

    default void onMediaMetadataChanged(MediaMetadataInfo metadata) {
    }

    default void onShuffleModeEnabledChanged(boolean bl) {
    }

    default void onAudioAttributesChanged(ValueTransformConfig valueTransformConfig) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    default void onRepeatModeChanged(int n) {
    }

    default void onPositionChanged(TextStyleConfig textStyleConfig) {
    }

    /**
     * The same PlayerFlags type is also the argument of onEvents.
     */
    default void onAvailableCommandsChanged(PlayerFlags commands) {
    }

    default void onAudioSessionIdChanged(int n) {
    }

    default void onCues(List list) {
    }

    default void onIsLoadingChanged(boolean bl) {
    }

    default void onIsPlayingChanged(boolean bl) {
    }

    /**
     * Has the same (boolean, int) shape as onPlayerStateChanged, but this interface routes no call
     * from one to the other, so an implementer must override each one it wants.
     */
    default void onPlayWhenReadyChanged(boolean bl, int n) {
    }

    default void onPlaybackStateChanged(int n) {
    }

    default void onPlaybackSuppressionReasonChanged(int n) {
    }

    default void onPlayerStateChanged(boolean bl, int n) {
    }

    /**
     * This is the only callback with no arguments.
     */
    default void onRenderedFirstFrame() {
    }

    default void onSkipSilenceEnabledChanged(boolean bl) {
    }

    default void onSurfaceSizeChanged(int n, int n2) {
    }

    default void onDeviceVolumeChanged(int n) {
    }

    default void onEvents(PlayerFlags events) {
    }

    default void onMediaItemChanged(MediaItemEntry mediaItem) {
    }

    default void onPlaylistMetadataChanged(PlaylistMetadataInfo playlistMetadata) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
    }

    default void onTimelineChanged(TimelineInfo timeline, int n) {
    }
}
