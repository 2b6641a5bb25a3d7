package nl.elletec.buienradar.domain.forecast.forecast.model;

import unnamed.EnumEntries;
import unnamed.ValueBase;

/**
 * The entries list is built once, in declaration order.
 */
public enum ForecastType {
    GRAPH,
    LIST;

    private static final EnumEntries $ENTRIES = ValueBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
