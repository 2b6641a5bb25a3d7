/*
 * Turns the start and end of a progressive ad break into player ad events, emitted through the
 * shared event emitter. startAdBreak emits AdBreakStarted and then AdStarted, and sets adActive.
 * finishAdBreak emits AdFinished and then AdBreakFinished, and clears adActive. Quartile callbacks
 * become AdQuartile events only while adActive is set. The other listener callbacks delegate to
 * the interface's default implementations, and the three methods that touch adActive are
 * synchronized on the instance.
 */
package com.bitmovin.player.core.advertising;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdPlayerListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.AdDurationSource;

public final class AdTracker implements AdPlayerListener {
    private final Player player;
    private final EventEmitter2 eventEmitter;
    private final AdDurationSource playbackState;
    /**
     * True between startAdBreak and finishAdBreak. It blocks finish and quartile events when no
     * start came first, so a second finish emits nothing.
     */
    private boolean adActive;

    public AdTracker(Player player, EventEmitter2 eventEmitter, AdDurationSource playbackState) {
        player.getClass();
        eventEmitter.getClass();
        playbackState.getClass();
        this.player = player;
        this.eventEmitter = eventEmitter;
        this.playbackState = playbackState;
    }

    /**
     * Emits the two finish events in the reverse order of the start events in startAdBreak, and
     * clears the flag only after both are emitted.
     */
    public synchronized void finishAdBreak(AdBreak2 adbreak) {
        adbreak.getClass();
        if (!adActive)
            return;

        eventEmitter.emit(new PlayerEvent.AdFinished(adbreak.getAd()));
        eventEmitter.emit(new PlayerEvent.AdBreakFinished(adbreak.getAdBreak()));
        adActive = false;
    }

    /**
     * Has no guard, so it emits both start events even if a break is already active. The flag is
     * set only after both events are emitted.
     */
    public synchronized void startAdBreak(AdBreak2 adbreak) {
        adbreak.getClass();
        // The content duration comes from the playback-state source and is used only to resolve
        // the break's time offset below.
        double duration = playbackState.getDuration();
        String position = adbreak.getAdItem().getPosition();
        eventEmitter.emit(new PlayerEvent.AdBreakStarted(adbreak.getAdBreak()));

        AdSourceType adSourceType = AdSourceType.Progressive;
        Ad ad = adbreak.getAd();
        // Null when the break has no ad, so AdStarted can carry a null click-through URL.
        String clickThroughUrl;
        if (ad != null) {
            clickThroughUrl = ad.getClickThroughUrl();
        } else {
            clickThroughUrl = null;
        }

        // The duration passed here comes from the player given to the constructor. The offset
        // comes from the playback-state duration read above, so the two durations can come from
        // different sources.
        eventEmitter.emit(new PlayerEvent.AdStarted(adSourceType,
                clickThroughUrl, 0,
                player.getDuration(),
                adbreak.getTimeOffset(duration),
                position, 0.0d,
                adbreak.getAd()));

        adActive = true;
    }

    @Override
    public void onAdStarted() {
        AdPlayerListener.DefaultImpls.onAdStarted(this);
    }

    @Override
    public void onAdCompleted() {
        AdPlayerListener.DefaultImpls.onAdCompleted(this);
    }

    @Override
    public void onAdEnded() {
        AdPlayerListener.DefaultImpls.onAdEnded(this);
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
    public void onPlay(double time) {
        AdPlayerListener.DefaultImpls.onPlay(this, time);
    }

    @Override
    public void onSeek(double time) {
        AdPlayerListener.DefaultImpls.onSeek(this, time);
    }

    @Override
    public void onTimeChanged(double time, double progress) {
        AdPlayerListener.DefaultImpls.onTimeChanged(this, time, progress);
    }

    @Override
    public void onPaused(double time) {
        AdPlayerListener.DefaultImpls.onPaused(this, time);
    }

    /**
     * The default handling runs for every quartile, but the public AdQuartile event is emitted
     * only while a break is active.
     */
    @Override
    public synchronized void onQuartile(AdQuartile quartile) {
        quartile.getClass();
        AdPlayerListener.DefaultImpls.onQuartile(this, quartile);
        if (!adActive) return;

        eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    @Override
    public void onSourceChanged(SourceConfig sourceConfig) {
        AdPlayerListener.DefaultImpls.onSourceChanged(this, sourceConfig);
    }

    @Override
    public void onPlaying(double time) {
        AdPlayerListener.DefaultImpls.onPlaying(this, time);
    }

    @Override
    public void onAdBreakStarted() {
        AdPlayerListener.DefaultImpls.onAdBreakStarted(this);
    }
}
