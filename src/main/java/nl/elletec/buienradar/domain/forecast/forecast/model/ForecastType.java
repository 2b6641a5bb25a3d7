/*
 * Lists the graph and list forecast views and exposes them as a Kotlin entries list in declaration
 * order.
 */
package nl.elletec.buienradar.domain.forecast.forecast.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ForecastType {
    GRAPH,
    LIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
