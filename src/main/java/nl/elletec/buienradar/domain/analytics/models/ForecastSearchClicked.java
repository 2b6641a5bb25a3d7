/*
 * Analytics event that captures one Location at construction and returns it unchanged through
 * getLocation, since the field is final and never reassigned.
 */
package nl.elletec.buienradar.domain.analytics.models;

import nl.elletec.radargraph.domain.location.Location;

public final class ForecastSearchClicked extends AnalyticsEvent {

    private final Location location;

    public ForecastSearchClicked(Location location) {
        super(null);
        this.location = location;
    }

    public final Location getLocation() {
        return this.location;
    }
}
