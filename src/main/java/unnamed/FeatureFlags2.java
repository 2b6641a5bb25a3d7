/*
 * Exposes one feature flag from the default flag source, defaulting to false.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final FeatureFlag featureFlag = FlagSources.DEFAULT.flag("45752928", false);
}
