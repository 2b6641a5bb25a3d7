/*
 * Contract for a component that holds playback parameters and reports a position in microseconds.
 * By default it reports that no silence was skipped.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackParametersProvider {

    default boolean hasSkippedSilenceSinceLastCall() {
        return false;
    }

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    long getPositionUs();
}
