/*
 * Runs one of five startup jobs for RadarRepository, picked by kind. Each job reads the host's
 * sources and then either sends a request or publishes a result to one of the host's flows.
 * Results of type Outcome are handled by checking Success and Failure separately, and each failure
 * sets a fallback value on the same flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies launched by [RadarRepository], chosen by [kind]. */
class RadarStartupCoroutine(
    val host: RadarRepository,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // When the feature flag is enabled, make sure the PLUS subscription status is sent.
                if (host.featureFlags.isEnabled()) {
                    // Reads the flag straight from the preferences behind the settings repository;
                    // a missing key counts as not sent.
                    val alreadySent = (host.settingsRepository.repository.source as PreferencesSource)
                        .preferences.getBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", false)
                    if (!alreadySent) {
                        host.requestSender.send(PlusSubscriptionStatusRequest())
                    }
                }
            }
            1 -> {
                // Emit the formatted location
                val formatted = host.locationNameFormatter.format(host.location)
                host.locationDisplayFlowRef.emit(LocationNameUpdate(formatted))

                // Try to resolve a location name
                val nameResult = host.geocoder.repository.resolveName()
                nameResult.onSuccess { displayName ->
                    host.updateLocationName(displayName)
                }
                if (nameResult is Failure) {
                    val fallback = host.locationNameFormatter.format(host.location)
                    host.locationDisplayFlowRef.value = LocationNameFallback(fallback)
                }
            }
            2 -> {
                // With the flag on, only the beach request is emitted and promotions are not
                // fetched.
                if (host.featureFlags.isEnabled()) {
                    host.sunFlow.emit(BeachWeatherRequest)
                    return
                }
                host.sunFlow.emit(SunWeatherRequest)

                val promotionResult = host.promotionFetcher.fetchPromotions()
                // Success publishes the promotions as forecasts for TODAY, and failure falls back
                // to the beach request.
                if (promotionResult is Success) {
                    val forecasts = promotionResult.value.toPersistentList()
                    host.sunFlow.value = ForecastLoaded(forecasts, DayPart.TODAY)
                }
                if (promotionResult is Failure) {
                    host.sunFlow.value = BeachWeatherRequest
                }
            }
            3 -> {
                // The mapper runs only after a successful fetch, inside Outcome.catching, and its
                // result is checked the same way as a failed fetch's.
                val trafficResult = (host.trafficRepository.source as TrafficSource).fetchTraffic()
                val winterSportsData = when (trafficResult) {
                    is Failure -> trafficResult
                    is Success -> Outcome.catching { host.winterSportsMapper.map(trafficResult.value) }
                }
                if (winterSportsData is Success) {
                    host.winterSportsFlowRef.value = winterSportsData.value
                }
                if (winterSportsData is Failure) {
                    host.winterSportsFlowRef.value = WinterSportsUnavailable
                }
            }
            else -> {
                // Any kind other than 0 to 3 sends a weather alert request.
                host.requestSender.send(WeatherAlertRequest())
            }
        }
    }
}
