/*
 * An analytics event type with no fields or overrides of its own.
 */
package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;

public final class EmptyPage extends AnalyticsEvent {}
