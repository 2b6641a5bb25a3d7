/*
 * Invoking the task makes the model's fetcher load the forecast for its location. The fetch is
 * flagged as manual only when the event's source is a ManualRefresh. Every index value leads to
 * the same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForecastRefreshTask(
    val model: ForecastScreenModel,
    val event: RefreshEvent,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> model.forecastFetcher.fetch(model.location, event.source is ManualRefresh)
            else -> model.forecastFetcher.fetch(model.location, event.source is ManualRefresh)
        }
    }
}
