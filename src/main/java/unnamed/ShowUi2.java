/*
 * Immutable UI state for showing subscription details, with value-based equals, hashCode and
 * toString. The end-date value and label resource ids are constants, not fields. They are mixed
 * into hashCode and printed by toString as endData and endLabel, so they never tell instances
 * apart. subscriptionType must be non-null, and equals also dereferences this initData.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class ShowUi2 extends SubscriptionDetailsState {
    public final SubscriptionType subscriptionType;
    public final String initData;
    public final boolean isRemoveButtonVisible;
    public final boolean isBadgeVisibilityEnabled;
    public final String savings;


    public ShowUi2(final SubscriptionType subscriptionType, final String initData, final boolean isRemoveButtonVisible, final boolean isBadgeVisibilityEnabled, final String savings) {
        super();
        // getClass() throws NullPointerException for a null subscriptionType, so construction
        // fails fast.
        subscriptionType.getClass();
        this.subscriptionType = subscriptionType;
        this.initData = initData;
        this.isRemoveButtonVisible = isRemoveButtonVisible;
        this.isBadgeVisibilityEnabled = isBadgeVisibilityEnabled;
        this.savings = savings;

    }

    @Override
    public final int hashCode() {
        // Mixing uses the 31-multiplier pattern in this order: subscriptionType, initData, the
        // end-date value id, the end-date label id, isRemoveButtonVisible, then
        // isBadgeVisibilityEnabled.
        final int c = StringUtils.mixBoolean(StringUtils.mixBoolean(HashUtils.mixInt(R.string.settings_subscription_details_end_date, HashUtils.mixInt(R.string.settings_subscription_details_end_date_value, StringUtils.mixString(this.subscriptionType.hashCode() * 31, 31, this.initData), 31), 31), 31, this.isRemoveButtonVisible), 31, this.isBadgeVisibilityEnabled);
        final String savings = this.savings;
        // A null savings adds nothing to the hash.
        if (savings == null) {
            return c;
        }
        return c + savings.hashCode();

    }

    @Override
    public final String toString() {
        final var sb = new StringBuilder("ShowUi(subscriptionType=");
        sb.append(this.subscriptionType);
        sb.append(", initData=");
        sb.append(this.initData);
        sb.append(", endData=");
        HashUtils.appendInts(sb, R.string.settings_subscription_details_end_date_value, ", endLabel=", R.string.settings_subscription_details_end_date, ", isRemoveButtonVisible=");
        StringUtils.appendBooleans(sb, this.isRemoveButtonVisible, ", isBadgeVisibilityEnabled=", this.isBadgeVisibilityEnabled, ", savings=");
        return StringUtils.appendTail(sb, this.savings, ")");

    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ShowUi2) {
                final ShowUi2 other = (ShowUi2) obj;
                // initData is compared with equals on this side, so a null initData here throws
                // NullPointerException instead of comparing.
                if (ObjectsUtil.equal(this.subscriptionType, other.subscriptionType) && this.initData.equals(other.initData) && this.isRemoveButtonVisible == other.isRemoveButtonVisible && this.isBadgeVisibilityEnabled == other.isBadgeVisibilityEnabled && ObjectsUtil.equal(this.savings, other.savings)) {
                    return true;
                }
            }
            return false;
        }
        // The same instance short-circuits to true.
        return true;
    }
}
