/*
 * Runs one of several coroutine bodies chosen by an integer type, casting receiver, input and
 * extra to the types that branch needs and using enabled as a per-branch flag. Branches load
 * forecasts into view-model states, drive progress and sheet animations, start a delayed task,
 * emit an interaction and clear its source value, or load weather reports. Every branch that
 * finishes returns Unit as the coroutine result.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.location.Location

internal class LocationFetchJob(
    private val type: Int,
    private val receiver: Any?,
    private val input: Any?,
    private val extra: Any?,
    private val enabled: Boolean,
) {
    /**
     * Both arms call runCase(type), so types 0 to 6 and any other type go the same way; inside,
     * types from 6 up and negative types reach the report branch.
     */
    suspend fun run(): Any? = when (type) {
        0, 1, 2, 3, 4, 5, 6 -> runCase(type)
        else -> runCase(type)
    }

    private suspend fun runCase(caseId: Int): Any? {
        when (caseId) {
            0 -> {
                val viewModel = this.receiver as LocationViewModel
                val detailsState = viewModel.detailsState
                val forecastState = viewModel.forecastState
                try {
                    // Both states show loading before the fetch starts, so a failure below always
                    // replaces a loading state.
                    forecastState.update { ForecastLoading }
                    detailsState.update { DetailsLoading }
                    val forecasts = viewModel.forecastRepository.getForecast(this.input as Location, false)
                    val selected = vn0.D(forecasts, ForecastSelector(viewModel, enabled, this.extra as Context, null))
                    vn0.B(selected, ViewModelAction(viewModel, null, 19))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception, from the fetch or the later steps, leaves both states
                    // failed.
                    forecastState.emit(ForecastFailed)
                    detailsState.emit(DetailsFailed)
                }
                return Unit
            }
            1 -> {
                val animator = this.receiver as ProgressAnimator
                try {
                    // With enabled the progress restarts from 0; otherwise it animates on from its
                    // current value.
                    if (enabled) {
                        animator.progress.snapTo(0.0f)
                    }
                    animator.progress.animateTo(1.0f, this.input as dp3, block = AnimationUpdateListener(6, this.extra, animator))
                } finally {
                    // Runs after completion, failure or cancellation, so the animator never stays
                    // marked as running.
                    animator.setRunning(false)
                }
                return Unit
            }
            2 -> {
                // If the coroutine is cancelled during this one-second wait, the runner is never
                // started.
                delay(1000L)
                (this.receiver as DelayedTaskHost).runner.start(
                    this.input as TaskTarget,
                    enabled,
                    CompletionCallback(15, this.extra as () -> Unit),
                )
                return Unit
            }
            3 -> {
                (this.receiver as oy).animateTo(if (enabled) 1.0f else 0.0f, this.input as pe9)
                (this.extra as () -> Unit).invoke()
                return Unit
            }
            4 -> {
                val formConfig = this.input as on6
                // A null value ends the job without emitting anything or clearing the value.
                val inputValue = formConfig.value as wn7? ?: return Unit
                val source = this.extra as hm6?
                // The flag selects which of the two end interactions is emitted.
                val interaction: k05 = if (enabled) xn7(inputValue) else vn7(inputValue)
                if (source != null) {
                    source.b(interaction)
                }
                // The value is cleared even when there is no source to emit to.
                formConfig.setValue(null)
                return Unit
            }
            5 -> {
                val sheet = this.extra as d21
                val expansionState = this.input as SheetExpansionState
                // A null target, like the unchanged target, does nothing.
                when (this.receiver as SheetTarget?) {
                    is PartialSheetTarget, is CompactSheetTarget -> {
                        // Partially expands only once, and only when enabled.
                        if (expansionState.loading || !enabled) return Unit
                        val draggableState = sheet.a
                        val velocity = draggableState.k.h()
                        ijd.L(draggableState, gm0.PartiallyExpanded, velocity)
                        // Set only after the partial expansion call, so later runs with the same
                        // state return early.
                        expansionState.loading = true
                    }
                    is UnchangedSheetTarget -> return Unit
                    is ExpandedSheetTarget -> {
                        val draggableState = sheet.a
                        val velocity = draggableState.k.h()
                        // Full expansion is not guarded by enabled or the loading flag and runs
                        // each time.
                        ijd.L(draggableState, gm0.Expanded, velocity)
                    }
                    null -> return Unit
                }
                return Unit
            }
            else -> {
                val viewModel = this.receiver as WeatherReportViewModel
                val location = this.input as Location
                val descriptionInfo = this.extra as DescriptionInfo
                // enabled selects the winter-sports report type and event; otherwise the detail
                // report and forecast event are used.
                val list = viewModel.reportRepository.getReports(
                    if (enabled) ReportType.WINTER_SPORTS_WEATHER_REPORT else ReportType.DETAIL_WEATHER_REPORT,
                    if (enabled) TodayWinterReportViewEvent() else TodayForecastEvent(),
                    null,
                ) as List<*>
                if (enabled) {
                    val details = descriptionInfo.details
                    val mapsLocation = if (details != null) viewModel.mapper.map(details, null, null, list) else null
                    // A null details value makes the UI state EmptyReportState.
                    viewModel.uiState.value = mapsLocation ?: EmptyReportState
                    return Unit
                }
                // The work runs in viewModelScope, so this job returns without waiting for it.
                viewModel.viewModelScope.launch(block = ForecastLambda(viewModel, descriptionInfo, location, list, null, 17))
                return Unit
            }
        }
    }
}
