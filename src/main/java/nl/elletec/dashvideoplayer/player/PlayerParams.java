/*
 * Immutable player settings assembled through a Builder: callers chain setters, then build copies
 * the builder's fields into a PlayerParams. build refuses to finish when appVersion, skoPub,
 * advertisingId or the device is missing, while rtlPp and both ad flags may stay null. autoPlay
 * and forceSd start true unless changed.
 */
package nl.elletec.dashvideoplayer.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class PlayerParams {

    @NonNull
    public final String appVersion;
    public final String skoPub;
    public final String rtlPp;
    public final boolean autoPlay;
    public final boolean forceSd;
    @NonNull
    public final String advertisingId;
    @NonNull
    public final ComscoreDevice device;
    /**
     * Boxed so that null means never set; only setUseTestAds assigns it, and hideAds works the
     * same way through setHideAds.
     */
    @Nullable
    public final Boolean useTestAds;
    @Nullable
    public final Boolean hideAds;

    /**
     * Copies every builder field as is; the required values are checked in Builder.build, not
     * here.
     */
    protected PlayerParams(Builder builder) {
        this.appVersion = builder.appVersion;
        this.skoPub = builder.skoPub;
        this.rtlPp = builder.rtlPp;
        this.autoPlay = builder.autoPlay;
        this.forceSd = builder.forceSd;
        this.advertisingId = builder.advertisingId;
        this.device = builder.device;
        this.useTestAds = builder.useTestAds;
        this.hideAds = builder.hideAds;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String appVersion;
        private String skoPub;
        private String rtlPp;
        /**
         * Both flags default to true, so a build without setAutoPlay or setForceSd yields autoPlay
         * and forceSd both true.
         */
        private boolean autoPlay = true;
        private boolean forceSd = true;
        private String advertisingId;
        private ComscoreDevice device;
        @Nullable
        private Boolean useTestAds;
        @Nullable
        private Boolean hideAds;

        public Builder setAppVersion(@NonNull String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setSkoPub(@NonNull String skoPub) {
            this.skoPub = skoPub;
            return this;
        }

        public Builder setRtlPp(@NonNull String rtlPp) {
            this.rtlPp = rtlPp;
            return this;
        }

        public Builder setAdvertisingId(@NonNull String advertisingId) {
            this.advertisingId = advertisingId;
            return this;
        }

        /**
         * Derives the device from one flag: true gives ComscoreDevice.TABLET and false gives
         * PHONE; build requires the device, so this setter must be called.
         */
        public Builder setDeviceType(boolean isTablet) {
            this.device = isTablet ? ComscoreDevice.TABLET : ComscoreDevice.PHONE;
            return this;
        }

        public Builder setUseTestAds(boolean useTestAds) {
            this.useTestAds = useTestAds;
            return this;
        }

        public Builder setHideAds(boolean hideAds) {
            this.hideAds = hideAds;
            return this;
        }

        public Builder setForceSd(boolean forceSd) {
            this.forceSd = forceSd;
            return this;
        }

        public Builder setAutoPlay(boolean autoplay) {
            this.autoPlay = autoplay;
            return this;
        }

        /**
         * Checks the required values in this order and throws a NullPointerException naming the
         * first one missing; for example, a builder with only appVersion set fails on skoPub.
         * rtlPp is not checked, so it may be null in the result.
         */
        public PlayerParams build() {
            if (appVersion == null) {
                throw new NullPointerException("AppVersion must be set");
            }
            if (skoPub == null) {
                throw new NullPointerException("SkoPub must be set");
            }
            if (advertisingId == null) {
                throw new NullPointerException("AdvertisingId must be set");
            }
            if (device == null) {
                throw new NullPointerException("DeviceType must be set");
            }
            return new PlayerParams(this);
        }
    }
}
