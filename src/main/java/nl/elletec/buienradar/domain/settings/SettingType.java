/*
 * Lists setting kinds, including NONE, and exposes them as a Kotlin entries list fixed in
 * declaration order at class load.
 */
package nl.elletec.buienradar.domain.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingType {
    OVERVIEW,
    BRPLUS,
    QA,
    TERMS,
    NONE,
    PROMOTION_OFFERS,
    PROMOTION_OFFERS_TRIAL,
    SPECIAL_OFFER,
    ACCESSIBILITY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
