/*
 * Bridges ad-player callbacks to the AdStateTracker and ImaAdsController for the session last
 * passed to setActiveAdSession. Most callbacks fall through to the AdPlayerListener default
 * implementations. Seek, end, quartile and source change are handled here, and the controller is
 * driven only when the tracker accepts the matching transition.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdPlayerListener;

public final class AdsPlaybackHandler implements AdSourceCallback, AdPlayerListener {
    /**
     * Null until setActiveAdSession is called; while it is null, onSeek and onSourceChanged do
     * nothing, and onAdEnded passes null on to the tracker.
     */
    private AdBreak2 activeAdSession;
    private final ImaAdsController adsController;
    private final AdStateTracker stateTracker;

    public AdsPlaybackHandler(ImaAdsController adsController, AdStateTracker stateTracker) {
        this.adsController = adsController;
        this.stateTracker = stateTracker;
    }

    @Override
    public void setActiveAdSession(AdBreak2 adBreak2) {
        this.activeAdSession = adBreak2;
    }

    @Override
    public void onAdBreakStarted() {
        AdPlayerListener.DefaultImpls.onAdBreakStarted(this);
    }

    @Override
    public void onAdCompleted() {
        AdPlayerListener.DefaultImpls.onAdCompleted(this);
    }

    @Override
    public void onAdEnded() {
        // The break is finished on the controller only when the tracker reports a pending started
        // ad; otherwise the end event is swallowed.
        if (stateTracker.tryFinishAd(this.activeAdSession)) {
            this.adsController.finishAdBreak();
        }
    }

    @Override
    public void onAdStarted() {
        AdPlayerListener.DefaultImpls.onAdStarted(this);
    }

    @Override
    public void onPaused(double d2) {
        AdPlayerListener.DefaultImpls.onPaused(this, d2);
    }

    @Override
    public void onPlaying(double d2) {
        AdPlayerListener.DefaultImpls.onPlaying(this, d2);
    }

    @Override
    public void onProgress(double d2) {
        AdPlayerListener.DefaultImpls.onProgress(this, d2);
    }

    @Override
    public void onQuartile(AdQuartile adQuartile) {
        // The tracker's boolean result is ignored here.
        stateTracker.tryEmitQuartile(adQuartile);
    }

    @Override
    public void onSeek(double d2) {
        AdBreak2 adBreak2 = this.activeAdSession;
        // -1.0 is passed as the tracker's second value. Content is paused only when the tracker
        // was idle and has just emitted the break and ad start.
        if (adBreak2 == null || !stateTracker.tryStartAd(d2, -1.0d, adBreak2)) {
            return;
        }
        this.adsController.requestContentPause();
    }

    @Override
    public void onSourceChanged(SourceConfig sourceConfig) {
        AdBreak2 adBreak2 = this.activeAdSession;
        if (adBreak2 == null) {
            return;
        }
        // Keeps the active session's source config in line with the player's current source.
        adBreak2.setSourceConfig(sourceConfig);
    }

    @Override
    public void onStallEnded() {
        AdPlayerListener.DefaultImpls.onStallEnded(this);
    }

    @Override
    public void onStallStarted() {
        AdPlayerListener.DefaultImpls.onStallStarted(this);
    }

    @Override
    public void onTimeChanged(double d2, double d3) {
        AdPlayerListener.DefaultImpls.onTimeChanged(this, d2, d3);
    }
}
