package unnamed;

/**
 * An event subtype with no fields or behaviour of its own.
 */
public final class EmptyComponent extends AnalyticsEvent {}
