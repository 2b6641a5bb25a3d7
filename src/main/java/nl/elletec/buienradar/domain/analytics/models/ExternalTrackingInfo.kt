/*
 * Holds a private map from AnalyticsSDK to TrackingLabels that can only be read one SDK at a time.
 */
package nl.elletec.buienradar.domain.analytics.models

data class ExternalTrackingInfo(
    private val labels: Map<AnalyticsSDK, TrackingLabels>,
) {
    /**
     * Returns null when the map holds no entry for the given SDK.
     */
    fun getLabelsFor(sdk: AnalyticsSDK): TrackingLabels? = labels[sdk]
}
