/*
 * Lists five analytics back ends and caches an entries list, built once from values() in
 * declaration order, which getEntries returns each time.
 */
package nl.elletec.buienradar.domain.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsSDK {
    DFP,
    FIREBASE,
    SWRVE,
    LORROVIA,
    SNOWPLOW;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
