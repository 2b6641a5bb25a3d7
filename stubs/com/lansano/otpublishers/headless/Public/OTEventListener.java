// Stand-in for the consent SDK core (com.lansano.otpublishers.headless, which no registry serves): called members only.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void onShowBanner(OTUIDisplayReason reason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason reason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void allSDKViewsDismissed(String adControlState);

    public abstract void onPreferenceCenterPurposeConsentChanged(String id, int consent);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String id, int consent);

    public abstract void onVendorListVendorConsentChanged(String id, int consent);

    public abstract void onVendorListVendorLegitimateInterestChanged(String id, int consent);
}
