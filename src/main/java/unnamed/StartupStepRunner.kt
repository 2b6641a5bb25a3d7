/*
 * Runs the forecast view model's startup steps in a fixed order. It fetches the session, refreshes
 * the forecast with it, then refreshes the remaining sections one after another.
 */
package unnamed

class StartupStepRunner(
    private val owner: ForecastViewModel
) {
    suspend fun run() {
        val locationResult = owner.weatherRepository.fetchSession()
        owner.refreshForecastForLocation(locationResult)
        owner.refreshEnergyLabel()
        owner.refreshWarnings()
        owner.refreshEnergyState()
        owner.refreshLastUpdate()
        owner.refreshSummary()
        owner.loadPrecipitationPoints()
    }

    suspend fun refreshForecast() {
        owner.weatherRepository.fetchSession().also { owner.refreshForecastForLocation(it) }
    }
}
