/*
 * Declares an AnalyticsEvent subtype that adds no members of its own.
 */
package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;

public final class PlaceholderView extends AnalyticsEvent {}
