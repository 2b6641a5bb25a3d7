// Stand-in for the ads classes that the served play-services-ads 19.0.1 lacks: called members only.
// A plain view with no ad server behind it: every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class AdManagerAdView extends FrameLayout {
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;

    public AdManagerAdView(Context context) { super(context); }

    public AdSize getAdSize() { return null; }

    public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
