package unnamed;

/**
 * Adds nothing to AnalyticsEvent and exists only as a distinct type.
 */
public final class PlaceholderView extends AnalyticsEvent {}
