/*
 * Loads the user's alerts for the overview screen and exposes the result as a StateFlow that moves
 * from Loading to Success or Error. A Success also carries an error line and button, mapped from
 * the alert status computed for the loaded list. load must run first, because it fills the cached
 * list and status that fixAlertStatus later reads to pick a remedy and then recompute. The request
 * to open notification settings goes out as a separate LiveData event rather than through the
 * state.
 */
package nl.elletec.buienradar.ui.alerts.overview

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.usecases.AlertStatus
import nl.elletec.buienradar.domain.alert.usecases.GetAlertStatus
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertOverviewDisplayMapper
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertStatusErrorMapper
import nl.elletec.buienradar.ui.alerts.overview.models.AlertOverviewUiState
import timber.log.Timber

@HiltViewModel
class AlertListViewModel @Inject constructor(
    private val getAlerts: GetAlerts,
    private val alertOverviewDisplayMapper: AlertOverviewDisplayMapper,
    private val getAlertStatus: GetAlertStatus,
    private val requestBackgroundLocationPermission: RequestBackgroundLocationPermission,
    private val requestGpsPermission: RequestGpsPermission,
    private val requestOpenLocationSetting: RequestOpenLocationSetting,
    private val alertStatusErrorMapper: AlertStatusErrorMapper
) : ViewModel() {
    /**
     * Holds the list and status from the last successful load. Before any load they stay at an
     * empty list and VALID, so fixAlertStatus then takes no remedy and only recomputes the status
     * for an empty list.
     */
    private var alertList: List<Alert> = emptyList()
    private var alertStatus = AlertStatus.VALID

    private val mutableOverviewState: MutableStateFlow<AlertOverviewUiState> =
        MutableStateFlow(AlertOverviewUiState.Loading)
    val alertOverviewState: StateFlow<AlertOverviewUiState> = mutableOverviewState


    private fun observeAlerts(activity: Activity) {
        viewModelScope.launch {
            // Each call resets the state to Loading, so a reload shows the loading state again
            // before its result arrives.
            mutableOverviewState.update { AlertOverviewUiState.Loading }

            getAlerts()
                .onSuccess { list ->
                    alertList = list
                    alertStatus = getAlertStatus(activity, list)
                    // The mapper returns a pair: first becomes errorLine and second becomes
                    // errorButton.
                    val statusErrorUiModel = alertStatusErrorMapper.map(alertStatus)
                    mutableOverviewState.update {
                        AlertOverviewUiState.Success(
                            display = alertOverviewDisplayMapper.map(activity.resources, list),
                            errorLine = statusErrorUiModel.first,
                            errorButton = statusErrorUiModel.second
                        )
                    }
                }
                .onFailure { e ->
                    Timber.e(e)
                    // On failure, alertList and alertStatus keep the values from the previous
                    // successful load.
                    mutableOverviewState.update { AlertOverviewUiState.Error }
                }
        }
    }

    private val openNotificationSettingsEvent = MutableLiveData<Unit>()
    val openNotificationSettings: LiveData<Unit> = openNotificationSettingsEvent.toSingleEvent()

    // Resolves the current alert status problem, then refreshes the error info on the shown list
    fun fixAlertStatus(activity: Activity) {
        viewModelScope.launch {
            // VALID and any status not listed here fall to doNothing, so only the status is
            // recomputed.
            when (alertStatus) {
                AlertStatus.NO_BACKGROUND_LOCATION -> requestBackgroundLocationPermission(activity)
                AlertStatus.NO_LOCATION_PERMISSION -> requestGpsPermission(activity)
                // Notification settings are not opened here; the value is posted for the screen to
                // observe and act on.
                AlertStatus.NO_PUSH_PERMISSION -> openNotificationSettingsEvent.postValue(Unit)
                AlertStatus.BACKGROUND_LOCATION_DENIED_PERMANENTLY -> requestOpenLocationSetting(activity)
                AlertStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY -> requestOpenLocationSetting(activity)
                else -> doNothing
            }

            // The status is recomputed after the remedy call returns, using the cached list rather
            // than loading the alerts again.
            alertStatus = getAlertStatus(activity, alertList)
            // The new error info is applied only if the current state is Success; while Loading or
            // Error, alertStatus is still updated, but nothing new is shown.
            val statusErrorUiModel = alertStatusErrorMapper.map(alertStatus)

            (mutableOverviewState.value as? AlertOverviewUiState.Success)?.copy(
                errorLine = statusErrorUiModel.first,
                errorButton = statusErrorUiModel.second
            )?.let { newState ->
                mutableOverviewState.update { newState }
            }
        }
    }

    /**
     * Each call starts a new coroutine in viewModelScope that loads the alerts again.
     */
    fun load(activity: Activity) {
        observeAlerts(activity)
    }
}
