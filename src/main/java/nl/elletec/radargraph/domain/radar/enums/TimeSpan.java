/*
 * Names eleven time windows: past ones, future ones up to NEXT_FIVE_DAYS, then NOW and MAX.
 * getEntries returns them in declaration order as a Kotlin EnumEntries list.
 */
package nl.elletec.radargraph.domain.radar.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeSpan {
    LAST_TWENTY_FOUR_HOURS,
    LAST_THREE_HOURS,
    LAST_HOUR,
    NEXT_THREE_HOURS,
    NEXT_EIGHT_HOURS,
    NEXT_TWELVE_HOURS,
    NEXT_TWENTY_FOUR_HOURS,
    NEXT_FORTY_EIGHT_HOURS,
    NEXT_FIVE_DAYS,
    NOW,
    MAX;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
