/*
 * Analytics event subtype that declares no fields or methods of its own.
 */
package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;

public final class EmptyComponent extends AnalyticsEvent {}
