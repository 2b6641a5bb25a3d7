package nl.elletec.radargraph.domain.graph.model;

import unnamed.EnumEntries;
import unnamed.ValueBase;

public enum GraphType {
    LINE,
    BAR;
    
    /**
     * Built once at class load, so getEntries does not copy values() on each call.
     */
    private static final EnumEntries $ENTRIES = ValueBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
