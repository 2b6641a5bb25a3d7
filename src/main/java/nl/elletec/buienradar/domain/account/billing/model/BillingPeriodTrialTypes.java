package nl.elletec.buienradar.domain.account.billing.model;

import unnamed.EnumEntries;
import unnamed.ValueBase;

/**
 * The entries list is built once, in declaration order.
 */
public enum BillingPeriodTrialTypes {
    FOUR_WEEKS,
    THREE_MONTHS;

    private static final EnumEntries $ENTRIES = ValueBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
