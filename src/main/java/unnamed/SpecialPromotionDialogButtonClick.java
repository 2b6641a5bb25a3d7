/*
 * Analytics event for a button click in the special promotion dialog, carrying a SnowPlowEventInfo
 * that defines its equality, hash and text form.
 */
package unnamed;

public final class SpecialPromotionDialogButtonClick extends AnalyticsEvent {

    public final SnowPlowEventInfo snowPlowEventInfo;

    /**
     * The info is not checked for null; a null value makes equals with another instance, and
     * hashCode, throw NullPointerException.
     */
    public SpecialPromotionDialogButtonClick(SnowPlowEventInfo snowPlowEventInfo) {
        this.snowPlowEventInfo = snowPlowEventInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpecialPromotionDialogButtonClick) {
            // Two clicks are equal exactly when their infos are equal, matching hashCode, which
            // uses only the info.
            if (this.snowPlowEventInfo.equals(((SpecialPromotionDialogButtonClick) obj).snowPlowEventInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.snowPlowEventInfo.hashCode();
    }

    @Override
    public final String toString() {
        return SerialDescriptors.surround(this.snowPlowEventInfo, "SpecialPromotionDialogButtonClick(snowPlowEventInfo=", ")");
    }
}
