/*
 * Runs one piece of suspend work, chosen by the integer kind fixed at construction, each time run
 * is called. Each branch casts the stored receiver and argument to the types it needs, so a kind
 * paired with the wrong objects fails with ClassCastException inside run. The branches cover
 * loading subscription status, collecting telemetry and form flows, building an article page,
 * fetching article lists, paging the menu with analytics, emitting location state, saving and
 * uploading requests, and clearing a Compose view tag. The secondary constructor is the only code
 * that sets page.
 */
package unnamed

import android.content.Context
import android.view.View
import com.sytanex.Buienradar.R
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder
import java.io.Closeable
import java.time.LocalDateTime
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import org.json.JSONObject

/**
 * Suspending block shared by several callers; [kind] selects the work, [receiver] and
 * [argument] hold the captured values.
 */
class WeerzineSuspendingTask(private val kind: Int, private var receiver: Any?, private val argument: Any?) {

    /** Page index handed to the menu for kind 9. */
    private var page: Int = 0

    /**
     * Fixes kind to 9 and assigns page after the primary constructor has run, so tasks built any
     * other way keep page at 0.
     */
    constructor(menu: MenuPageSelector, page: Int, tracker: AnalyticsTracker) : this(9, menu, tracker) {
        this.page = page
    }

    /**
     * Runs the block. [input] is the block's own argument: the value to emit for kind 3,
     * the coroutine scope for every other kind.
     */
    suspend fun run(input: Any?): Any? {
        // Most branches return Unit, branch 6 never returns normally, and branch 13 and the
        // fallback return their callee's result.
        return when (kind) {
            // produce finishes before the density wait starts, so the wait begins only after
            // production is done.
            0 -> {
                (receiver as SuspendingProducer).produce()
                (argument as SuspendingDensity).awaitAndReset()
                Unit
            }
            1 -> {
                val action = argument as Action
                // The action in finally runs even when process throws, and any exception still
                // propagates afterwards.
                try {
                    (receiver as AlertSyncProcessor).process()
                } finally {
                    action.invoke()
                }
                Unit
            }
            2 -> {
                val mapper = receiver as JsonMapper
                @Suppress("UNCHECKED_CAST")
                val list = argument as ArrayList<JSONObject>
                // Each JSONObject is turned into a string before the list goes to DeferredCall
                // with tag 16 and the mapper; an empty list still creates and collects the flow.
                val strings = list.map { it.toString() }
                FlowUtils.collect(FlowFactory.create(mapper.store, DeferredCall(16, strings, mapper)))
                Unit
            }
            // This is the only branch that treats input as a value rather than as a scope.
            3 -> {
                (argument as ValueEmitter).emit(input)
                Unit
            }
            4 -> {
                val sink = argument as ResultSink
                val repository = receiver as ItemRepository
                val statusStore = repository.statusStore
                // On either outcome the status store and the sink get the same value: the loaded
                // status on success, null on failure.
                when (val result = repository.source.load()) {
                    is Success -> {
                        // A value that is not an AccountSubscriptionStatus throws here, before the
                        // store or the sink is touched.
                        val status = result.value as AccountSubscriptionStatus
                        statusStore.setWebStatus(status)
                        ResultDispatcher.dispatch(sink, status)
                    }
                    is Failure -> {
                        statusStore.setWebStatus(null)
                        ResultDispatcher.dispatch(sink, null)
                    }
                }
                Unit
            }
            5 -> {
                val context = receiver as Context
                val event = argument as String
                val internal = Lorrovia.lorroviaInternal as LorroviaInternal
                val recorder: UbTelemetryRecorder = TelemetryRecorderFactory.create(internal.f())
                val flow = recorder.c(TelemetryType.METHOD, DeferredCall(18, event, internal)) as TelemetryFlow
                flow.collect(CollectorLambda(14, CallbackHolder.eventCallback, context))
                Unit
            }
            6 -> {
                val sharedFlow = Lorrovia.sharedFlowClosingForm
                FlowUtils.collectWith(sharedFlow, FormWrapper(receiver as FormsStore, argument as FormConfig, null, 21))
                // collectWith is given a shared flow, so reaching this line means collection
                // ended, and it is reported as an error instead of returning.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            7 -> {
                val article = argument as ArticleItem
                val loader = receiver as ArticleLoader
                val forecasts = loader.contentLoader.load(ArticleCategory.WEERZINE_ARTICLE, EmptyHttpRequest(), article.contentPath)
                val state = loader.state
                val mapper = loader.articleMapper
                // Only the first forecast is used, and an empty result still produces a
                // WeatherBlock holding null.
                val forecast: WeatherForecast? = if (forecasts.isNotEmpty()) {
                    forecasts[0] as WeatherForecast
                } else {
                    null
                }
                val items = ArrayList<Any>()
                val blocks = article.blocks
                if (blocks != null) {
                    // For three blocks, items become the title of block 0, the weather block, then
                    // blocks 1 and 2 through the mapper. For one block, the mapped block comes
                    // first and the weather block last. An empty list adds only the weather block.
                    // Null blocks leave items empty, with no weather block.
                    if (blocks.size > 1) {
                        items.add(TitleBlock((blocks[0] as ArticleBlock).title))
                        items.add(WeatherBlock(forecast))
                        for (i in 1 until blocks.size) {
                            mapper.addBlock(items, blocks[i] as ArticleBlock)
                        }
                    } else {
                        for (block in blocks) {
                            mapper.addBlock(items, block as ArticleBlock)
                        }
                        items.add(WeatherBlock(forecast))
                    }
                }
                val publishedAt: LocalDateTime? = article.publishedAt
                // A null publishedAt leaves dateText null, and the formatter is not called.
                val dateText = if (publishedAt != null) {
                    loader.dateFormatter.format(publishedAt, "EEEE dd MMMM YYYY HH:mm")
                } else {
                    null
                }
                val id = article.id
                // NM is checked before RTL, and ids with neither prefix get no source label.
                val sourceLabel = if (id.startsWith("NM")) {
                    R.string.weerzine_natuurmonumenten
                } else if (id.startsWith("RTL")) {
                    R.string.weerzine_rtl_news
                } else {
                    null
                }
                // The state is updated once, after the whole item list and all labels are built.
                state.updateState(null, ArticleUiState(items, article, dateText, sourceLabel))
                Unit
            }
            8 -> {
                val type = argument as WeerzineArticleListType
                val repository = receiver as ArticleListRepository
                // The article type's query drives the fetch: success passes the list to
                // showArticles, and failure replaces the state with ErrorState.
                when (val result = repository.articleService.fetchArticles(type.query)) {
                    is Success -> repository.showArticles(type, result.value as List<*>)
                    is Failure -> repository.state.updateState(null, ErrorState)
                }
                Unit
            }
            9 -> {
                (receiver as MenuPageSelector).selectPage(page)
                (argument as AnalyticsTracker).track(MenuAnalyticsEvent(WeerzineMenuItem.PHOTOS.analytics))
                Unit
            }
            10 -> {
                val updater = argument as LocationUpdater
                // The location is stored on the updater before the display is chosen. Later reads
                // call currentLocation again and do not reuse this value.
                updater.location = updater.locationRepository.currentLocation()
                // Following the device location shows NoLocation; otherwise the display carries
                // the current location's id and name.
                val display: LocationDisplay = if (updater.locationRepository.settings.followsDeviceLocation()) {
                    NoLocation
                } else {
                    val id = updater.locationRepository.currentLocation().id
                    val name = updater.locationRepository.currentLocation().name
                    FixedLocationDisplay(id, name)
                }
                updater.state.emit(LocationState(display, null))
                Unit
            }
            11 -> {
                val item = argument as RequestItem
                val runner = receiver as TaskRunner
                // The item is saved before it is submitted with true, and the finisher runs only
                // after both calls return without throwing.
                runner.store.save(item)
                runner.uploader.submit(item, true)
                runner.finisher.run(Unit)
                Unit
            }
            12 -> {
                val holder = receiver as ComposeViewHolder
                val view = argument as View
                try {
                    // Suspends until the holder's state flow matches. The finally block also runs
                    // on cancellation, so the tag check happens on every exit.
                    FlowUtils.awaitMatching(holder.stateFlow, SessionConfigCoroutine(2, null, 1))
                } finally {
                    // Only clear the tag if it still points at this holder
                    if (ViewCompositionLookup.find(view) === holder) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Kind 13 returns the invoke result. Any kind above 13 or below 0 falls through to the
            // next branch, which runs ConsentTask on BackgroundDispatcher.shared and returns what
            // the context switch returns.
            13 -> (receiver as SessionConfigCoroutine).invoke(argument as Closeable)
            else -> CoroutineScopeUtils.switchContext(
                BackgroundDispatcher.shared,
                ConsentTask(receiver as String, argument as com.lansano.otpublishers.headless.Internal.Helper.e, null, 17)
            )
        }
    }
}
