/*
 * Lists the alert kinds, with UNKNOWN as a separate constant, and exposes them as a Kotlin entries
 * list built once at class load.
 */
package nl.elletec.buienradar.domain.alert.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertType {
    RAIN,
    DAY_OVERVIEW,
    WARNING,
    POLLEN,
    TERRACE,
    BBQ,
    AIR_QUALITY,
    MOSQUITO,
    UV,
    OFFERS,
    ICE_SCRAPE,
    LIGHTNING,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
