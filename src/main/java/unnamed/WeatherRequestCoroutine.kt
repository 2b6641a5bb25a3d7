package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast

/**
 * Coroutine bodies launched by several screens; each works on the values its caller passes in.
 */

// Reports the selected option (1-based) together with the index, if an option is selected
internal suspend fun OptionPickerState.submitSelectedOption(
    flow: OptionSelectionHandler,
    index: Int,
) {
    val selected = selectedOption
    if (selected != null) {
        // Adding 1 to the ordinal makes the first option report 1.
        flow.onOptionSelected(selected.ordinal + 1, index)
    }
}

// Reports the selected option (1-based) together with the index, if an option is selected
internal suspend fun OptionDialogState.submitSelectedOption(
    flow: OptionSelectionHandler,
    index: Int,
) {
    val selected = selectedOption
    if (selected != null) {
        flow.onOptionSelected(selected.ordinal + 1, index)
    }
}

// Does nothing for a negative index
internal suspend fun AreaSelectionViewModel.selectItem(
    listState: ItemListState,
    index: Int,
) {
    if (index <= -1) return
    // The scroll finishes before the selection is launched. The launch runs in viewModelScope, so
    // it may outlive the calling coroutine.
    listState.scrollToItem(1)
    viewModelScope.launch {
        onItemSelected(index)
    }
    // The index is reset right after launching, not after onItemSelected finishes.
    pendingIndex.value = -1
}

internal suspend fun List<*>.scrollToIndex(
    listState: ItemListState,
    index: Int,
) {
    // Indexes at or past size are ignored.
    if (index < size) {
        listState.animateScrollToItem(index)
    }
}

// Loads the current weather and shows it with the forecast, or the forecast alone on failure
internal suspend fun ForecastUseCase.loadCurrentWeather(
    forecast: Forecast,
    index: Int,
) {
    val response = weatherRepository.currentWeatherSource.getCurrentWeather(index)
    if (response is RequestSuccess<*>) {
        val weather = response.value as CurrentWeather
        // A success requires location to be non-null, otherwise this throws.
        onWeatherLoaded(location!!, weather, forecast)
    }
    // A response of any other type triggers neither callback.
    if (response is RequestFailure) {
        onForecastLoaded(forecast)
    }
}

// Performs a GET request and wraps the body or the error
internal suspend fun UrlRequest.makeRequest(): Any? {
    var connection: HttpURLConnection? = null
    return try {
        // The connection is opened inside try, so a bad URL becomes a failure with code 0 and
        // finally can still disconnect.
        connection = URL(url).openConnection() as HttpURLConnection

        connection.requestMethod = "GET"

        val code = connection.responseCode
        when (code) {
            in 200..299 -> {
                val body = readStreamText(connection.inputStream)
                FetchSuccess(body)
            }

            else -> {
                // errorStream may be null, which gives an empty message.
                val errorStream = connection.errorStream
                FetchFailure(FetchError(
                    message = if (errorStream != null) readStreamText(errorStream) else "",
                    code = code,
                ))
            }
        }
    }
    catch (e: IOException) {
        // Code 0 sets I/O failures apart from HTTP status codes.
        FetchFailure(FetchError(
            message = e.message ?: "Unknown error",
            code = 0,
        ))
    }
    finally {
        connection?.disconnect()
    }
}
