package nl.elletec.buienradar.domain.analytics.models;

import unnamed.qya;
import unnamed.v23;

public enum AnalyticsSDK {
    DFP,
    FIREBASE,
    SWRVE,
    LORROVIA,
    SNOWPLOW;

    /**
     * Built once when the class is initialised, so every call returns this same object.
     */
    private static final v23 ENTRIES = qya.y(values());

    public static v23 getEntries() {
        return ENTRIES;
    }
}
