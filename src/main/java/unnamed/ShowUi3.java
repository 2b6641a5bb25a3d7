/*
 * UI state for showing subscription offers: a flag to hide the offers button and the pricing to
 * display, with value equality.
 */
package unnamed;

public final class ShowUi3 {
    public final boolean hideOffersButton;
    public final SubscriptionPricing pricing;

    public ShowUi3(boolean hideOffersButton, SubscriptionPricing pricing) {
        // Pricing must be non-null, because equals and hashCode rely on it.
        pricing.getClass();
        this.hideOffersButton = hideOffersButton;
        this.pricing = pricing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUi3)) {
            return false;
        }
        ShowUi3 show = (ShowUi3) obj;
        return this.hideOffersButton == show.hideOffersButton && ObjectsUtil.areEqual(this.pricing, show.pricing);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the flag's hash plus the pricing hash.
        return this.pricing.hashCode() + (Boolean.hashCode(this.hideOffersButton) * 31);
    }

    @Override
    public final String toString() {
        return "ShowUi(hideOffersButton=" + this.hideOffersButton + ", pricing=" + this.pricing + ')';
    }
}
