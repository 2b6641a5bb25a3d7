package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

/**
 * Pull-down to refresh: refreshes the today and radar view models and keeps the
 * refreshing indicator visible for a short moment.
 */
internal class SwipeRefreshCoroutine(
        private val model: TodayViewModel,
        private val radarViewModel: RadarViewModel,
        private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        state.value = true
        model.onSwipeToRefresh()
        radarViewModel.onSwipeToRefresh()
        // The indicator is set before both refreshes start and held for 500 ms afterwards, so it
        // stays visible for at least half a second.
        delay(500)
        state.value = false
    }
}
