/*
 * Analytics event whose equality, hash and text all come from the wrapped event info.
 */
package unnamed;

public final class SpecialPromotionPromoBarView extends AnalyticsEvent {
    public final SnowPlowEventInfo snowPlowEventInfo;

    public SpecialPromotionPromoBarView(SnowPlowEventInfo snowPlowEventInfo) {
        // equals and hashCode dereference the info, so callers must pass a non-null value.
        this.snowPlowEventInfo = snowPlowEventInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialPromotionPromoBarView)) {
            return false;
        }
        SpecialPromotionPromoBarView specialPromotionPromoBarView = (SpecialPromotionPromoBarView) obj;
        return this.snowPlowEventInfo.equals(specialPromotionPromoBarView.snowPlowEventInfo);
    }

    @Override
    public final int hashCode() {
        return this.snowPlowEventInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Built by SerialDescriptors.concat from the info and the class-name prefix and closing
        // suffix.
        return SerialDescriptors.concat(this.snowPlowEventInfo, "SpecialPromotionPromoBarView(snowPlowEventInfo=", ")");
    }
}
