/*
 * Exposes one shared AnalyticsCompanion instance, created when the class loads.
 */
package unnamed;

public final class AnalyticsCompanionHolder {

    public static final AnalyticsCompanion Companion = new AnalyticsCompanion();
}
