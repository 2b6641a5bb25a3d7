/*
 * Runs one of many small suspend jobs for the app: screen navigation, alert and consent settings,
 * purchase offers, location search, scrolling and animation, and session and settings bookkeeping,
 * with the job picked by an integer code. A task holds its code plus two values fixed at
 * construction, and `execute` receives a third value at call time, often a `CoroutineScope` or a
 * fetched result. Each branch casts these values to the types its job needs, so the code and the
 * values must be chosen together by whoever builds the task. Most branches return `Unit`; a few
 * return whatever the delegated call produces.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.textclassifier.TextClassifier
import com.sytanex.Buienradar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.radargraph.domain.location.Location
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspendable task whose work is chosen by [kind] and carried out on [subject] and [argument].
 */
class CoroutineTask(
    /** selects the work to run */
    val kind: Int,
    /** main value the work operates on */
    val subject: Any?,
    /** second value the work operates on */
    val argument: Any?
) {
    /**
     * Builds a task that has no subject, so any branch that casts `subject` to a non-null type
     * cannot be used with it.
     */
    constructor(argument: Any?, kind: Int) : this(kind, null, argument)

    /** Runs the work selected by [kind]; [input] is the value the task is invoked with. */
    @Suppress("LongMethod", "ComplexMethod")
    suspend fun execute(input: Any?): Any? {
        // A code above 28, or a negative one, takes the final `else` branch, so an unknown code
        // runs the tracking-screen job.
        return when (kind) {
            0 -> {
                (subject as ViewStateBase)
                    .scrollController.scroll(RadarLoadingType.UserInput, argument as suspend (Any?) -> Unit)
                Unit
            }
            1 -> {
                // The helper coroutine is a child of the caller's scope and lives only while
                // `perform` runs.
                val job = (input as CoroutineScope).launch(block = ScopeTask(2, null))
                try {
                    (argument as SuspendAction).perform()
                } finally {
                    // The helper is cancelled whether `perform` returns or throws, and the `try`
                    // value, the result of `perform`, becomes the task result.
                    job.cancel()
                }
            }
            // Suspends until the update flow completes or the caller is cancelled.
            2 -> (subject as CounterHolder).updates.collect(FlowCollectorAdapter(argument as Action, 9))
            // Ordinal 0 does nothing and ordinal 1 sends a consent event; any other ordinal
            // throws.
            3 -> when ((subject as ModeEnum).ordinal) {
                0 -> Unit
                1 -> {
                    val holder = argument as CounterHolder
                    holder.events.send(ConsentEvent(holder.screenFor(ModeEnum.CONSENT)))
                    Unit
                }
                else -> throw NoWhenBranchMatchedException()
            }
            4 -> {
                val holder = subject as CounterHolder
                holder.navigator.navigate(argument as ScreenRoute)
                holder.refresher.refresh()
                // Completing `finished` last means anyone awaiting it resumes only after
                // navigation and refresh have both run.
                holder.finished.complete(Unit)
                Unit
            }
            5 -> {
                val repository = (subject as RadarMapController).layerRepository
                // The layers flow is transformed with the chosen layer, and errors are routed to
                // the handler block before the flow is drained to the end.
                val selected = FlowExtensions.transform(repository.layers, LayerSelector(argument as RadarLayer, 6))
                FlowTerminals.drain(CatchingFlow(selected, ErrorHandlerBlock(3, null, 2), 1))
                Unit
            }
            6 -> {
                val viewModel = subject as PayOrOkViewModel
                // The consent check runs only after a one-second wait.
                delay(1000L)
                if (viewModel.consentChecker.check()) {
                    // A granted consent closes the screen; otherwise the refresh reference is
                    // invoked instead.
                    viewModel.state.update { ClosedState }
                } else {
                    (argument as RefreshReference).invoke()
                }
                Unit
            }
            // A null classifier skips the block and makes the task return null.
            7 -> (subject as TextClassifier?)?.let { (argument as suspend (TextClassifier) -> Any?).invoke(it) }
            8 -> {
                val alerts = argument as List<*>
                val viewModel = subject as AlertSettingsViewModel
                val result = viewModel.alertsLoader.load()
                // On `Success` the first alert of type `OFFERS` is passed along, or null if none
                // matches.
                if (result is Success) {
                    viewModel.showAlerts(
                        alerts,
                        (result.value as List<*>).firstOrNull { alert -> (alert as Alert).type == AlertType.OFFERS } as Alert?
                    )
                }
                // On `Failure` the alerts are still shown, without an offers alert; a result that
                // is neither `Success` nor `Failure` shows nothing.
                if (result is Failure) {
                    viewModel.showAlerts(alerts, null)
                }
                Unit
            }
            9 -> {
                val alert = argument as Alert
                val viewModel = subject as AlertSettingsViewModel
                // The UI state takes the saved alert only when saving succeeds and the current
                // state is a `ConsentState`.
                if (viewModel.alertSaver.save(alert) is Success) {
                    val state = viewModel.uiState.value
                    if (state is ConsentState) {
                        viewModel.uiState.value = state.copy(alert = alert)
                    }
                }
                Unit
            }
            10 -> {
                val platform = argument as String
                val viewModel = subject as PlusUrlBuilder
                // Loading is emitted before either load starts, so observers see it first.
                viewModel.state.emit(PurchaseLoading)
                if (platform == "android") {
                    viewModel.loadForAndroid()
                } else {
                    viewModel.loadForPlatform(platform)
                }
                Unit
            }
            11 -> {
                val state = (argument as PlusUrlBuilder).state
                var details = input as OfferDetails
                val error = details.error
                // A non-empty error wins over any body; only the trial-subscription message maps
                // to a string resource, and other errors emit `ErrorInfo(null)`.
                if (error != null && error.length != 0) {
                    state.emit(
                        ErrorInfo(
                            if (error.contains("is a trial subscription and is not allowed")) {
                                R.string.promotion_offers_details_error_text
                            } else {
                                null
                            }
                        )
                    )
                } else {
                    val body = details.body
                    // The body is expected to hold one anchor laid out as `<a href="LINK"
                    // target="_blank">LABEL</a>`; the text before it, the link and the label are
                    // cut out of it.
                    if (body != null && body.contains("<a href=")) {
                        // For "Save now <a href=..." the anchor starts at 9, so the content is
                        // characters 0 to 8, "Save now", without the trailing space; an anchor at
                        // 0 gives empty content.
                        val content = body.substring(0, (body.indexOf("<a href") - 1).coerceAtLeast(0))
                        // Starting 6 characters past `href="` skips that marker itself, and the
                        // link ends at the quote before ` target`.
                        val tmpLink = body.substring(body.indexOf("href=\"") + 6, body.indexOf("\" target"))
                        // The label starts 8 characters past `_blank">`, the length of that
                        // marker, and ends at `</a>`.
                        val hyperlinkAnchor = body.substring(body.indexOf("_blank\">") + 8, body.indexOf("</a>"))
                        details = details.copy(
                            body = content,
                            redirectUrl = tmpLink,
                            buttonLabel = Html.fromHtml(hyperlinkAnchor, 63).toString()
                        )
                    }
                    state.emit(DetailsState(details))
                }
                Unit
            }
            12 -> {
                (argument as ToggleState).value = true
                (subject as Action).invoke()
                // The toggle stays true for 500 ms after the action returns.
                delay(500L)
                (argument as ToggleState).value = false
            }
            13 -> (subject as PictureLoader).executeRequest(argument as PictureRequest, 1)
            14 -> {
                val json = input as JSONObject
                val holder = argument as SettingsHolder
                Log.d("FirebaseSessions", "Fetched settings: " + json)
                var enabled: Boolean? = null
                var sampling: Double? = null
                var timeout: Int? = null
                var buffering: Int? = null
                // Each key is optional, and a missing key leaves its value null.
                if (json.has("app_quality")) {
                    val root = json["app_quality"] as JSONObject
                    try {
                        val t0 = root.has("sessions_enabled")
                        enabled = (if (t0) root["sessions_enabled"] else null) as Boolean?
                        val t1 = root.has("sampling_rate")
                        sampling = (if (t1) root["sampling_rate"] else null) as Double?
                        val t2 = root.has("session_timeout_seconds")
                        timeout = (if (t2) root["session_timeout_seconds"] else null) as Int?
                        val t3 = root.has("cache_duration")
                        buffering = (if (t3) root["cache_duration"] else null) as Int?
                    } catch (e: JSONException) {
                        // Values read before the parse error are kept, and the rest stay null.
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                // Only the cache duration has a default; the other fields stay null when absent,
                // and the entry is stamped with the current time in milliseconds.
                holder.settingsStore.update(
                    CachedConfig(
                        enabled,
                        sampling,
                        timeout,
                        buffering ?: SettingsHolder.DEFAULT,
                        holder.timeProvider.currentTime().ms
                    )
                )
                Unit
            }
            15 -> {
                val holder = argument as UpdatesListener
                holder.source
                    .updates()
                    .collect(ScopedCollector(10, holder, input as CoroutineScope))
                Unit
            }
            16 -> {
                val flag = subject as TimedFlag
                // An enabled flag scrolls in the negative direction and a disabled one in the
                // positive direction, scaled by the flag's timestamp.
                val direction = if (flag.enabled) -1.0f else 1.0f
                (argument as ScrollHolder).scrollController.scrollBy(OffsetMath.scale(direction, flag.timestamp), false)
                Unit
            }
            17 -> {
                // The release waits 100 ms before it runs.
                delay(100L)
                // Failures are ignored.
                runCatching {
                    (argument as AtomicCounter).release()
                }
                Unit
            }
            18 -> {
                // A null location leaves the recent list unchanged.
                val location = subject as Location?
                if (location != null) {
                    (argument as LocationSearchViewModelHolder).recentLocations.add(location)
                }
                Unit
            }
            19 -> {
                val viewModel = argument as LocationSearchViewModelHolder
                val result = viewModel.searchUseCase.repository.search(input as String)
                if (result is Success) {
                    // Results are replaced only on success, but the state is rebuilt in every
                    // case, so a failed search shows the previous results.
                    viewModel.results = result.value as List<*>
                }
                viewModel.updateState()
                Unit
            }
            20 -> {
                val viewModel = subject as RouteViewModel
                // Refresh runs only after navigation has been requested.
                viewModel.navigator.navigate(argument as ScreenRoute, null)
                viewModel.refresher.refresh()
                Unit
            }
            21 -> {
                val previousState = argument as StateHolder
                val coordinator = subject as SessionCoordinator
                try {
                    // The normal path updates the stored session data; the branch below runs only
                    // when that edit throws.
                    coordinator.dataStore.edit(SessionRefreshTask(coordinator, null, 1))
                } catch (error: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                    // The session decision falls back to memory: a new session is generated from
                    // the previous one, with its background time cleared, published on the
                    // publisher's background context, and reported with `FALLBACK`.
                    if (coordinator.shouldStartNew(previousState)) {
                        val newData = coordinator.sessionGenerator.generateNext(previousState.session)
                        coordinator.current = previousState.copy(session = newData, backgroundTime = null)
                        val publisher = coordinator.publisher
                        CoroutineScope(publisher.backgroundContext)
                            .launch(block = PublishSessionTask(publisher, newData, null))
                        coordinator.notifySubscribers(newData.id, FetchMode.FALLBACK)
                    }
                }
                Unit
            }
            22 -> {
                val batch = argument as BatchHolder
                // At least one item must be pending before the loop starts.
                check((batch.pending as PendingCount).value.get() > 0)
                // Each pass checks for cancellation, receives one item and handles it, then
                // decrements the count; a count of 3 handles exactly 3 items, and handler results
                // are discarded.
                do {
                    (batch.scope as CoroutineScope).coroutineContext.ensureActive()
                    val handler = batch.handler as suspend (Any?) -> Any?
                    val item = (batch.channel as ItemChannel).receive()
                    handler(item)
                } while ((batch.pending as PendingCount).value.decrementAndGet() != 0)
                Unit
            }
            23 -> (subject as Dispatcher).events.collect(ForwardingCollector(argument as EventSink, 3))
            24 -> {
                val animator = subject as ScrollAnimator
                val running = animator.running
                // `running` is reset in `finally`, so it returns to false even if the scroll is
                // cancelled or throws.
                running.setValue(true)
                val target = animator.target
                val spec = animator.spec
                try {
                    coroutineScope(PriorityScrollBlock(RadarLoadingType.UserInput, target, argument as GestureInput, spec, null))
                } finally {
                    running.setValue(false)
                }
                Unit
            }
            25 -> {
                // A null key ends the task at once with `Unit`.
                val pair = subject as PairKey? ?: return Unit
                val duration = pair.message.duration
                val handler = argument as AccessibilityHolder?
                val requested = when (duration.ordinal) {
                    // Ordinal 0 maps to 4 s, ordinal 1 to 10 s, and ordinal 2 to an unlimited
                    // wait.
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                var millis = Long.MAX_VALUE
                if (handler != null) {
                    val manager = (handler as PlatformAccessibility).manager
                    // The accessibility service is asked only on API 29 or newer and only for a
                    // finite duration; otherwise the requested duration is used as is.
                    if (requested < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                        // Int.MAX_VALUE from the accessibility service means no timeout.
                        val recommended = DrawableTints.recommendedTimeout(manager, requested.toInt(), 3)
                        if (recommended != Int.MAX_VALUE) {
                            millis = recommended.toLong()
                        }
                    } else {
                        millis = requested
                    }
                } else {
                    millis = requested
                }
                // With `Long.MAX_VALUE` the wait lasts until the coroutine is cancelled.
                delay(millis)
                pair.continuation.let {
                    // Dismissal happens only if the message is still pending, so a message the
                    // user already handled is not resumed twice.
                    if (it.state() is Pending) {
                        it.resumeWith(DisplayResult.Dismissed)
                    }
                }
                Unit
            }
            26 -> {
                val tracker = argument as Tracker
                // Initialization is retried whenever the controller or the config is missing; if
                // there is still no controller, the task ends without setting anything.
                if (tracker.controller == null || tracker.config == null) {
                    tracker.initialize()
                }
                val controller = tracker.controller ?: return Unit
                val services = controller.services as TrackerServices
                val userController = services.userController
                    ?: UserController(services).also { services.userController = it }
                val uid = tracker.userIdProvider.userId() as String
                val target = userController.services as TrackerServices
                // The same user id goes into the configuration, the current subject and its `uid`
                // property.
                target.configuration.userId = uid
                target.currentSubject().run {
                    this.userId = uid
                    this.properties.put("uid", uid)
                }
                Unit
            }
            27 -> {
                val viewModel = subject as PurchaseViewModel
                viewModel.purchaseLauncher.start(
                    argument as Activity,
                    OptionFactory(3),
                    false,
                    "armoedefonds",
                    null,
                    PurchaseResultHandler(viewModel, null, 3)
                )
                Unit
            }
            28 -> {
                ((subject as SwipeState).animation as OffsetAnimation).animateTo(0.0f, argument as Mapper)
                Unit
            }
            else -> {
                val model = subject as TrackingScreenModel
                // With no event tracker both calls are skipped; otherwise the event starts and
                // finishes 100 ms apart.
                model.eventTracker?.start((argument as TrackingEntity).getEventName())
                delay(100L)
                model.eventTracker?.finish()
                Unit
            }
        }
    }
}
