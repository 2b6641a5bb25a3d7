/*
 * Routes each emitted value to one of fifteen numbered behaviours, or a fallback, chosen by kind,
 * and each branch casts next and state to the collaborators it expects. Some branches transform or
 * filter values and forward them to a downstream collector: they cache targeting rules, decrypt a
 * stored token, drop early values, remap pointer events or stop at the first match. The event
 * branches keep running lists or counters, adding start events and removing entries by origin when
 * matching end events arrive. After every event they recompute a flag, bitmask, pressed state or
 * animation target from that collection.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder
import java.io.Serializable
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nl.elletec.buienradar.main.MainActivity

// Shared collector: kind selects the behaviour, next and state hold the objects that behaviour works on.
class MultiStepCollector(
    @JvmField val kind: Int,
    @JvmField val next: Any?,
    @JvmField val state: Any?
) : FlowCollector<Any?> {

    /**
     * Takes state first and kind last, then forwards them to the primary constructor in field
     * order.
     */
    constructor(state: Serializable, next: FlowCollector<Any?>, kind: Int) : this(kind, next, state)

    /**
     * Emits CollectionEvent.START at most once per DragState: a positive count flips the shared
     * flag, while zero, negative counts and any call after the flip emit nothing.
     */
    suspend fun emitStart(value: Int) {
        if (value > 0) {
            val flag = state as DragState
            if (!flag.value) {
                flag.value = true
                val flow = next as FlowCollector<Any?>
                val event = CollectionEvent.START
                flow.emit(event)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val flow = next as FlowCollector<Any?>
                val list = value as List<Any?>
                (state as CampaignDisplayer).targetingRules = list
                // The list is stored on the displayer before being forwarded, so targetingRules is
                // already current when downstream collectors receive it.
                flow.emit(list)
            }
            1 -> {
                val flow = next as FlowCollector<Any?>
                // A missing token key skips decryption entirely and null is emitted.
                val encoded = (value as Preferences).get(TokenStore.TOKEN_KEY) as String?
                var decrypted: String? = null
                if (encoded != null) {
                    val tokenStore = state as TokenStore
                    try {
                        val bytes = Base64.getDecoder().decode(encoded)
                        val key = tokenStore.keyHolder.value
                        val salt = "ENCRYPTED_TOKEN".toByteArray(Charsets.UTF_8)
                        // A null key yields null, and any decode or decrypt exception is logged,
                        // so downstream receives either the plaintext or null, never an error.
                        decrypted = key?.decrypt(bytes, salt)?.toString(Charsets.UTF_8)
                    } catch (exception: Exception) {
                        AppLog.log("Decryption failed", exception)
                    }
                }
                flow.emit(decrypted)
            }
            2 -> {
                val counter = state as Counter
                // While count is below 1 the value is swallowed and count incremented; with count
                // starting at 0, exactly the first value is dropped and every later one forwarded.
                if (counter.count >= 1) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    counter.count += 1
                }
            }
            3 -> {
                val predicate = next as suspend (Any?) -> Boolean
                // On the first value the predicate accepts, the value is kept in the holder and
                // AbortCollection carrying this collector is thrown to end collection there.
                if (predicate(value)) {
                    (state as ValueHolder).value = value
                    val abort = AbortCollection(this)
                    throw abort
                }
            }
            4 -> {
                val event = value as ForecastData
                val items = next as ArrayList<Any?>
                // Add events are appended and remove events take out the add event they name as
                // origin, so the list holds interactions still in progress: add A, add B, remove A
                // leaves one item and the flag stays true.
                if (event is AddEvent) {
                    items.add(event)
                } else if (event is RemoveEvent) {
                    items.remove(event.origin)
                }
                (state as MutableState<Boolean>).value = !items.isEmpty()
            }
            5 -> {
                val event = value as ForecastData
                val items = next as ArrayList<Any?>
                if (event is AddEvent) {
                    items.add(event)
                } else if (event is RemoveEvent) {
                    items.remove(event.origin)
                }
                val hasItems = !items.isEmpty()
                val owner = state as FormConfig
                // The owner is updated and notified only when the derived flag changes, not on
                // every event.
                if (hasItems != owner.active) {
                    owner.active = hasItems
                    owner.onActiveChanged()
                }
            }
            6 -> {
                val event = value as ForecastData
                val tracker = state as InteractionTracker
                val holder = next as EventList
                // FixedEvent, AddEvent and Worker2 are start events and are added; the four end
                // types remove the start they name, and any other event leaves the list unchanged.
                if (event !is FixedEvent && event !is AddEvent && event !is Worker2) {
                    when (event) {
                        is FixedEndEvent -> { holder.remove(event.origin) }
                        is RemoveEvent -> { holder.remove(event.origin) }
                        is WorkerResult -> { holder.remove(event.origin) }
                        is WorkerCancel -> { holder.remove(event.origin) }
                    }
                } else {
                    holder.add(event)
                }
                val snapshot = holder.content
                val snapshotSize = holder.size
                // The mask is rebuilt from scratch over the first size entries: AddEvent sets 1,
                // FixedEvent 2 and Worker2 4, so an AddEvent plus a Worker2 gives 5 and an empty
                // list gives 0.
                var mask = 0
                var index = 0
                while (index < snapshotSize) {
                    val current = snapshot[index] as ForecastData
                    when (current) {
                        is FixedEvent -> { mask = mask or 2 }
                        is AddEvent -> { mask = mask or 1 }
                        is Worker2 -> { mask = mask or 4 }
                    }
                    index += 1
                }
                tracker.flags.update(mask)
            }
            7 -> {
                val orientation = (value as Number).toInt()
                val activity: Activity = state as MainActivity
                try {
                    // Any Throwable from setting the orientation is swallowed so collection
                    // continues.
                    activity.setRequestedOrientation(orientation)
                } catch (ignored: Throwable) {
                }
            }
            8 -> {
                val cache = state as Cache
                val cacheMap = cache.pressed
                val flow = next as FlowCollector<Any?>
                var replacement: ForecastData = value as ForecastData
                // Worker2 positions are shifted by subtracting cache.origin, and the
                // original-to-shifted pair is remembered.
                if (replacement is Worker2) {
                    val mapped = AppConfig.subtract(replacement.position, cache.origin)
                    val worker = Worker2(mapped)
                    cacheMap[replacement] = worker
                    replacement = worker
                } else if (replacement is WorkerCancel) {
                    // End events name the original Worker2 as origin; removing the map entry
                    // rewrites them to name the shifted event emitted earlier, so downstream pairs
                    // match. Without an entry the event passes through unchanged.
                    val removed = cacheMap.remove(replacement.origin) as Worker2?
                    if (removed != null) {
                        replacement = WorkerCancel(removed)
                    }
                } else if (replacement is WorkerResult) {
                    val removed = cacheMap.remove(replacement.origin) as Worker2?
                    if (removed != null) {
                        replacement = WorkerResult(removed)
                    }
                }
                flow.emit(replacement)
            }
            9 -> {
                val event = value as SelectionEvent
                val provider = next as MutableState<Boolean>
                // The flag is set before the payload is handed to the receiver.
                provider.value = true
                (state as PayloadReceiver).receive(event.payload)
            }
            10 -> {
                val event = value as ForecastData
                val chart = next as ChartNode
                // Node events bypass the state layer: they are handled at once when the chart is
                // attached and queued otherwise.
                if (event is NodeEvent) {
                    if (chart.attached) {
                        chart.handleEvent(event)
                    } else {
                        chart.queuedEvents.add(event)
                    }
                    return
                }
                val scope = state as CoroutineScope
                var job = chart.stateLayer
                // The state layer is created once per chart, copying bounded and onInvalidate and
                // starting alpha at 0, and the chart is invalidated before the layer is stored.
                if (job == null) {
                    val parallel = chart.bounded
                    val delay = chart.onInvalidate
                    job = StateLayer()
                    job.bounded = parallel
                    job.invalidate = delay
                    job.alpha = AnimationFactory.animatable(0.0F)
                    job.interactions = ArrayList<Any?>()
                    Checks2.invalidate(chart)
                    chart.stateLayer = job
                }
                val queue = job.interactions as ArrayList<Any?>
                // Unrecognised events return here, so they never change current or start an
                // animation.
                when (event) {
                    is FixedEvent -> queue.add(event)
                    is FixedEndEvent -> queue.remove(event.origin)
                    is AddEvent -> queue.add(event)
                    is RemoveEvent -> queue.remove(event.origin)
                    is SecondaryStartEvent -> queue.add(event)
                    is SecondaryEndEvent -> queue.remove(event.origin)
                    is SecondaryCancelEvent -> queue.remove(event.origin)
                    else -> return
                }
                // The most recent remaining interaction drives the visuals; if it equals the one
                // already shown, nothing is launched.
                val current = CollectionUtils.lastOrNull(queue) as ForecastData?
                if (job.current == current) {
                    return
                }
                // With no interaction left, the exit animation spec follows the previous one:
                // SecondaryStartEvent uses CoroutineTask(150, 0, easing), everything else the
                // default spec.
                if (current == null) {
                    val previous = job.current as ForecastData?
                    val context =
                        if (previous is FixedEvent) AnimationDefaults.defaultSpec
                        else if (previous is AddEvent) AnimationDefaults.defaultSpec
                        else if (previous is SecondaryStartEvent) CoroutineTask(150, 0, DispatcherHolder.easing)
                        else AnimationDefaults.defaultSpec
                    scope.launch(block = CoroutineTask2(job, context, null, 28))
                } else {
                    (job.invalidate as () -> Unit).invoke()
                    // For example, AddEvent followed by SecondaryStartEvent targets 0.16; ending
                    // the secondary event makes AddEvent current again and targets 0.1 with
                    // CoroutineTask(45, 0, easing).
                    val progress =
                        if (current is FixedEvent) 0.08F
                        else if (current is AddEvent) 0.1F
                        else if (current is SecondaryStartEvent) 0.16F
                        else 0.0F
                    val transitionContext =
                        if (current is FixedEvent) AnimationDefaults.defaultSpec
                        else if (current is AddEvent) CoroutineTask(45, 0, DispatcherHolder.easing)
                        else if (current is SecondaryStartEvent) CoroutineTask(45, 0, DispatcherHolder.easing)
                        else AnimationDefaults.defaultSpec
                    scope.launch(block = MultiStepTransitionCoroutine(job, progress, transitionContext, null))
                }
                job.current = current
            }
            11 -> {
                val incoming = (value as AppConfig).packedValue
                val animator = next as ScaleAnimator
                // Animate only when both packed positions are set and their lower 32-bit floats differ
                if (((animator.currentValue() as AppConfig).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (incoming and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.currentValue() as AppConfig).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((incoming and 0xffffffffL).toInt())
                ) {
                    (state as CoroutineScope).launch(block = ScaleAnimation(animator, incoming, null, 1))
                } else {
                    // Otherwise the incoming value is applied directly without animating.
                    animator.applyValue(AppConfig(incoming))
                }
            }
            12 -> {
                val count = (value as Number).toInt()
                emitStart(count)
            }
            13 -> {
                val event = value as ForecastData
                val counter = next as Counter
                // Starts increment and results or cancels decrement, so two starts and one result
                // leave count 1 and pressed stays true.
                if (event is Worker2) {
                    counter.count += 1
                } else if (event is WorkerResult) {
                    counter.count -= 1
                } else if (event is WorkerCancel) {
                    counter.count -= 1
                }
                val shouldStart = counter.count > 0
                val session = state as PressStateNode
                if (session.pressed != shouldStart) {
                    session.pressed = shouldStart
                    // Invalidation happens only when pressed actually changes.
                    Checks.invalidate(session)
                }
            }
            14 -> {
                val flow = next as FlowCollector<Any?>
                val refresh = value as TriggerEvent?
                var success: Boolean? = null
                // A null trigger emits null without touching the SDK.
                if (refresh != null) {
                    val internal = Lorrovia.lorroviaInternal as LorroviaInternal
                    val ctx = state as Context
                    val holder = ValueHolder(0)
                    val recorder: UbTelemetryRecorder = TelemetryExtensions.recorderFor(internal.f())
                    val request = RefreshRequest(refresh, internal, holder, ctx, 4)
                    recorder.c(TelemetryType.METHOD, request)
                    // The holder is read right after recorder.c returns, and an unset value
                    // becomes false.
                    success = holder.value as Boolean? ?: false
                }
                flow.emit(success)
            }
            else -> {
                // Any kind without its own branch delivers the record and thrower to the callback.
                val throwable = value as ResultThrower
                (next as ResultCallback).deliver(state as ForecastRecord, throwable)
            }
        }
    }
}
