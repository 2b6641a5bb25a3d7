/*
 * Exposes the alert types the user can create as a read-only StateFlow. The list is filled once
 * from the injected mapper while the view model is constructed, so callers never see the empty
 * initial list.
 */
package nl.elletec.buienradar.ui.alerts.select

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertCreateDisplayMapper
import nl.elletec.buienradar.ui.alerts.overview.models.AlertCreateDisplay

@HiltViewModel
class AlertSelectViewModel @Inject constructor(
    createDisplayMapper: AlertCreateDisplayMapper
) : ViewModel() {

    private val mutableAvailableAlerts = MutableStateFlow<List<AlertCreateDisplay>>(emptyList())
    val availableAlerts: StateFlow<List<AlertCreateDisplay>> = mutableAvailableAlerts

    init {
        mutableAvailableAlerts.value = createDisplayMapper.map()
    }
}
