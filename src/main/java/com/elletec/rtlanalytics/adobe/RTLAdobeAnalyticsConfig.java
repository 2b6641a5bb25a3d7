package com.elletec.rtlanalytics.adobe;

import android.content.Context;

import java.util.Map;

/**
 * What RTLAdobeAnalytics is set up with: the app, its publication point, the device kind, the
 * advertising id, the labels that every hit carries, and whether display or video tracking is off.
 */
public class RTLAdobeAnalyticsConfig {
    public final Context context;
    public final String publicationPoint;
    public final boolean isTablet;
    public final String adId;
    public final Map<String, String> defaultXLApiLabels;
    public boolean adobeDisplayDisabled;
    public boolean adobeVideoDisabled;

    public RTLAdobeAnalyticsConfig(Context context, String publicationPoint, boolean isTablet, String adId,
                                   Map<String, String> defaultXLApiLabels) {
        this.context = context;
        this.publicationPoint = publicationPoint;
        this.isTablet = isTablet;
        this.adId = adId;
        this.defaultXLApiLabels = defaultXLApiLabels;
    }
}
