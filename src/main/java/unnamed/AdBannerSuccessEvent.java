/*
 * Analytics event for a successful ad banner, pairing tracking info with the event that led to it;
 * equality, hash and text form use both.
 */
package unnamed;

public final class AdBannerSuccessEvent extends AnalyticsEvent {
    public final SnowPlowEventInfo snowPlowEventInfo;
    public final AnalyticsEvent parentEvent;

    public AdBannerSuccessEvent(SnowPlowEventInfo info, AnalyticsEvent analyticsEvent) {
        // A null parent event fails here with NullPointerException; the info is not checked, yet
        // equals and hashCode call into it.
        analyticsEvent.getClass();
        this.snowPlowEventInfo = info;
        this.parentEvent = analyticsEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBannerSuccessEvent)) {
            return false;
        }
        AdBannerSuccessEvent adBannerSuccessEvent = (AdBannerSuccessEvent) obj;
        return this.snowPlowEventInfo.equals(adBannerSuccessEvent.snowPlowEventInfo) && ObjectsUtil.areEqual(this.parentEvent, adBannerSuccessEvent.parentEvent);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the info hash plus the parent hash.
        return this.parentEvent.hashCode() + (this.snowPlowEventInfo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AdBannerSuccess(snowPlowEventInfo=" + this.snowPlowEventInfo + ", parentEvent=" + this.parentEvent + ')';
    }
}
