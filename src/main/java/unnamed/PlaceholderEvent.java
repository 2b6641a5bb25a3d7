/*
 * Analytics event subclass with no fields or behavior of its own.
 */
package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;

public final class PlaceholderEvent extends AnalyticsEvent {
}
