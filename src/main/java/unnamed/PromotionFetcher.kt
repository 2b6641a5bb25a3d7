/*
 * Loads subscription offers for the user's country code. It takes one of two request paths,
 * depending on the feature, session and eligibility checks. A successful but empty list is turned
 * into a failure.
 */
package unnamed

internal class PromotionFetcher(
    private val locationSource: MultiServiceHolder,
    private val configSource: PlusResponseStore,
    private val promotionApi: LocationService,
    private val featureFlags: GdprChecker,
    private val eligibilityCheck: EligibilityChecker,
    private val regionCheck: OidcAuthManager,
    private val fallbackCheck: TokenRefresher,
) {

    suspend fun fetchPromotions(): Outcome<*> {
        val userLocation = promotionApi.getLocation()
        // The config-based request is used when the feature is off, the session check returns
        // true, or eligibility fails; otherwise an access token is resolved.
        val outcome = if (!featureFlags.isEnabled() || fallbackCheck.checkSession() || !eligibilityCheck.check()) {
            val jsonString = configSource.source.loadConfig()
            locationSource.fetchSubscriptionOffers(jsonString, userLocation.countryCode, 2)
        } else {
            val accessToken = regionCheck.resolveAccessToken()
            locationSource.fetchSubscriptionOffers(accessToken, userLocation.countryCode, 0)
        }

        return when (outcome) {
            is Failure -> outcome
            is Success -> {
                // The success value must be a List; an empty one becomes a Failure, so callers
                // never get an empty success.
                if ((outcome.value as List<*>).isEmpty()) {
                    Failure(IllegalArgumentException("No promotions available"))
                } else {
                    outcome
                }
            }
        }
    }
}
