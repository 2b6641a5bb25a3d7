/*
 * Defines the closed set of ad events that the ad code emits, each an immutable value tied to the
 * ad it concerns. Every variant null-checks its ad and any object payload on construction. Each
 * variant implements equals, hashCode and toString over all of its fields, so events can be
 * compared, used as keys and logged. ProgressTracker builds these events from player callbacks,
 * and AdEventBus2 carries them to subscribers.
 */
package com.bitmovin.player.core.ads5;

import unnamed.StringUtils;
import unnamed.HashUtils;
import unnamed.VastErrorCode;
import unnamed.ObjectsUtil;

/**
 * Every event exposes its ad through getAd, so a consumer can route any event without first
 * checking which variant it is.
 */
public interface AdEvent2 {

    /**
     * Reports a click on the ad. Its only state is the ad, so two Clicked events are equal exactly
     * when their ads are equal.
     */
    public static final class Clicked implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;

        public Clicked(com.bitmovin.player.core.ad.Ad2 ad) {
            // Calling getClass on a null reference throws NullPointerException, so an event can
            // never be built without an ad and getAd never returns null.
            ad.getClass();
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Clicked)) {
                return false;
            }
            Clicked clicked = (Clicked) obj;
            // Identity is checked first as a shortcut. A non-Clicked argument, including null,
            // fails the instanceof test, so equality never crosses event types even when the ads
            // match.
            return ObjectsUtil.areEqual(this.ad, clicked.ad);
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            // This matches equals, which compares only the ad, so equal Clicked events always
            // share a hash.
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Clicked(ad=" + this.ad + ')';
        }
    }

    /**
     * Carries the VAST error code chosen for a failed ad. Both the ad and the code are required
     * non-null.
     */
    public static final class Error implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;
        private final VastErrorCode vastError;

        public Error(com.bitmovin.player.core.ad.Ad2 ad, VastErrorCode vastError) {
            ad.getClass();
            vastError.getClass();
            this.ad = ad;
            this.vastError = vastError;
        }

        public final VastErrorCode getVastError() {
            return this.vastError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // The error codes are compared with == rather than an equality helper because each
            // enum constant is a single instance.
            return ObjectsUtil.areEqual(this.ad, error.ad) && this.vastError == error.vastError;
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination. For example, an ad hash of 2 and an error
            // hash of 5 give 5 + 2 * 31 = 67.
            return this.vastError.hashCode() + (this.ad.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Error(ad=" + this.ad + ", vastError=" + this.vastError + ')';
        }
    }

    /**
     * Signals that the ad is ready to play. Like the other single-field variants, equality and
     * hash depend only on the ad.
     */
    public static final class Loaded implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;

        public Loaded(com.bitmovin.player.core.ad.Ad2 ad) {
            ad.getClass();
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) obj;
            return ObjectsUtil.areEqual(this.ad, loaded.ad);
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Loaded(ad=" + this.ad + ')';
        }
    }

    /**
     * Signals a pause during the ad. Equality and hash depend only on the ad.
     */
    public static final class Paused implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;

        public Paused(com.bitmovin.player.core.ad.Ad2 ad) {
            ad.getClass();
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Paused)) {
                return false;
            }
            Paused paused = (Paused) obj;
            return ObjectsUtil.areEqual(this.ad, paused.ad);
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Paused(ad=" + this.ad + ')';
        }
    }

    /**
     * Reports a playback time update. It holds the current position, the total duration and the
     * position reported in the previous update, so a consumer can see how far playback moved
     * between two updates.
     */
    public static final class Progress implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;
        private final double duration;
        /**
         * This is a boxed Double because it is null when no earlier update exists, such as the
         * first progress event after a reset.
         */
        private final Double lastPlaybackTime;
        private final double playbackTime;

        public Progress(com.bitmovin.player.core.ad.Ad2 ad, Double lastPlaybackTime, double playbackTime, double duration) {
            ad.getClass();
            this.ad = ad;
            this.lastPlaybackTime = lastPlaybackTime;
            this.playbackTime = playbackTime;
            this.duration = duration;
        }

        public final double getDuration() {
            return this.duration;
        }

        public final Double getLastPlaybackTime() {
            return this.lastPlaybackTime;
        }

        public final double getPlaybackTime() {
            return this.playbackTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) obj;
            // Double.compare is used instead of == so that equality matches hashCode. Two NaN
            // times count as equal, and 0.0 and -0.0 count as different.
            return ObjectsUtil.areEqual(this.ad, progress.ad) && ObjectsUtil.areEqual(this.lastPlaybackTime, progress.lastPlaybackTime) && Double.compare(this.playbackTime, progress.playbackTime) == 0 && Double.compare(this.duration, progress.duration) == 0;
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            int hashCode = this.ad.hashCode() * 31;
            Double d = this.lastPlaybackTime;
            // A null lastPlaybackTime adds 0 to the running hash, so a missing previous time still
            // hashes without failing. The playback time and then the duration are folded in after
            // it.
            return Double.hashCode(this.duration) + StringUtils.mixDouble(this.playbackTime, (hashCode + (d == null ? 0 : d.hashCode())) * 31, 31);
        }

        @Override
        public String toString() {
            return "Progress(ad=" + this.ad + ", lastPlaybackTime=" + this.lastPlaybackTime + ", playbackTime=" + this.playbackTime + ", duration=" + this.duration + ')';
        }
    }

    /**
     * This nested class has the same simple name as the Quartile enum in this package, which is
     * why both types are written fully qualified here.
     */
    public static final class Quartile implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;
        private final com.bitmovin.player.core.ads5.Quartile quartile;

        public Quartile(com.bitmovin.player.core.ad.Ad2 ad, com.bitmovin.player.core.ads5.Quartile quartile) {
            ad.getClass();
            quartile.getClass();
            this.ad = ad;
            this.quartile = quartile;
        }

        public final com.bitmovin.player.core.ads5.Quartile getQuartile() {
            return this.quartile;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Quartile)) {
                return false;
            }
            Quartile quartile = (Quartile) obj;
            // The quartile is an enum constant, so == is enough to compare it.
            return ObjectsUtil.areEqual(this.ad, quartile.ad) && this.quartile == quartile.quartile;
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            return this.quartile.hashCode() + (this.ad.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Quartile(ad=" + this.ad + ", quartile=" + this.quartile + ')';
        }
    }

    /**
     * Signals that playback resumed after a pause. Equality and hash depend only on the ad.
     */
    public static final class Resumed implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;

        public Resumed(com.bitmovin.player.core.ad.Ad2 ad) {
            ad.getClass();
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Resumed)) {
                return false;
            }
            Resumed resumed = (Resumed) obj;
            return ObjectsUtil.areEqual(this.ad, resumed.ad);
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Resumed(ad=" + this.ad + ')';
        }
    }

    /**
     * Signals that the ad was skipped. Equality and hash depend only on the ad.
     */
    public static final class Skipped implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;

        public Skipped(com.bitmovin.player.core.ad.Ad2 ad) {
            ad.getClass();
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Skipped)) {
                return false;
            }
            Skipped skipped = (Skipped) obj;
            return ObjectsUtil.areEqual(this.ad, skipped.ad);
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Skipped(ad=" + this.ad + ')';
        }
    }

    /**
     * Marks the first playback of the ad. viewable records whether the ad counted as viewable at
     * that moment.
     */
    public static final class Started implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;
        private final boolean viewable;

        public Started(com.bitmovin.player.core.ad.Ad2 ad, boolean viewable) {
            ad.getClass();
            this.ad = ad;
            this.viewable = viewable;
        }

        public final boolean isViewable() {
            return this.viewable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Started)) {
                return false;
            }
            Started started = (Started) obj;
            return ObjectsUtil.areEqual(this.ad, started.ad) && this.viewable == started.viewable;
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            // The 31-multiplier pattern again, with the ad weighted by 31 and the viewable flag
            // added.
            return Boolean.hashCode(this.viewable) + (this.ad.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Started(ad=" + this.ad + ", viewable=" + this.viewable + ')';
        }
    }

    /**
     * Records a volume or mute change. It keeps the mute state from before the change and the new
     * volume and mute state, so a mute toggle can be detected by comparing the two mute flags.
     */
    public static final class VolumeChanged implements AdEvent2 {
        private final com.bitmovin.player.core.ad.Ad2 ad;
        private final boolean muted;
        private final boolean previousMutedState;
        private final float volume;

        public VolumeChanged(com.bitmovin.player.core.ad.Ad2 ad, boolean previousMutedState, float volume, boolean muted) {
            ad.getClass();
            this.ad = ad;
            this.previousMutedState = previousMutedState;
            this.volume = volume;
            this.muted = muted;
        }

        public final boolean isMuted() {
            return this.muted;
        }

        public final boolean isPreviousMutedState() {
            return this.previousMutedState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VolumeChanged)) {
                return false;
            }
            VolumeChanged volumeChanged = (VolumeChanged) obj;
            // Float.compare makes NaN volumes equal to each other and keeps equality consistent
            // with the hash used below.
            return ObjectsUtil.areEqual(this.ad, volumeChanged.ad) && this.previousMutedState == volumeChanged.previousMutedState && Float.compare(this.volume, volumeChanged.volume) == 0 && this.muted == volumeChanged.muted;
        }

        @Override
        public com.bitmovin.player.core.ad.Ad2 getAd() {
            return this.ad;
        }

        @Override
        public int hashCode() {
            // The fields are combined in order: ad, then previous mute state, then volume, then
            // current mute state.
            return Boolean.hashCode(this.muted) + HashUtils.mixFloat(StringUtils.mixBoolean(this.ad.hashCode() * 31, 31, this.previousMutedState), this.volume, 31);
        }

        @Override
        public String toString() {
            return "VolumeChanged(ad=" + this.ad + ", previousMutedState=" + this.previousMutedState + ", volume=" + this.volume + ", muted=" + this.muted + ')';
        }
    }

    /**
     * Each variant returns the non-null ad it was built with.
     */
    com.bitmovin.player.core.ad.Ad2 getAd();
}
