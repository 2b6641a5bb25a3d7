/*
 * Merges the IMA block of an AdvertisingConfig with its older top-level fields into one
 * InternalImaConfig.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaConfig;

import unnamed.ObjectsUtil;

public abstract class ImaConfigResolver {
    // Values set on the IMA config win over the legacy top-level advertising values.
    public static final InternalImaConfig resolveImaConfig(AdvertisingConfig advertisingConfig) {
        // A default-built ImaConfig serves as the baseline: an IMA field counts as set only when
        // it differs from this default. For example, if ima.getBeforeInitialization() equals the
        // default's value, advertisingConfig.getBeforeInitialization() is used instead.
        ImaConfig imaConfig = new ImaConfig(null, null, null, null, 15, null);
        ImaConfig ima = advertisingConfig.getIma();
        // The "^ true" negates each equality check. The preferred UI type has no top-level
        // fallback and is always taken from the IMA block.
        return new InternalImaConfig(ObjectsUtil.areEqual(ima.getBeforeInitialization(), imaConfig.getBeforeInitialization()) ^ true ? ima.getBeforeInitialization() : advertisingConfig.getBeforeInitialization(), ObjectsUtil.areEqual(ima.getOnAdsManagerAvailable(), imaConfig.getOnAdsManagerAvailable()) ^ true ? ima.getOnAdsManagerAvailable() : advertisingConfig.getAdsManagerAvailableCallback(), ObjectsUtil.areEqual(ima.getPreferredUiElements(), imaConfig.getPreferredUiElements()) ^ true ? ima.getPreferredUiElements() : advertisingConfig.getImaUiElements(), ima.getPreferredUiType());
    }
}
