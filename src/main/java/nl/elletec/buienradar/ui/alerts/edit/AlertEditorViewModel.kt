/*
 * Backs the alert editor screen by holding one editable draft of an alert and publishing it as
 * LiveData, together with loading, error, close and init events. A draft comes either from an
 * existing alert loaded by id (setupWithAlert, which also sets currentAlert) or from defaults for
 * a new alert type (setupWithAlertType, which sets alertType). The screen then changes the draft
 * through the update methods, each of which copies the current draft value. save turns the draft
 * into an Alert through AlertMutator and upserts it, and delete removes currentAlert. Both report
 * their result through successBlock, closeEvent or an error snackbar.
 */
package nl.elletec.buienradar.ui.alerts.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.alert.usecases.DeleteAlert
import nl.elletec.buienradar.domain.alert.usecases.GetAlertItem
import nl.elletec.buienradar.domain.alert.usecases.GetAlertPromotion
import nl.elletec.buienradar.domain.alert.usecases.UpsertAlert
import nl.elletec.buienradar.domain.alert.usecases.ValidationException
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.utils.common.get
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.ui.alerts.edit.binding.AlertEditDisplayDeal
import nl.elletec.buienradar.ui.alerts.edit.mappers.AlertArgumentMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.display.EditAlertDisplayMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDetails
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeDescriptionMapper
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertTypeIconMapper
import nl.elletec.buienradar.ui.snackbar.SnackbarDisplay
import nl.elletec.buienradar.ui.snackbar.SnackbarStyle
import nl.elletec.radargraph.domain.location.Location

@HiltViewModel
class AlertEditorViewModel @Inject constructor(
    private val alertItemDisplayMapper: EditAlertDisplayMapper,
    private val timeDisplayRefresher: TimeDisplayRefresher,
    private val alertMutator: AlertMutator,
    private val getAlertItem: GetAlertItem,
    private val deleteAlert: DeleteAlert,
    private val upsertAlert: UpsertAlert,
    private val hasPlusSubscription: HasPlusSubscription,
    private val alertTypeIconMapper: AlertTypeIconMapper,
    private val alertTypeNameFormatter: AlertTypeNameFormatter,
    private val alertTypeDescriptionMapper: AlertTypeDescriptionMapper,
    private val alertArgumentMapper: AlertArgumentMapper,
    private val getAlertPromotion: GetAlertPromotion
) : ViewModel() {

    /**
     * Set only by setAlert when an existing alert has loaded. When it is non-null, save mutates
     * this alert instead of creating a new one, and delete removes it.
     */
    private var currentAlert: Alert? = null
    /**
     * Set only by setupWithAlertType. save relies on it through a non-null assertion whenever no
     * existing alert was loaded.
     */
    private var alertType: AlertType? = null

    private val editableAlertData = MutableLiveData<EditAlertDisplay>()
    val editableAlert: LiveData<EditAlertDisplay> = editableAlertData

    private val loadingData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingData

    private val errorData = MutableLiveData<SnackbarDisplay>()
    val errorEvent: LiveData<SnackbarDisplay> =
        errorData.toSingleEvent()

    private val closeData = MutableLiveData<Unit>()
    val closeEvent: LiveData<Unit> = closeData.toSingleEvent()

    private val initData = MutableLiveData<Unit>()
    val initEvent: LiveData<Unit> = initData.toSingleEvent()

    private val alertDetailsData = MutableLiveData<EditAlertDetails>()
    val alertDetails: LiveData<EditAlertDetails> = alertDetailsData

    /**
     * Starts as ShowNothing, so the deal area has a value before setPartnerDeal finishes its
     * lookups.
     */
    private val dealData: MutableLiveData<AlertEditDisplayDeal> = MutableLiveData(AlertEditDisplayDeal.ShowNothing)
    val dealToShow: LiveData<AlertEditDisplayDeal> = dealData

    /**
     * Makes initialize post initEvent at most once for the lifetime of this ViewModel, however
     * often initialize is called.
     */
    private var initEventPending = true

    private fun closeScreen() {
        closeData.postValue(Unit)
    }

    /**
     * Only a Fixed selection has its week and weekend times passed through timeDisplayRefresher.
     * Ranged and None selections are returned unchanged.
     */
    private fun SelectedTimeDisplay.refreshTimeDisplay(): SelectedTimeDisplay {
        return when (val display = this) {
            is SelectedTimeDisplay.Fixed ->
                display.copy(
                    week = timeDisplayRefresher.refresh(display.week),
                    weekend = timeDisplayRefresher.refresh(display.weekend)
                )
            else -> {
                display
            }
        }
    }

    private fun defaultFixedTime() = SelectedTimeDisplay.Fixed(
        week = AlertDefaults.DEFAULT_TIME_WEEK,
        weekend = AlertDefaults.DEFAULT_TIME_WEEKEND,
        weekendIsActive = true
    )

    /**
     * Every type except OFFERS starts with a fixed location that has no id, so isAlertComplete
     * rejects the draft until a location is chosen. OFFERS has no location at all.
     */
    private fun locationDisplayFor(alertType: AlertType) =
        when (alertType) {
            AlertType.RAIN,
            AlertType.DAY_OVERVIEW,
            AlertType.UV,
            AlertType.MOSQUITO,
            AlertType.ICE_SCRAPE,
            AlertType.BBQ,
            AlertType.AIR_QUALITY,
            AlertType.LIGHTNING,
            AlertType.POLLEN,
            AlertType.TERRACE,
            AlertType.WARNING,
            AlertType.UNKNOWN ->
                LocationDisplay.FixedLocationDisplay(locationId = null, locationName = null)
            AlertType.OFFERS ->
                LocationDisplay.None
        }

    private fun defaultRangedTime() = SelectedTimeDisplay.Ranged(
        week = AlertDefaults.DEFAULT_TIME_RANGE_WEEK,
        weekend = AlertDefaults.DEFAULT_TIME_RANGE_WEEKEND,
        weekendIsActive = true
    )

    /**
     * RAIN, WARNING, UNKNOWN and LIGHTNING get a weekday/weekend time range, most other types get
     * fixed times, and OFFERS gets no time selection.
     */
    private fun timeDisplayFor(alertType: AlertType) =
        when (alertType) {
            AlertType.RAIN,
            AlertType.WARNING,
            AlertType.UNKNOWN,
            AlertType.LIGHTNING ->
                defaultRangedTime()
            AlertType.DAY_OVERVIEW,
            AlertType.UV,
            AlertType.MOSQUITO,
            AlertType.ICE_SCRAPE,
            AlertType.BBQ,
            AlertType.AIR_QUALITY,
            AlertType.POLLEN,
            AlertType.TERRACE ->
                defaultFixedTime()
            AlertType.OFFERS ->
                SelectedTimeDisplay.None
        }

    /**
     * A ValidationException from the upsert is shown with the duplicate-alert string. Any other
     * failure gets the generic save error.
     */
    private fun saveErrorMessage(throwable: Throwable): Int {
        if (throwable is ValidationException) {
            return R.string.alert_save_error_duplicate
        }

        return R.string.alert_save_error_generic
    }

    /**
     * The true flag is posted before the block runs, and the false flag only after every suspend
     * call in the block has finished in this same coroutine.
     */
    private fun runWithLoading(block: suspend () -> Unit) = viewModelScope.launch {
        loadingData.postValue(true)
        block()
        loadingData.postValue(false)
    }

    /**
     * currentAlert and the header details are set synchronously, but the draft is mapped in a new
     * coroutine. editableAlert therefore updates only after this method returns.
     */
    private fun setAlert(alert: Alert) {
        currentAlert = alert
        publishAlertDetails(alert.type)

        viewModelScope.launch {
            editableAlertData.postValue(alertItemDisplayMapper.map(alert))
        }
    }

    private fun publishAlertDetails(alertType: AlertType) {
        // Uses setValue rather than postValue, so callers must be on the main thread. Both callers
        // run there, directly or inside viewModelScope.
        alertDetailsData.value = EditAlertDetails(
            icon = alertTypeIconMapper.map(alertType),
            title = alertTypeNameFormatter.format(alertType),
            description = alertTypeDescriptionMapper.map(alertType)
        )
    }

    private suspend fun isPlusUpsellNeeded(alertType: AlertType): Boolean {
        // The check needs both conditions: OFFERS without a Plus subscription gives true, and any
        // other type gives false. The subscription is queried first in every case.
        return !hasPlusSubscription() && alertType == AlertType.OFFERS
    }

    private fun showErrorSnackbar(error: Int) {
        errorData.postValue(SnackbarDisplay(error, SnackbarStyle.ERROR))
    }

    private fun isAlertComplete(alertDisplay: EditAlertDisplay): Boolean {
        // Example: a fresh RAIN draft has FixedLocationDisplay(null, null) and a Ranged time, so
        // all three checks fail and save shows the location-missing error. An OFFERS draft passes
        // because its time is None.
        return alertDisplay.location is LocationDisplay.AutomaticLocationDisplay ||
            (alertDisplay.location is LocationDisplay.FixedLocationDisplay && alertDisplay.location.locationId != null) ||
            alertDisplay.time is SelectedTimeDisplay.None
    }

    fun delete(successBlock: () -> Unit) {
        runWithLoading {
            // A new, never-saved draft has no alert to delete, so the screen just closes without
            // calling successBlock.
            val alert = currentAlert
            if (alert == null) {
                closeScreen()
                return@runWithLoading
            }
            deleteAlert(alert).onSuccess {
                successBlock()
                closeScreen()
            }.onFailure {
                showErrorSnackbar(R.string.alert_delete_error)
            }
        }
    }

    /**
     * Always tags the event with the primary style and sets no event property.
     */
    fun getDiscoverBRPlusEventInfo(label: String): SnowPlowEventInfo {
        return   SnowPlowEventInfo(
            elementLabel = label,
            elementStyle = "primary",
        )
    }

    fun getSnowPlowInfo(label: String,isPrimary: Boolean): SnowPlowEventInfo {
        val type = if (isPrimary) "primary" else "secondary"

        // Prefer the alert type set up for a new alert, otherwise use the loaded alert's type.
        val tabName = alertType?.toString()?.lowercase() ?: currentAlert?.type?.toString()?.lowercase()
        // If neither a new alert type nor a loaded alert is present, eventProperty is null.
        return SnowPlowEventInfo(
            elementLabel = label,
            elementStyle = type,
            eventProperty = tabName
        )
    }

    fun initialize() {
        if (initEventPending) {
            initEventPending = false
            initData.postValue(Unit)
        }
    }

    fun mapArguments(alertArg: String?): AlertType? {
        return alertArgumentMapper.map(alertArg)
    }

    fun save(successBlock: () -> Unit) {
        // Saving is a no-op until one of the setup methods has produced a draft.
        val alertDisplay = editableAlertData.value ?: return
        if (isAlertComplete(alertDisplay).not()) {
            return showErrorSnackbar(R.string.alert_save_error_location_missing)
        }

        // An existing alert is updated in place with the draft. Otherwise a new alert is created
        // from the type given to setupWithAlertType.
        val alertBuild = currentAlert?.let { currentAlert ->
            alertMutator.mutate(
                alert = currentAlert,
                editAlertDisplay = alertDisplay
            )
        } ?: alertMutator.create(
            alertType = alertType!!,
            editAlertDisplay = alertDisplay
        )

        runWithLoading {
            // On success successBlock runs before the close event is posted. On failure the screen
            // stays open and shows the mapped error.
            upsertAlert(alertBuild.get()).onSuccess {
                successBlock()
                closeScreen()
            }.onFailure {
                showErrorSnackbar(saveErrorMessage(it))
            }
        }
    }

    fun setPartnerDeal(alertType: AlertType) {
        viewModelScope.launch {
            val isPlus = hasPlusSubscription()
            val deal = getAlertPromotion(alertType)

            // The sponsor logo is shown only to users without a Plus subscription, and only when a
            // promotion exists for this type.
            dealData.value = if (!isPlus && deal != null) {
                AlertEditDisplayDeal.ShowDeal(deal.promoLogoUrl, R.string.sponsered_by)
            } else {
                AlertEditDisplayDeal.ShowNothing
            }

        }
    }

    fun setupWithAlert(alertId: String) {
        runWithLoading {
            // If a draft already exists, it is not reloaded, so edits made on this screen survive
            // repeated setup calls.
            if (editableAlertData.value != null) {
                return@runWithLoading
            }
            // If the alert cannot be loaded, the screen closes instead of showing an empty editor.
            getAlertItem(alertId).onSuccess(::setAlert).onFailure {
                closeScreen()
            }
        }
    }

    fun setupWithAlertType(alertType: AlertType) {
        // Stored before the coroutine starts, so save can find the type as soon as the draft
        // appears.
        this.alertType = alertType
        viewModelScope.launch {
            publishAlertDetails(alertType)

            // OFFERS starts inactive and is the only type that can be paused. Every other type
            // starts active and cannot be paused.
            val isActive = alertType != AlertType.OFFERS
            val canBePaused = alertType == AlertType.OFFERS

            val locationDisplay = locationDisplayFor(alertType)
            val timeDisplay = timeDisplayFor(alertType)

            editableAlertData.postValue(
                EditAlertDisplay(
                    isActive = isActive,
                    canBePaused = canBePaused,
                    location = locationDisplay,
                    time = timeDisplay,
                    false,
                    showBrPlusDialog = isPlusUpsellNeeded(alertType)
                )
            )
        }
    }

    fun updateLocation(location: LocationDisplay) {
        // When no draft exists yet, copying yields null and null is posted. The update methods
        // below behave the same way.
        editableAlertData.postValue(editableAlertData.value?.copy(location = location))
    }

    fun updatePause(isActive: Boolean) {
        editableAlertData.postValue(editableAlertData.value?.copy(isActive = isActive))
    }

    fun updateTime(timeDisplay: SelectedTimeDisplay) {
        // The chosen times are refreshed before they are stored, so the draft holds the
        // refresher's form of Fixed times.
        editableAlertData.postValue(
            editableAlertData.value?.copy(
                time = timeDisplay.refreshTimeDisplay()
            )
        )
    }

    /**
     * Turns a picked Location into a fixed location that carries its id, which is enough for
     * isAlertComplete to accept the draft.
     */
    fun updateWithLocation(location: Location) {
        editableAlertData.postValue(
            editableAlertData.value?.copy(
                location = LocationDisplay.FixedLocationDisplay(
                    locationId = location.id,
                    locationName = location.name
                )
            )
        )
    }
}
