package unnamed;

/**
 * An AnalyticsEvent subtype with no fields or behavior of its own.
 */
public final class PlaceholderEvent extends AnalyticsEvent {
}
