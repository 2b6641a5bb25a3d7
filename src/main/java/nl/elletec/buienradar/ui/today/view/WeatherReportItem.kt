/*
 * Observes the view model's weather report LiveData while this item is in composition and renders
 * whichever report state it currently holds.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.ui.today.report.view.WeatherReportViewCompose
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel

internal class WeatherReportItem(
    private val model: TodayViewModel,
    private val onReportClick: () -> Unit,
    private val onReportRetry: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // Loading is shown until the LiveData has a value; each later emission recomposes this
        // item with the new report.
        val report by model.weatherReport.observeAsState(
            WeatherReportDisplay.Loading
        )
        WeatherReportViewCompose(report, onReportClick, onReportRetry)
    }
}
