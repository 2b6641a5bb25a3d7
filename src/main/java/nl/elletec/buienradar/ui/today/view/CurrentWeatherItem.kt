package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.current.view.CurrentWeatherViewCompose
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel

/**
 * Gives the current weather view the whole view model; only a retry handler is added.
 */
internal class CurrentWeatherItem(
    private val model: TodayViewModel,
    private val onWeatherRetry: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        CurrentWeatherViewCompose(
            model,
            onWeatherRetry
        )
    }
}
