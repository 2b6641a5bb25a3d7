/*
 * Extends the TFPlayer contract with starting a PlayableContent at a position, quality mode
 * control and ad hooks. Listener adds callbacks for video size, quality, metadata, casting and ad
 * events on top of TFPlayer.Listener. ListenerAdapter implements every callback with an empty
 * body, so clients override only what they need. The quality mode is read through a callback
 * rather than returned.
 */
package nl.elletec.dashvideoplayer.player;

import android.graphics.Point;

import com.elletec.networklayer.async.Callback;
import com.valraro.tfplayer.common.TFPlayer;

import java.util.List;

public interface RTLPlayer extends TFPlayer {
    int E_SET_STREAMSENSE_PLAYLIST_LABELS = 10001;

    void start(PlayableContent playableContent, long startPosition);

    void setQualityMode(QualityMode qualityMode);

    void getQualityMode(Callback<QualityMode> qualityModeCallback);

    void onAdClicked();

    void setShouldSwitchToChromecastAfterAds();

    /**
     * Abstract, so a concrete listener must supply every callback, either directly or by extending
     * ListenerAdapter.
     */
    abstract class Listener implements TFPlayer.Listener {
        /**
         * Returns the orientation the listener wants after a size change; ListenerAdapter returns
         * null here.
         */
        public abstract Orientation onVideoSizeChanged();
        public abstract void onQualityModeChanged(QualityMode qualityMode);
        public abstract void onMetaDataRetrieved(RtlMetaData metaData);
        public abstract void onShouldSwitchToChromecast();

        public abstract void onAdLoading();
        public abstract void onAdsLoaded(List<Float> midrolls);
        public abstract void onAdStarted();

        public abstract void onAdSegmentEnded();
    }

    class ListenerAdapter extends Listener {

        @Override
        public void onAdLoading() {

        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onAdSegmentEnded() {
        }

        @Override
        public void onAdsLoaded(List<Float> midrolls) {
        }

        /**
         * null means the adapter states no orientation, so callers of onVideoSizeChanged must
         * accept a null result.
         */
        @Override
        public Orientation onVideoSizeChanged() {
            return null;
        }

        @Override
        public void onQualityModeChanged(QualityMode qualityMode) {
        }

        @Override
        public void onMetaDataRetrieved(RtlMetaData metaData) {
        }

        @Override
        public void onShouldSwitchToChromecast() {
        }

        @Override
        public void onWarning(TFPlayer.Error warning) {
        }

        @Override
        public void onError(TFPlayer.Error error) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onPlay() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onLoad() {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onProgress(long position, long duration) {
        }

        @Override
        public void onSize(Point size) {
        }

        @Override
        public void onStop() {
        }
    }

    enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }
}
