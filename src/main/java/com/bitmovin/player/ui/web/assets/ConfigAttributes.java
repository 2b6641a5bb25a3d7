/*
 * Immutable holder for seven player UI settings: three nullable Boolean flags, three UI asset
 * strings and a SurfaceType. Values are set once in the constructor and read through getters.
 * equals, hashCode and toString cover all seven fields, so instances compare and hash by value.
 */
package com.bitmovin.player.ui.web.assets;

import com.bitmovin.player.api.ui.SurfaceType;

import unnamed.ObjectsUtil;

public final class ConfigAttributes {

    /**
     * Nullable, and null is distinct from false in equals and hashCode. isAutoplayEnabled returns
     * it unchanged, so unboxing a null result to boolean throws NullPointerException.
     */
    private final Boolean autoplayEnabled;

    private final Boolean timeShiftEnabled;

    private final Boolean muted;
    private final String playerUiCss;
    private final String playerUiJs;
    private final String supplementalPlayerUiCss;
    private final SurfaceType surfaceType;

    /**
     * Stores every argument as given with no null checks, so any of the seven fields may be null.
     */
    public ConfigAttributes(Boolean autoplayEnabled, Boolean timeShiftEnabled, Boolean muted, String playerUiCss, String playerUiJs, String supplementalPlayerUiCss, SurfaceType surfaceType) {
        this.autoplayEnabled = autoplayEnabled;
        this.timeShiftEnabled = timeShiftEnabled;
        this.muted = muted;
        this.playerUiCss = playerUiCss;
        this.playerUiJs = playerUiJs;
        this.supplementalPlayerUiCss = supplementalPlayerUiCss;
        this.surfaceType = surfaceType;
    }

    public final String getPlayerUiCss() {
        return this.playerUiCss;
    }

    public final String getPlayerUiJs() {
        return this.playerUiJs;
    }

    public final String getSupplementalPlayerUiCss() {
        return this.supplementalPlayerUiCss;
    }

    public final SurfaceType getSurfaceType() {
        return this.surfaceType;
    }

    public final Boolean isAutoplayEnabled() {
        return this.autoplayEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConfigAttributes) {
            ConfigAttributes configAttributes = (ConfigAttributes) other;
            // Six fields go through ObjectsUtil.areEqual, while surfaceType is compared by
            // reference; two instances are equal only when all seven match.
            if (ObjectsUtil.areEqual(this.autoplayEnabled, configAttributes.autoplayEnabled) && ObjectsUtil.areEqual(this.timeShiftEnabled, configAttributes.timeShiftEnabled) && ObjectsUtil.areEqual(this.muted, configAttributes.muted) && ObjectsUtil.areEqual(this.playerUiCss, configAttributes.playerUiCss) && ObjectsUtil.areEqual(this.playerUiJs, configAttributes.playerUiJs) && ObjectsUtil.areEqual(this.supplementalPlayerUiCss, configAttributes.supplementalPlayerUiCss)) {
                return this.surfaceType == configAttributes.surfaceType;
            }
            return false;
        }
        return false;
    }

    public final Boolean isMuted() {
        return this.muted;
    }

    public final Boolean isTimeShiftEnabled() {
        return this.timeShiftEnabled;
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as 0;
     * the last field is added without a final multiply, and int overflow wraps silently. Example:
     * if only supplementalPlayerUiCss is non-null, the result is that string's hash times 31.
     */
    public int hashCode() {
        Boolean bool = this.autoplayEnabled;
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.timeShiftEnabled;
        int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.muted;
        int iHashCode3 = (iHashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str = this.playerUiCss;
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.playerUiJs;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.supplementalPlayerUiCss;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        SurfaceType surfaceType = this.surfaceType;
        return iHashCode6 + (surfaceType != null ? surfaceType.hashCode() : 0);
    }

    /**
     * Labels the three flags with an is prefix to match the getter names rather than the field
     * names; null fields print as null.
     */
    public String toString() {
        return "ConfigAttributes(isAutoplayEnabled=" + this.autoplayEnabled + ", isTimeShiftEnabled=" + this.timeShiftEnabled + ", isMuted=" + this.muted + ", playerUiCss=" + this.playerUiCss + ", playerUiJs=" + this.playerUiJs + ", supplementalPlayerUiCss=" + this.supplementalPlayerUiCss + ", surfaceType=" + this.surfaceType + ')';
    }
}
