/*
 * Extends lm2 with seconds-based buffer settings, a switch that can veto further loading, and a
 * record of the loaders it is attached to. The seconds setters convert with
 * TimeConverter.secondsToMicros and write the inherited microsecond fields, and the two seconds
 * getters convert back with PresentationDelayConverter. activeLoaders is rebuilt on each
 * onPrepared, onReleased and onStopped callback, and resetAllLoadingStates walks whatever set it
 * holds at that moment.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.core.source.PresentationDelayConverter;
import com.bitmovin.player.core.source.TimeConverter;

import java.util.Iterator;
import java.util.Set;

import unnamed.c98;
import unnamed.hca;
import unnamed.ji7;
import unnamed.lm2;
import unnamed.nf2;
import unnamed.q83;
import unnamed.sh3;
import unnamed.vn5;
import unnamed.xx8;
import unnamed.y6a;
import unnamed.za6;

public class BufferedLoadControl extends lm2 {
    /**
     * When false, shouldContinueLoading answers false without asking the superclass. It starts
     * true, so loading follows lm2 until setContinueLoading(false) is called.
     */
    private boolean continueLoading;
    /**
     * The loaders seen through the lifecycle callbacks. The field is reassigned on each callback,
     * so resetAllLoadingStates iterates the set reference that is current when it starts.
     */
    private Set activeLoaders;

    public BufferedLoadControl() {
        super(new nf2(), true);
        this.activeLoaders = q83.h;
        this.continueLoading = true;
    }

    public final double getBackBufferDurationSeconds() {
        return PresentationDelayConverter.microsToSeconds(this.backBufferDurationUs);
    }

    public final double getMaxBufferSeconds() {
        return PresentationDelayConverter.microsToSeconds(this.maxBufferUs);
    }

    public final void resetAllLoadingStates() {
        Iterator iterator = this.activeLoaders.iterator();

        while(iterator.hasNext()) {
            ji7 loaderState = (ji7)iterator.next();
            // Resets each tracked loader through the inherited per-loader reset; with no prepared
            // loaders the loop does nothing.
            this.resetPlayerLoadingState(loaderState);
        }
    }

    /**
     * The value is stored in microseconds, so a value of 2.5 seconds goes through
     * TimeConverter.secondsToMicros before reaching the inherited field the superclass reads; the
     * other seconds setters below follow the same path.
     */
    public final void setMaxBufferSeconds(double value) {
        this.maxBufferUs = TimeConverter.secondsToMicros(value);
    }

    public final void setMinBufferSeconds(double value) {
        this.minBufferUs = TimeConverter.secondsToMicros(value);
    }

    @Deprecated
    public long getBackBufferDurationUs() {
        throw new IllegalStateException("getBackBufferDurationUs not implemented");
    }

    @Override
    public void onPrepared(ji7 loaderState) {
        loaderState.getClass();
        // The superclass handles preparation first, and only then is the loader put into the set
        // that resets walk.
        super.onPrepared(loaderState);
        this.activeLoaders = xx8.r0(this.activeLoaders, loaderState);
    }

    @Override
    public void onReleased(ji7 loaderState) {
        loaderState.getClass();
        // The loader leaves the set before the superclass releases it, so a reset running
        // afterwards does not reach a released loader.
        this.activeLoaders = xx8.p0(this.activeLoaders, loaderState);
        super.onReleased(loaderState);
    }

    @Override
    public void onStopped(ji7 loaderState) {
        loaderState.getClass();
        this.activeLoaders = xx8.p0(this.activeLoaders, loaderState);
        // Stop does not call super.onStopped; it drops the loader from the set and hands it to the
        // inherited b method instead.
        this.b(loaderState);
    }

    @Override
    @Deprecated
    public void onTracksSelected(
            y6a timeline,
            za6 mediaPeriodId,
            c98[] renderers,
            hca trackGroups,
            sh3[] trackSelections
    ) {
        // Drops the timeline and period id and forwards to the three-argument overload.
        this.onTracksSelected(renderers, trackGroups, trackSelections);
    }

    @Deprecated
    public boolean retainBackBufferFromKeyframe() {
        throw new IllegalStateException("retainBackBufferFromKeyframe not implemented");
    }

    @Override
    public boolean shouldContinueLoading(vn5 parameters) {
        parameters.getClass();
        // With continueLoading false the superclass decision is not consulted at all; with true
        // the superclass result is returned unchanged.
        return this.continueLoading && super.shouldContinueLoading(parameters);
    }

    @Deprecated
    public boolean shouldStartPlayback(
            y6a timeline,
            za6 mediaPeriodId,
            long playbackPositionUs,
            float playbackSpeed,
            boolean rebuffering,
            long targetLiveOffsetUs
    ) {
        return this.shouldStartPlayback(playbackPositionUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }

    public final void setBackBufferDurationSeconds(double value) {
        this.backBufferDurationUs = TimeConverter.secondsToMicros(value);
    }

    public final void setBufferForPlaybackSeconds(double value) {
        this.bufferForPlaybackUs = TimeConverter.secondsToMicros(value);
    }

    public final void setBufferForPlaybackAfterRebufferSeconds(double value) {
        this.bufferForPlaybackAfterRebufferUs = TimeConverter.secondsToMicros(value);
    }

    public final void setContinueLoading(boolean continueLoading) {
        // Takes effect on the next shouldContinueLoading call; nothing is reset or re-evaluated
        // here.
        this.continueLoading = continueLoading;
    }

    @Deprecated
    public void onTracksSelected(ji7 loaderState, y6a timeline, za6 mediaPeriodId, c98[] renderers, hca trackGroups, sh3[] trackSelections) {
        // Ignores the loader state and forwards to the five-argument overload.
        this.onTracksSelected(timeline, mediaPeriodId, renderers, trackGroups, trackSelections);
    }

    @Override
    @Deprecated
    public void onTracksSelected(c98[] renderers, hca trackGroups, sh3[] trackSelections) {
        super.onTracksSelected(renderers, trackGroups, trackSelections);
        throw null;
    }

    @Deprecated
    public void onPrepared() {
        throw new IllegalStateException("onPrepared not implemented");
    }

    @Deprecated
    public void onReleased() {
        throw new IllegalStateException("onReleased not implemented");
    }

    @Deprecated
    public void onStopped() {
        throw new IllegalStateException("onStopped not implemented");
    }

    @Deprecated
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        throw new IllegalStateException("shouldContinueLoading not implemented");
    }

    @Override
    @Deprecated
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        super.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
        throw null;
    }
}
