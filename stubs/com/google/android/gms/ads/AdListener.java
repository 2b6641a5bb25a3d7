// Stand-in for the ads classes that the served play-services-ads 19.0.1 lacks: called members only.
// The 19.0.1 AdListener with the onAdFailedToLoad(LoadAdError) of the later API added.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLeftApplication() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
