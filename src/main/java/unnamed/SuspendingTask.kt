/*
 * A suspending function object that runs one of several view-model or animation actions, chosen by
 * caseIndex, when it is invoked. The constructors only fill receiver, argument, flag and
 * caseIndex. Each branch casts receiver or argument to the type it needs, so a task built with the
 * wrong objects for its index fails with ClassCastException only when invoked. Depending on the
 * branch, flag either picks between two alternatives or is passed straight through. The forecast
 * branch does not finish its work inline: on success it launches a ForecastUpdateTask in the view
 * model's scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementRepository

class SuspendingTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val flag: Boolean,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Receiver is null and flag false here, which suits case 5 and the default branch, since both
     * read only argument.
     */
    constructor(argument: ViewModel, caseIndex: Int) : this(null, argument, false, caseIndex)

    /**
     * Fixes caseIndex to 6, the forecast branch, which reads argument and flag.
     */
    constructor(argument: ForecastViewModel, flag: Boolean) : this(null, argument, flag, 6)

    /**
     * Same as the primary constructor with flag and argument swapped in order.
     */
    constructor(receiver: Any?, flag: Boolean, argument: Any?, caseIndex: Int) :
        this(receiver, argument, flag, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index outside 0 to 6 reaches the else branch, which treats argument as an
        // OverviewViewModel.
        when (caseIndex) {
            0 -> {
                // Builds a full DetailUiState from the view model's fields; a null location or
                // dateTime yields null for the name and the formatted date, argument becomes the
                // content and flag is passed as the last field.
                val viewModel = receiver as DetailViewModel
                val uiState = viewModel.uiState
                uiState.emit(
                    DetailUiState(
                        viewModel.header,
                        viewModel.body,
                        viewModel.items,
                        viewModel.selection,
                        viewModel.location?.name,
                        viewModel.dateTime?.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
                        viewModel.dateTime,
                        argument as DetailContent,
                        flag,
                    )
                )
            }
            1 -> {
                val viewModel = receiver as ToggleViewModel
                viewModel.repository.setEnabled(argument as ToggleItem, flag)
            }
            2 -> {
                val viewModel = receiver as EventViewModel
                // A set flag sends the payload through enabledEvents, a cleared one through
                // disabledEvents.
                val events = (if (flag) viewModel.enabledEvents else viewModel.disabledEvents) as EventSender
                events.send(argument as EventPayload)
            }
            3 -> {
                val viewModel = receiver as NotificationSettingsViewModel
                // Status and value are both "on" when flag is set and both "off" otherwise.
                val properties = TrackingProperties(
                    status = if (flag) "on" else "off",
                    value = if (flag) "on" else "off",
                )
                // Enum ordinals 0, 1 and 2 each map to their own event type; any other ordinal
                // throws.
                val event: ToggleTrackingEvent = when ((argument as NotificationKind).ordinal) {
                    0 -> DefaultToggleEvent(flag, properties)
                    1 -> AlternateToggleEvent(flag, properties)
                    2 -> ExtendedToggleEvent(flag, properties)
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.tracker.track(event)
                // After tracking, emits state freshly rebuilt by settingsProvider.
                viewModel.state.emit(viewModel.settingsProvider.buildState())
            }
            4 -> {
                val animatable = receiver as Animatable<Float, *>
                @Suppress("UNCHECKED_CAST")
                val spec = argument as AnimationSpec<Float>
                // Suspends until the animation ends or is cancelled; flag true animates to 1.0f,
                // false to 0.8f.
                animatable.animateTo(if (flag) 1.0f else 0.8f, spec)
            }
            5 -> {
                val viewModel = argument as WeatherWarningsViewModel
                // A missing preference counts as enabled, because the default is true.
                val enabled = viewModel.preferences.sharedPreferences.getBoolean("WEATHER_WARNINGS_ENABLED", true)
                viewModel.warningsState.value = if (enabled) WarningsEnabled else WarningsDisabled
                val announcements = viewModel.announcements
                val location = viewModel.locationProvider.currentLocation()
                val outcome = (announcements.repository as AnnouncementRepository).getAnnouncements(location)
                // Separate handlers for success and failure both get the enabled value read above
                // and the view model.
                outcome.onSuccess(WarningsResultHandler(enabled, viewModel, 0))
                outcome.onFailure(WarningsResultHandler(enabled, viewModel, 1))
            }
            6 -> {
                val viewModel = argument as ForecastViewModel
                val location = viewModel.locationProvider.currentLocation()
                // A set flag requests the forecast without a specific location.
                val outcome = viewModel.forecastRepository.getForecast(if (flag) null else location)
                if (outcome is Outcome.Success) {
                    val forecast = outcome.data as ForecastData
                    // The update runs as a new coroutine in viewModelScope, so this invoke returns
                    // without waiting for it.
                    viewModel.viewModelScope.launch(block = ForecastUpdateTask(viewModel, flag, forecast, location))
                }
                if (outcome is Outcome.Failure) {
                    // An outcome that is neither Success nor Failure leaves state unchanged.
                    viewModel.state.value = ForecastLoadFailed
                }
            }
            else -> {
                val viewModel = argument as OverviewViewModel
                val state = viewModel.state
                val enabled = viewModel.featureFlag.isEnabled()
                val data = viewModel.overviewUseCase.repository.remote.load()
                state.emit(OverviewState(enabled, data))
            }
        }
    }
}
