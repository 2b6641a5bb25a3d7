/*
 * Runs one of three coroutine bodies, chosen by start, which each constructor fixes. Each body is
 * a label-driven state machine. create copies the captured values into a fresh instance, invoke
 * starts that copy with a unit result, and invokeSuspend resumes it after each suspension. Body 0
 * records two analytics events, saves the chosen forecast view mode and refreshes the repository.
 * Body 1 collects a mapped radar-layer flow. Body 2 fetches a new value and swaps it into a state
 * holder, repeating until the swap succeeds, and its untyped fields also keep values across
 * suspension.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType

class ForecastSuspendLambda : SuspendLambda2, BinaryFunction {
    /**
     * Resume point of bodies 0 and 1: 0 before the first run, 1 after the call that may suspend;
     * any other value fails. Body 2 uses end for that role and keeps label only as a saved copy.
     */
    var label: Int = 0

    // Selects which of the three bodies this instance runs
    val start: Int
    /**
     * Holds the tracker in body 0 or the controller in body 1. Once body 2 has started, it holds
     * the state holder. The casts in create and invokeSuspend depend on which body is running.
     */
    var viewModel: Any? = null
    var type: Any? = null
    /**
     * Passed to the repository refresh in body 0 and to the collector in body 1. Body 2 reuses it
     * as its resume point: 0 before fetch and 1 after.
     */
    var end: Int = 0
    var scope: Any? = null
    /**
     * Fixed at construction: the repository, the callback or the state-holder scope, depending on
     * the constructor.
     */
    val target: Any?

    constructor(
        tracker: AnalyticsTracker,
        type: ForecastType,
        state: ForecastState,
        repository: ForecastRepository,
        end: Int,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        start = 0
        viewModel = tracker
        this.type = type
        scope = state
        target = repository
        this.end = end
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // Builds a fresh instance with the same captured values, so each invocation keeps its own
        // label and saved state; value is not used.
        return when (start) {
            0 -> ForecastSuspendLambda(
                viewModel as AnalyticsTracker,
                type as ForecastType,
                scope as ForecastState,
                target as ForecastRepository,
                end,
                completion,
            )
            1 -> ForecastSuspendLambda(
                viewModel as RadarMapController,
                type as RadarLayer,
                end,
                scope as FormModel,
                target as RadarCallback,
                completion,
            )
            else -> ForecastSuspendLambda(target as StateHolderScope, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the new copy with a unit result, so throwOnFailure passes and the label 0 path
        // runs.
        return (create(p1, p2 as CoroutineContinuation?) as ForecastSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (start) {
            0 -> {
                val tracker = viewModel as AnalyticsTracker
                val forecastType = type as ForecastType
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    tracker.track(ForecastHeaderClickEvent(forecastType))
                    tracker.track(ForecastRefreshEvent(forecastType))
                    // The preference is written only for GRAPH or LIST. Both store the enum name
                    // under the same key, so GRAPH saves "GRAPH".
                    val forecastPrefsRepository = (scope as ForecastState).preferences as PreferenceStore
                    when (forecastType) {
                        ForecastType.GRAPH -> forecastPrefsRepository.putString("FORECAST_VIEW_MODE", forecastType.name)
                        ForecastType.LIST -> forecastPrefsRepository.putString("FORECAST_VIEW_MODE", forecastType.name)
                        else -> {
                            // Any other forecast type stops here, before the refresh is requested.
                            Assertions.unreachable()
                            return null
                        }
                    }
                    val repository = target as ForecastRepository
                    // Set before the refresh so that a later resume enters the label 1 branch
                    // instead of repeating the tracking.
                    label = 1
                    if (ForecastRepository.refresh(repository, end, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    return UnitValue.INSTANCE
                }
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                val layer = type as RadarLayer
                val controller = viewModel as RadarMapController
                if (label != 0) {
                    if (label != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The drag state is created fresh for this collection. Each layer value from
                    // the store passes through LayerMapLambda before the collector sees it.
                    val state = DragState()
                    val layerFlow = controller.store.observe(layer)
                    val transform = LayerMapLambda(controller, layer, null)
                    val flow = MappedFlow(layerFlow, transform, 1)
                    val cf = CampaignFlowCollector(state, end, controller, scope as FormModel, target as RadarCallback)
                    label = 1
                    // Collection may suspend for as long as the flow emits. When it finishes, or
                    // resumes with label 1, the body returns unit.
                    if (flow.collect(cf, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val savedLabel: Int
                val group: StateHolderScope
                val stateHolder: MutableStateHolder
                // Here end, not label, is the resume point; 1 means fetch has returned after
                // suspending.
                if (end != 0) {
                    if (end != 1) {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores what the loop saved before suspending: the stale value from scope,
                    // the scope from type and the holder from viewModel.
                    savedLabel = label
                    val expected = scope
                    group = type as StateHolderScope
                    stateHolder = viewModel as MutableStateHolder
                    ResultUtils.throwOnFailure(result)
                    // The resumed result is the fetched value. If the holder still contains the
                    // value that value was based on, the swap ends the work; otherwise the loop
                    // reads again.
                    if (stateHolder.compareAndSet(expected, result as StateValue)) {
                        return UnitValue.INSTANCE
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    group = target as StateHolderScope
                    stateHolder = group.state
                    savedLabel = 0
                }
                // Fetch a new value and retry until it replaces the one it was based on
                var current: Any?
                var update: Any?
                do {
                    current = stateHolder.getValue()
                    val source = group.source
                    // Saved into fields because locals are lost if fetch suspends; the resume
                    // branch reads them back.
                    viewModel = stateHolder
                    type = group
                    scope = current
                    label = savedLabel
                    end = 1
                    update = source.fetch(this)
                    if (update === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                } while (!stateHolder.compareAndSet(current, update as StateValue))
                return UnitValue.INSTANCE
            }
        }
    }

    constructor(
        controller: RadarMapController,
        layer: RadarLayer,
        end: Int,
        model: FormModel,
        callback: RadarCallback,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        start = 1
        viewModel = controller
        type = layer
        this.end = end
        scope = model
        target = callback
    }

    constructor(group: StateHolderScope, completion: CoroutineContinuation?) : super(2, completion) {
        start = 2
        target = group
    }
}
