/*
 * Two graph styles, LINE and BAR. getEntries returns them as a Kotlin EnumEntries list that is
 * built once.
 */
package nl.elletec.radargraph.domain.graph.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GraphType {
    LINE,
    BAR;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
