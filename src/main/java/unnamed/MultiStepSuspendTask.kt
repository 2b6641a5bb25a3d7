/*
 * Builds suspend lambdas that capture their arguments and do their work only when a caller runs
 * them in a coroutine scope. Covers image decoding and memory caching, priority-ordered mutations
 * behind a mutex, lifecycle-bound repeating work, dispatch of a chosen setting, a chained
 * form-loading flow, and a flow of animation duration scales. The lambdas share no state with each
 * other. Any shared state is held by the objects passed in, such as the guard's current mutation
 * or the cache.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts
import com.lorrovia.sdk.ubform.sdk.form.model.UbImages
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

import nl.elletec.buienradar.domain.settings.SettingType

/**
 * The Ref holders are read only when the block runs, so values stored into them after this call
 * but before the block starts are the ones passed to decode.
 */
fun multiStepSuspendTaskCase0(
    engine: ImageEngine,
    fetchResult: Ref.ObjectRef<FetchResult>,
    components: Ref.ObjectRef<ComponentRegistry>,
    request: LoadRequest,
    data: Any?,
    options: Ref.ObjectRef<DecodeOptions>,
    listener: LoadListener
): suspend CoroutineScope.() -> Any? = {
    engine.decode(fetchResult.element, components.element, request, data, options.element, listener)
}


fun multiStepSuspendTaskCase1(
    engine: ImageEngine,
    request: LoadRequest,
    data: Any?,
    options: DecodeOptions,
    listener: LoadListener,
    cacheKey: CacheKey?,
    placeholder: PlaceholderInfo?
): suspend CoroutineScope.() -> ImageSuccess = {
    val result = engine.execute(request, data, options, listener)
    val callbacks = engine.systemCallbacks
    // Register the component callbacks once while the loader is still alive
    synchronized(callbacks) {
        // When the loader is present and no context is stored yet, its context is saved and the
        // callbacks are registered on it, so they are registered only once. When the loader is
        // gone, the callbacks are shut down and nothing is registered.
        val loader = callbacks.loaderRef.get()
        if (loader != null) {
            if (callbacks.context == null) {
                val context = loader.context
                callbacks.context = context
                context.registerComponentCallbacks(callbacks)
            }
        } else {
            callbacks.shutdown()
        }
    }
    val cacheService = engine.memoryCacheService
    var written = false
    if (request.memoryPolicy.writeEnabled) {
        // The cast requires the cache service's loader to be a DefaultLoader and throws
        // ClassCastException otherwise. A null cache value skips the write.
        val cache = (cacheService.loader as DefaultLoader).memoryCache.value
        if (cache != null && cacheKey != null) {
            val drawable = result.drawable as? BitmapDrawable
            val bitmap = drawable?.bitmap
            // Only bitmap-backed drawables are stored. For any other drawable, written stays false
            // and the returned ImageSuccess carries a null memory cache key.
            if (bitmap != null) {
                val extras: MutableMap<String, Any> = LinkedHashMap()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                // The stored key keeps the caller's key string but holds an immutable copy of its
                // extras, and the value extras become immutable too.
                val keyExtras = MapUtils.toImmutableMap(cacheKey.extras)
                cache.strongCache.put(CacheKey(cacheKey.key, keyExtras), bitmap, MapUtils.toImmutableMap(extras))
                written = true
            }
        }
    }
    ImageSuccess(
        result.drawable,
        request,
        result.dataSource,
        if (written) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        placeholder != null && placeholder.cached
    )
}


fun <R> multiStepSuspendTaskCase2(
    priority: MutationPriority,
    guard: PriorityMutex,
    block: suspend () -> R
): suspend CoroutineScope.() -> R = {
    val mutation = Mutation(priority, this.coroutineContext[Job]!!)
    val current = guard.currentMutation
    // Take over from the running mutation unless it has a higher priority
    while (true) {
        // Ties go to the newcomer. With a running priority of 2, a new mutation of priority 1
        // throws CancellationException, while a new one of priority 2 or 3 replaces it.
        val previous = current.get()
        if (previous != null && mutation.priority < previous.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // A failed compareAndSet means another mutation swapped in between the read and this
        // write, so the loop re-reads and checks the priority again. On success, the job being
        // replaced is cancelled.
        if (current.compareAndSet(previous, mutation)) {
            previous?.job?.cancel()
            break
        }
    }
    guard.mutex.lock()
    try {
        // The block runs while the mutex is held, so it waits until the replaced mutation's
        // cancelled job has released the lock.
        block()
    } finally {
        // The slot is cleared only if it still holds this mutation, so a newer mutation that has
        // already taken over is not erased.
        current.compareAndSet(mutation, null)
        guard.mutex.unlock()
    }
}


fun <R> multiStepSuspendTaskCase3(
    priority: MutationPriority,
    guard: MutationGuard,
    block: suspend () -> R
): suspend CoroutineScope.() -> R = {
    val mutation = GuardedMutation(priority, this.coroutineContext[Job]!!)
    guard.claim(mutation)
    guard.mutex.lock()
    try {
        block()
    } finally {
        // As in the priority mutex variant, only this mutation's own entry is cleared before the
        // lock is released, even if the block throws.
        guard.currentMutation.compareAndSet(mutation, null)
        guard.mutex.unlock()
    }
}


fun multiStepSuspendTaskCase4(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
        // These holders let the finally block reach the launched job and the observer, both of
        // which are created inside the suspension callback.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // Suspends until the observer resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                // For example, with state STARTED, upTo gives ON_START and downFrom gives ON_STOP.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val lifecycleObserver = RepeatingLifecycleObserver(
                    startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block
                )
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // This runs when the suspension ends or is cancelled. It cancels any job still running
            // and detaches the observer so no further events start the block.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }
}


fun multiStepSuspendTaskCase5(
    viewModel: SettingsViewModel,
    type: SettingType,
    onSubscription: (Boolean, Int, String?, String?) -> Unit,
    offerIndex: Int,
    offerValue: String,
    offerExtra: String,
    openPage: (SettingType) -> Unit,
    openCampaign: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val selected = viewModel.selectedSetting
    if (selected == SettingType.NONE || selected != type) {
        // Nothing is dispatched when the chosen type is already selected. A type with no branch
        // falls through to the empty else.
        when (type) {
            SettingType.BRPLUS -> {
                viewModel.select(SettingType.BRPLUS)
                // Of all the subscription branches, only PROMOTION_OFFERS forwards the offer
                // index, value and extra. The other branches pass -1 and nulls.
                onSubscription(true, -1, null, null)
            }
            SettingType.PROMOTION_OFFERS -> {
                viewModel.select(SettingType.PROMOTION_OFFERS)
                onSubscription(false, offerIndex, offerValue, offerExtra)
            }
            SettingType.PROMOTION_OFFERS_TRIAL -> {
                viewModel.select(SettingType.PROMOTION_OFFERS_TRIAL)
                onSubscription(false, -1, null, null)
            }
            SettingType.QA -> {
                viewModel.select(SettingType.QA)
                openPage(SettingType.QA)
            }
            SettingType.TERMS -> {
                viewModel.select(SettingType.TERMS)
                openPage(SettingType.TERMS)
            }
            SettingType.SPECIAL_OFFER -> {
                viewModel.select(SettingType.SPECIAL_OFFER)
                openCampaign("armoedefonds")
            }
            else -> {
            }
        }
    }
}


fun multiStepSuspendTaskCase6(
    theme: LorroviaTheme?,
    sdk: LorroviaInternal,
    formId: String,
    screenshot: Bitmap,
    recorder: UbTelemetryRecorder,
    listener: FormResultListener
): suspend CoroutineScope.() -> Unit = {
    val internalTheme = if (theme != null) {
        // A null theme yields a null internal theme. Missing fonts or images are replaced with
        // defaults.
        val fonts = theme.fonts ?: UbFonts()
        val images = theme.images ?: UbImages()
        UbInternalTheme(fonts = fonts, images = images)
    } else {
        null
    }
    val useCase = sdk.s.n(LorroviaInternal.w[14]) as FormUseCase
    val f = sdk.f
    val g = sdk.g
    val service = useCase.service
    val api = service.api
    val requestFactory = api.requestFactory
    val url = "https://sdk.out.usbla.net/app/forms/" + formId
    val request = requestFactory.requestBuilder.get(url)
    val responseFlow = FlowOps.mapResponse(
        FlowOps.executeRequest(api.client, request),
        FormMappers.PARSE_FORM,
        RequestErrorMapper(request, 3)
    )
    val refreshed = MergedFlow(responseFlow, FormRefreshStep(service, formId, null, 16), 2)
    val wrapped = WrappedFlow(refreshed, 3)
    val withFallback = TransformedFlow(wrapped, FormFallbackStep(service, formId, null, 2), 1)
    val withRetry = TransformedFlow(withFallback, RetryStep(3, null, 6), 1)
    val formFlow = FormFlow(withRetry, internalTheme, formId, screenshot, f, g, useCase)
    val handled = TransformedFlow(formFlow, FormErrorStep(recorder, sdk, listener, null, 5), 1)
    handled.collect(FormCollector(sdk, formId, recorder, listener, 6))
    sdk.f = ""
    sdk.g = true
}


fun multiStepSuspendTaskDefault(
    resolver: ContentResolver,
    uri: Uri,
    observer: AnimationScaleObserver,
    channel: Channel<Unit>,
    context: Context
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal from the observer re-reads the current animation scale
        for (ignored in channel) {
            // Falls back to 1.0f when the setting is absent. Each value read is emitted to the
            // collector.
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        // Runs when the channel closes, or when collection is cancelled or fails, so the content
        // observer never outlives the flow.
        resolver.unregisterContentObserver(observer)
    }
}
