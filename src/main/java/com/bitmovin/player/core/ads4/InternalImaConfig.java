/*
 * Holds the resolved IMA settings built by ImaConfigResolver: two callbacks, the preferred UI
 * elements and the preferred UI type. All fields are final and set only in the constructor.
 * Equality and hashing cover all four fields, so two instances resolved from equal inputs compare
 * equal.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import java.util.List;

import unnamed.ObjectsUtil;

public final class InternalImaConfig {
    private final BeforeInitializationCallback beforeInitialization;
    private final AdsManagerAvailableCallback adsManagerAvailableCallback;
    /**
     * A raw List kept as given; it may be null, which hashCode treats as 0.
     */
    private final List preferredUiElements;
    /**
     * Must not be null: hashCode calls its hashCode() without a null check.
     */
    private final ImaUiType preferredUiType;

    public InternalImaConfig(BeforeInitializationCallback beforeInitializationCallback, AdsManagerAvailableCallback adsManagerAvailableCallback, List list, ImaUiType imaUiType) {
        this.beforeInitialization = beforeInitializationCallback;
        this.adsManagerAvailableCallback = adsManagerAvailableCallback;
        this.preferredUiElements = list;
        this.preferredUiType = imaUiType;
    }

    public final BeforeInitializationCallback getBeforeInitialization() {
        return this.beforeInitialization;
    }

    public final AdsManagerAvailableCallback getAdsManagerAvailableCallback() {
        return this.adsManagerAvailableCallback;
    }

    public final List getPreferredUiElements() {
        return this.preferredUiElements;
    }

    public final ImaUiType getPreferredUiType() {
        return this.preferredUiType;
    }

    /**
     * The callbacks and the list are compared with areEqual; the UI type is compared by reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalImaConfig)) {
            return false;
        }
        InternalImaConfig internalImaConfig = (InternalImaConfig) obj;
        return ObjectsUtil.areEqual(this.beforeInitialization, internalImaConfig.beforeInitialization) && ObjectsUtil.areEqual(this.adsManagerAvailableCallback, internalImaConfig.adsManagerAvailableCallback) && ObjectsUtil.areEqual(this.preferredUiElements, internalImaConfig.preferredUiElements) && this.preferredUiType == internalImaConfig.preferredUiType;
    }

    /**
     * Uses the usual 31-multiplier fold in which null fields add 0. For example, with all three
     * nullable fields null, the result is ((0·31 + 0)·31 + 0)·31 + uiType.hashCode(), which is
     * just uiType.hashCode().
     */
    public int hashCode() {
        BeforeInitializationCallback beforeInitializationCallback = this.beforeInitialization;
        int i = 0;
        int hashCode = (beforeInitializationCallback == null ? 0 : beforeInitializationCallback.hashCode()) * 31;
        AdsManagerAvailableCallback adsManagerAvailableCallback = this.adsManagerAvailableCallback;
        int hashCode2 = (hashCode + (adsManagerAvailableCallback == null ? 0 : adsManagerAvailableCallback.hashCode())) * 31;
        List list = this.preferredUiElements;
        if (list != null) {
            i = list.hashCode();
        }
        return this.preferredUiType.hashCode() + ((hashCode2 + i) * 31);
    }

    /**
     * The adsManagerAvailableCallback field is printed under the label onAdsManagerAvailable, the
     * name used by the IMA config.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("InternalImaConfig(beforeInitialization=");
        sb.append(this.beforeInitialization);
        sb.append(", onAdsManagerAvailable=");
        sb.append(this.adsManagerAvailableCallback);
        sb.append(", preferredUiElements=");
        sb.append(this.preferredUiElements);
        sb.append(", preferredUiType=");
        sb.append(this.preferredUiType);
        sb.append(')');
        return sb.toString();
    }
}
