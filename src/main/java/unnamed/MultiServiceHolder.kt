/*
 * Each instance plays one role, chosen by the constructor that built it. That constructor sets
 * kind and fills up to four untyped slots, and each role-specific method casts the slots back to
 * the types its role stored there, so a method called on an instance built for another role fails
 * at its first cast. The roles include decoding bitmap subtitles, calling the promotion and
 * weather-report services, holding back duplicate network requests, timing a queue of transient
 * bars, and stepping multi-dimensional animations one dimension at a time. Other roles wrap action
 * modes and menus, keep a pager's accessibility actions current, forward pointer input to a view,
 * download assets and assemble a client configuration. Some slots are filled lazily on the first
 * call that needs them, such as the Inflater and the animation result vectors, and are reused
 * afterwards. Several roles lock on one slot so their slot updates stay consistent across threads.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager2.widget.ViewPager2

import com.sytanex.Buienradar.R
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.DayOfWeek
import java.time.Month
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.zip.Inflater

import kotlinx.serialization.KSerializer

import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportEntity
import nl.elletec.buienradar.data.components.promotions.PromotionOffersForUserEntity
import nl.elletec.buienradar.data.components.promotions.PromotionOffersVoucherDetailsEntity
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.radargraph.domain.location.Location

import org.json.JSONObject

/**
 * Holder shared by several unrelated roles; [kind] tells which role an instance plays
 * and what the four slots hold.
 */
class MultiServiceHolder : ViewsReadyListener, CompatActionModeCallback, SubtitleParser, VectorizedAnimation {
    /**
     * Only parse and getCueReplacementBehavior read this value; every other method relies on which
     * constructor filled the slots.
     */
    @JvmField var kind: Int = 0
    /**
     * Its type depends on kind: for example, the input byte buffer when decoding subtitles, the
     * lock object for the transient-bar queue, the waiting-request map for kind 27 and the
     * per-dimension animations for kind 23.
     */
    @JvmField var first: Any? = null
    /**
     * Its type depends on kind: for example, the inflate buffer when decoding subtitles, the
     * main-looper Handler for kind 11, the base URL for setBaseUrl, or the cached value vector for
     * kind 23.
     */
    @JvmField var second: Any? = null
    /**
     * Its type depends on kind: for example, the cue builder when decoding subtitles, the current
     * bar record for kind 11, or the lock for the scheduled-work map for kind 16.
     */
    @JvmField var third: Any? = null
    /**
     * Its type depends on kind: for example, the lazily created Inflater when decoding subtitles,
     * the pending bar record, the storage directory for downloadAssets, or the query string built
     * by appendQueryParameter.
     */
    @JvmField var fourth: Any? = null

    /**
     * Builds the kind 26 subtitle decoder from the first initialization entry, which must be a
     * ByteArray of UTF-8 index text; later entries are ignored, and an empty list throws
     * IndexOutOfBoundsException at the first read.
     */
    constructor(initializationData: List<*>) {
        kind = 26
        first = ParsableByteArray()
        second = ParsableByteArray()
        val cueBuilder = PaletteState(0)
        third = cueBuilder
        // Trimming drops blank lines at either end before the split, and the pattern accepts both
        // CRLF and LF line endings.
        val idx = String(initializationData[0] as ByteArray, StandardCharsets.UTF_8).trim()
        for (line in idx.split(Regex("\\r?\\n"))) {
            if (line.startsWith("palette: ")) {
                // The prefix is 9 characters long, so "palette: 000000, ffffff" yields two
                // entries, and each entry is trimmed before it is parsed.
                val values = line.substring(9).split(",")
                // The array is as long as the entry count, and a second palette line replaces the
                // first array completely.
                cueBuilder.palette = IntArray(values.size)
                for (index in values.indices) {
                    val palette = cueBuilder.palette!!
                    val value = values[index].trim()
                    var color = 0
                    try {
                        // A six-digit entry such as "ff8000" becomes 16744448; no alpha byte is
                        // set, because the text carries only RGB digits.
                        color = Integer.parseInt(value, 16)
                    } catch (e: RuntimeException) {
                        // entries that are not hex stay 0
                    }
                    palette[index] = color
                }
            } else if (line.startsWith("size: ")) {
                // The prefix is 6 characters long, so "size: 720x576" splits into "720" and "576";
                // any other number of parts leaves the plane unset.
                val size = line.substring(6).trim().split("x")
                if (size.size == 2) {
                    try {
                        cueBuilder.planeWidth = Integer.parseInt(size[0])
                        cueBuilder.planeHeight = Integer.parseInt(size[1])
                        // This is set only after both numbers parse; if the height fails, the
                        // width stays stored but hasPlane stays false, and parse then produces no
                        // cue.
                        cueBuilder.hasPlane = true
                    } catch (e: RuntimeException) {
                        Logging.warn("VobsubParser", e, "Parsing IDX failed")
                    }
                }
            }
        }
    }

    /**
     * Kind 16 holder: third is a plain object used only as the lock around the fourth map, which
     * pairs each ScheduledWork with the Runnable posted for it.
     */
    constructor(timerHost: TimerHost, formatter: ViewModelBase) {
        kind = 16
        first = timerHost
        second = formatter
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Fills the slots as given with no checks, so the caller must supply the types the matching
     * role's methods cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(flowProvider: FlowProvider, otherFlowProvider: FlowProvider, locationReader: LocationReader, unitConverter: UnitConverter) {
        kind = 18
        first = flowProvider
        second = otherFlowProvider
        third = locationReader
        fourth = unitConverter
    }

    constructor(flowProvider: FlowProvider, command: AccessibilityCommand, locationWriter: LocationWriter, delegate: SharedDelegate) {
        kind = 19
        first = flowProvider
        second = command
        third = locationWriter
        fourth = delegate
    }

    constructor(forecastSource: ForecastSource, forecastCache: ForecastCache, forecastLoader: ForecastLoader, timeSource: TimeSource) {
        kind = 22
        first = forecastSource
        second = forecastCache
        third = forecastLoader
        fourth = timeSource
    }

    /**
     * Kind 9 backs getFlags, which queries these four sources in slot order.
     */
    constructor(consentChecker: ConsentChecker, consentGateway: ConsentGateway, featureFlags: FeatureFlags, gdprChecker: GdprChecker) {
        kind = 9
        first = consentChecker
        second = consentGateway
        third = featureFlags
        fourth = gdprChecker
    }

    /**
     * Kind 8 backs buildSettingsState, which reads the graph settings, preferences and settings
     * store slots.
     */
    constructor(graphSettings: GraphSettings, preferences: PreferencesProvider, repository: ArticleRepository, settingsStore: SettingsStore) {
        kind = 8
        first = graphSettings
        second = preferences
        third = repository
        fourth = settingsStore
    }

    /**
     * Kind 28 backs the three weather-report fetchers, which map successful bodies with the mapper
     * kept in fourth.
     */
    constructor(weatherReportApi: WeatherReportApi, reportSource: ReportSource, resultHandler: ResultHandler, mapper: WeatherReportMapper) {
        kind = 28
        first = weatherReportApi
        second = reportSource
        third = resultHandler
        fourth = mapper
    }

    /**
     * Kind 21 annotation role: fourth stays null here, and both showScreenshot and onViewsReady
     * skip the screen calls while it is null.
     */
    constructor(uri: Uri?, imageSource: ImageSource, theme: UbInternalTheme?) {
        kind = 21
        first = uri
        second = imageSource
        third = theme
    }

    /**
     * Kind 15 theme colors: each key is copied only when present and not JSON null, so a missing
     * key leaves its slot null rather than holding an empty string.
     */
    constructor(json: JSONObject) {
        kind = 15
        if (json.has("font_color") && !json.isNull("font_color")) {
            first = json.getString("font_color")
        }
        if (json.has("bg_color") && !json.isNull("bg_color")) {
            second = json.getString("bg_color")
        }
        if (json.has("border_color") && !json.isNull("border_color")) {
            third = json.getString("border_color")
        }
        if (json.has("bg_image") && !json.isNull("bg_image")) {
            // The background image is an object, and only its "value" string is kept; a non-object
            // value here throws JSONException.
            fourth = json.getJSONObject("bg_image").getString("value")
        }
    }

    /**
     * Kind 3 promotions role: fourth provides the parser that getVoucherData and fetchVoucherFlag
     * use on error bodies of 400 replies.
     */
    constructor(promotionsApi: PromotionsApi, resultHandler: ResultHandler, tokenStore: TokenStore, apiClient: ApiClient) {
        kind = 3
        first = promotionsApi
        second = resultHandler
        third = tokenStore
        fourth = apiClient
    }

    /**
     * Kind 29 backs buildForecastPage, which reads resources from first, the date formatter from
     * second and the language from fourth.
     */
    constructor(resourcesProvider: ResourcesProvider, formatter: ViewModelBase, repository: ArticleRepository, settingsStore: SettingsStore) {
        kind = 29
        first = resourcesProvider
        second = formatter
        third = repository
        fourth = settingsStore
    }

    /**
     * Kind 10: first keeps the scope, second the runner, third the channel made by Channels.create
     * and fourth a counter starting at 0.
     */
    constructor(scope: CoroutineHost, onCompletion: CompletionCallback, onElement: ElementCallback, runner: TaskRunner) {
        kind = 10
        first = scope
        second = runner
        third = Channels.create(Int.MAX_VALUE, 6, null)
        fourth = AtomicCounter(0)
        val job = scope.coroutineContext.get(JobKey.KEY) as JobHandle?
        if (job != null) {
            // The completion handler is registered only when the scope's context holds a job;
            // without a job, nothing here runs when the scope ends.
            job.invokeOnCompletion(CompletionHandler(onCompletion, this, onElement, 26))
        }
    }

    /**
     * Kind 17: three ContextBoundTask objects share the application context and config and differ
     * only in their index, 0, 1 and 2.
     */
    constructor(context: Context, config: WorkConfig) {
        kind = 17
        // requireNonNull makes a missing application context fail here with NullPointerException
        // instead of inside a task later.
        val task = ContextBoundTask(Objects.requireNonNull(context.applicationContext), config, 0)
        val task1 = ContextBoundTask(Objects.requireNonNull(context.applicationContext), config, 1)
        val task2 = ContextBoundTask(Objects.requireNonNull(context.applicationContext), config, 2)
        first = context
        second = task
        third = task1
        fourth = task2
    }

    /**
     * Kind 24: the fresh ResultHandler in fourth serves only as the lock in getOrCreateCached.
     */
    constructor(store: CacheHolder, factory: ViewModelFactory, extras: InitialExtras) {
        kind = 24
        first = store
        second = factory
        third = extras
        fourth = ResultHandler()
    }

    /**
     * Kind 6: third and fourth start empty, so the first appendQueryParameter call uses "?" as its
     * separator.
     */
    constructor(serializer: KSerializer<*>) {
        kind = 6
        third = ""
        fourth = ""
        first = serializer
        second = serializer.descriptor.a()
    }

    /**
     * Kind 1 pointer role: first, the coordinates holder, stays null until something sets it, and
     * dispatchToView and markNotDispatching both fail with "layoutCoordinates not set" if it is
     * still null.
     */
    constructor(filter: PointerFilter) {
        kind = 1
        fourth = filter
        second = DispatchState.Unknown
    }

    /**
     * Kind 4 gets the converter and call-adapter lists that buildRetrofit reads, and kind 11 gets
     * the lock and Handler of the transient-bar queue. Any other kind gets the two byte buffers
     * and the CodecStateHolder that parse's kind 0 branch expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
            11 -> {
                first = Any()
                // The Handler uses the main looper, so the timeout messages from scheduleTimeout
                // are handled on the main thread.
                second = Handler(Looper.getMainLooper(), MessageHandler(this, 1))
            }
            else -> {
                first = ParsableByteArray()
                second = ParsableByteArray()
                third = CodecStateHolder(0)
            }
        }
    }

    /**
     * Only kind is set, and all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 27: the key set of the map in first records which cache keys have a request in flight,
     * and each value holds the duplicates waiting for that key.
     */
    constructor(worker: CacheWorker?, queue: BlockingQueue<NetworkRequest>?, delivery: DeliveryChannel?) {
        kind = 27
        first = HashMap<String, MutableList<NetworkRequest>?>()
        second = delivery
        third = worker
        fourth = queue
    }

    /**
     * Kind 12: first is the framework callback that receives wrapped modes and menus, third caches
     * mode wrappers and fourth maps each compat menu to its wrapper.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 12
        second = context
        first = callback
        third = ArrayList<ActionModeWrapper?>()
        fourth = SimpleMap(0)
    }

    /**
     * Kind 23: second, third and fourth stay null until the first call to getValueFromNanos,
     * getVelocityFromNanos or getEndVelocity, which each allocate their own result vector.
     */
    constructor(animations: FloatAnimations) {
        kind = 23
        first = animations
    }

    constructor(spec: FloatSpec) : this(SharedDelegate(spec))

    /**
     * Kind 2: second keeps the caller's array, while third and fourth are new arrays sized to
     * set.count that start all false.
     */
    constructor(set: IndexedSet, flags: BooleanArray) {
        kind = 2
        first = set
        second = flags
        val count = set.count
        third = BooleanArray(count)
        fourth = BooleanArray(count)
    }

    /**
     * Kind 25: first is the command for the next page and second the one for the previous page,
     * and both get this holder. updatePageAccessibilityActions attaches them to the pager in
     * fourth.
     */
    constructor(viewPager: ViewPager2) {
        kind = 25
        fourth = viewPager
        first = AccessibilityCommand(this, 11)
        second = SharedDelegate(this)
    }

    /**
     * Kind 14: first is the current user id, second the previous one used by onIdentifyError to
     * restart the session, third the repository notified of errors and fourth the analytics
     * client.
     */
    constructor(client: AnalyticsClient, userId: String?, previousUserId: String?, repository: ArticleRepository) {
        kind = 14
        fourth = client
        first = userId
        second = previousUserId
        third = repository
    }

    /**
     * Fetches voucher details in two stages: the call's HTTP status is first turned into a success
     * or a failure, and a successful entity is then mapped to VoucherDetails. A failure from the
     * call itself is returned unchanged.
     */
    suspend fun getVoucherData(userId: String, token: String, promotionId: String, platform: Int): Result {
        val response = Result.safeApiCall(VoucherDetailsCall(this, userId, token, promotionId, platform, null)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val apiResponse = response.value as ApiResponse
                val client = fourth as ApiClient
                val raw = apiResponse.raw
                val code = raw.code
                // A 400 reply is not treated as a failure: its error body is parsed as a voucher
                // entity, whose errorText and errorCode then reach the caller. A missing body or
                // an IOException gives ErrorInfo(4), 401 gives ErrorInfo(2) and any other failing
                // status gives ErrorInfo(7).
                val parsed: Result = if (code == 400) {
                    val errorBody = apiResponse.errorBody
                    if (errorBody != null) {
                        val gson = client.gson as com.google.gson.a
                        try {
                            Success(gson.a(PromotionOffersVoucherDetailsEntity::class.java, errorBody.string()))
                        } catch (e: IOException) {
                            Failure(ErrorInfo(4))
                        }
                    } else {
                        Failure(ErrorInfo(4))
                    }
                } else if (raw.isSuccessful) {
                    val body = apiResponse.body
                    if (body != null) {
                        Success(body)
                    } else {
                        Failure(ErrorInfo(4))
                    }
                } else if (code == 401) {
                    Failure(ErrorInfo(2))
                } else {
                    Failure(ErrorInfo(7))
                }
                // Both a successful reply and a parsed 400 reply arrive here as the same entity
                // type and are mapped the same way.
                when (parsed) {
                    is Failure -> parsed
                    is Success -> {
                        val entity = parsed.value as PromotionOffersVoucherDetailsEntity
                        try {
                            // The last two VoucherDetails fields are always null from this path.
                            Success(
                                VoucherDetails(
                                    entity.promoPicture,
                                    entity.logo,
                                    entity.displayName,
                                    entity.largeDescription,
                                    entity.voucherCode,
                                    entity.redeemLink,
                                    entity.redeemText,
                                    entity.terms,
                                    entity.errorText,
                                    entity.errorCode,
                                    null,
                                    null
                                )
                            )
                        } catch (e: ParseException) {
                            // A ParseException thrown while building the result becomes a failure
                            // carrying the exception's error.
                            Result.fromError(e.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the user's promotion offers: the raw response passes through ResultHandler.toResult,
     * and the entity list is then mapped offer by offer.
     */
    suspend fun getSubscriptionData(userId: String, token: String, platform: Int): Result {
        val response = Result.safeApiCall(PromotionOffersCall(this, userId, token, platform, null)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val converted = ResultHandler.toResult(response.value as ApiResponse)
                when (converted) {
                    is Failure -> converted
                    is Success -> {
                        val entities = converted.value as List<*>
                        try {
                            val offers = ArrayList<PromotionOffer>()
                            // For example, entities with platforms 0, 1 and 2 yield two offers,
                            // from the first and third entities, in input order.
                            for (entity in entities as Iterable<PromotionOffersForUserEntity>) {
                                // only offers for subscription platforms 0 and 2 are mapped
                                val offer: PromotionOffer? =
                                    if (entity.subscriptionPlatform == 0 || entity.subscriptionPlatform == 2) {
                                        // A single entity that fails to map throws, which ends the
                                        // loop, so the whole call returns a failure instead of a
                                        // partial list.
                                        when (val mapped = TokenStore.mapOffer(entity)) {
                                            is Failure -> throw ParseException(mapped.error)
                                            is Success -> mapped.value as PromotionOffer
                                        }
                                    } else {
                                        null
                                    }
                                if (offer != null) {
                                    offers.add(offer)
                                }
                            }
                            Success(offers)
                        } catch (e: ParseException) {
                            Result.fromError(e.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached view model for key when it matches modelClass; otherwise it creates one
     * through the factory and caches it, replacing and clearing whatever was stored under that key
     * before.
     */
    fun getOrCreateCached(modelClass: ClassReference, key: String): PyoViewModel {
        var viewModel: PyoViewModel?
        synchronized(fourth as ResultHandler) {
            // The lock on fourth covers both the lookup and the store, so two callers with the
            // same key cannot both create an instance.
            val store = first as CacheHolder
            viewModel = store.map[key] as PyoViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = second as ViewModelFactory
                if (factory is ViewModelFactoryImpl) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        // A reused instance gets its saved-state handle attached again, but only
                        // when the factory is a ViewModelFactoryImpl with a known lifecycle.
                        ViewModelBindings.attachHandle(viewModel!!, factory.savedStateRegistry, lifecycle)
                    }
                }
            } else {
                // The extras are copied, so adding the key does not change the shared extras in
                // third.
                val extras = CopyOnAccessMap(third as InitialExtras)
                extras.map[ViewModelKeys.VIEW_MODEL_KEY] = key
                val factory = second as ViewModelFactory
                // AbstractMethodError means the factory has no implementation of that overload, so
                // simpler ones follow: the Java class with extras, then the Java class alone.
                viewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(ComposeUtils.javaClassOf(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.createFromClass(ComposeUtils.javaClassOf(modelClass))
                    }
                }
                // The old instance under the same key is cleared once it has been replaced.
                val previous = (first as CacheHolder).map.put(key, viewModel!!) as PyoViewModel?
                previous?.clear()
            }
        }
        return viewModel!!
    }

    /**
     * Returns either a failure Result or the mapper's output, so callers must check the type; this
     * and the two fetchers below differ only in the call object they pass to safeApiCall.
     */
    suspend fun getWeatherReport(regionId: String, language: String): Any? {
        val response = Result.safeApiCall(ServiceCall(this, regionId, language, null, 9)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val converted = ResultHandler.toResult(response.value as ApiResponse)
                when (converted) {
                    is Failure -> converted
                    is Success -> (fourth as WeatherReportMapper).map(converted.value as WeatherReportEntity)
                }
            }
        }
    }

    /**
     * Same flow as getWeatherReport, but the report is chosen by numeric id.
     */
    suspend fun getWeatherReportById(reportId: Long): Any? {
        val response = Result.safeApiCall(ServiceCallById(this, reportId, null, 2)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val converted = ResultHandler.toResult(response.value as ApiResponse)
                when (converted) {
                    is Failure -> converted
                    is Success -> (fourth as WeatherReportMapper).map(converted.value as WeatherReportEntity)
                }
            }
        }
    }

    /**
     * Same flow as getWeatherReport, with a call that takes no arguments.
     */
    suspend fun getLatestWeatherReport(): Any? {
        val response = Result.safeApiCall(ServiceCallNoArgs(this, null, 12)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val converted = ResultHandler.toResult(response.value as ApiResponse)
                when (converted) {
                    is Failure -> converted
                    is Success -> (fourth as WeatherReportMapper).map(converted.value as WeatherReportEntity)
                }
            }
        }
    }

    /**
     * True only when a current record exists and its callback is the same object as the one given,
     * compared by identity; a null callback never matches.
     */
    fun isCurrentRequest(callback: SnackbarCallback?): Boolean {
        val current = third as SnackbarRecord?
        return current != null && callback != null && current.callback.get() === callback
    }

    /**
     * Gathers the settings screen state, with the language options in a fixed order and the stored
     * language marked as selected.
     */
    fun buildSettingsState(): SettingsData {
        val graphVibrationEffectEnabled = (first as GraphSettings).graphVibrationEffectEnabled
        val preferencesProvider = second as PreferencesProvider
        // Both preference flags default to true when their keys have never been written.
        val graphExpansionEnabled = preferencesProvider.preferences.getBoolean("GRAPH_EXPANSION_ENABLED", true)
        val toolTipEnabled = preferencesProvider.preferences.getBoolean("TOOL_TIP_ENABLED", true)
        // This list fixes the order of the options, whatever language is stored.
        val languages = listOf(
            LanguageType.AUTOMATIC,
            LanguageType.ENGLISH,
            LanguageType.DUTCH,
            LanguageType.FRENCH
        )
        val selectedLanguage = (fourth as SettingsStore).getLanguageType()
        val options = languages.map { language ->
            val labelResId = when (language) {
                LanguageType.ENGLISH -> R.string.settings_language_english
                LanguageType.DUTCH -> R.string.settings_language_dutch
                LanguageType.FRENCH -> R.string.settings_language_french
                LanguageType.AUTOMATIC -> R.string.settings_language_automatic
            }
            // For example, with DUTCH stored, only the Dutch option is marked selected and the
            // other three are not.
            LanguageOption(labelResId, language, language == selectedLanguage)
        }
        return SettingsData(graphVibrationEffectEnabled, graphExpansionEnabled, toolTipEnabled, options)
    }

    /**
     * Builds the textual forecast page from the forecast, the optional location and banner, and
     * the extra list, which is passed through untouched.
     */
    fun buildForecastPage(
        forecast: TextualForecast,
        location: Location?,
        banner: ForecastBanner?,
        list: List<*>,
    ): ForecastPage {
        val settingsStore = fourth as SettingsStore
        val author = forecast.author
        val resources = (first as ResourcesProvider).resources
        val title: String
        // A null location gives the winter-sports title. Country codes "NL" and "BE" use localized
        // country names in the title format, and any other country uses the location's own name.
        if (location == null) {
            title = resources.getString(R.string.forecast_winter_sports_title)
        } else {
            val titleFormat = resources.getString(R.string.textual_forecast_page_title)
            val countryCode = location.countryCode
            title = String.format(
                titleFormat,
                if (countryCode == "NL") {
                    resources.getString(R.string.country_netherlands)
                } else if (countryCode == "BE") {
                    resources.getString(R.string.country_belgium)
                } else {
                    location.name
                }
            )
        }
        val heading = forecast.heading
        val formatter = second as ViewModelBase
        val dateText = formatter.dateText as DateTextProvider
        val issuedAt = forecast.issuedAt
        val dayContext = (dateText.dayNames as DayNamesProvider).context
        // The day and month names come from string resources through the providers' contexts, so
        // they follow the app's language rather than the device's date format.
        val dayName = when (issuedAt.dayOfWeek) {
            DayOfWeek.MONDAY -> dayContext.getString(R.string.day_of_week_monday)
            DayOfWeek.TUESDAY -> dayContext.getString(R.string.day_of_week_tuesday)
            DayOfWeek.WEDNESDAY -> dayContext.getString(R.string.day_of_week_wednesday)
            DayOfWeek.THURSDAY -> dayContext.getString(R.string.day_of_week_thursday)
            DayOfWeek.FRIDAY -> dayContext.getString(R.string.day_of_week_friday)
            DayOfWeek.SATURDAY -> dayContext.getString(R.string.day_of_week_saturday)
            DayOfWeek.SUNDAY -> dayContext.getString(R.string.day_of_week_sunday)
        }
        // The day of the month is always two digits, so the fifth becomes "05".
        val dayOfMonth = issuedAt.format(DateTimeFormatter.ofPattern("dd"))
        val monthContext = (dateText.monthNames as MonthNamesProvider).context
        val monthName = when (issuedAt.month) {
            Month.JANUARY -> monthContext.getString(R.string.month_january)
            Month.FEBRUARY -> monthContext.getString(R.string.month_february)
            Month.MARCH -> monthContext.getString(R.string.month_march)
            Month.APRIL -> monthContext.getString(R.string.month_april)
            Month.MAY -> monthContext.getString(R.string.month_may)
            Month.JUNE -> monthContext.getString(R.string.month_june)
            Month.JULY -> monthContext.getString(R.string.month_july)
            Month.AUGUST -> monthContext.getString(R.string.month_august)
            Month.SEPTEMBER -> monthContext.getString(R.string.month_september)
            Month.OCTOBER -> monthContext.getString(R.string.month_october)
            Month.NOVEMBER -> monthContext.getString(R.string.month_november)
            Month.DECEMBER -> monthContext.getString(R.string.month_december)
        }
        val year = issuedAt.year
        // The date reads "<day name> <dd> <month name> <year>", separated by single spaces.
        val date = "$dayName $dayOfMonth $monthName $year"
        // The time uses the 24-hour clock, for example "09:30".
        val time = issuedAt.format(DateTimeFormatter.ofPattern("HH:mm"))
        val authorName = if (author != null) author.name else ""
        val header = WeatherHeader(date, time, authorName)
        val paragraphs = ArrayList<String>()
        // For example, "<p>See <a class=\"x\">radar</a></p>" becomes "See radar"; because the link
        // pattern is non-greedy, two links in one paragraph each keep their own text.
        for (paragraph in forecast.paragraphs) {
            // strip links (keeping their text), paragraph tags and line breaks
            paragraphs.add(
                paragraph
                    .replace(Regex("<a[^>]*>(.*?)</a>"), "$1")
                    .replace(Regex("</?p>"), "")
                    .replace("<br />", "", false)
            )
        }
        // With no author, the name, role and image URL are all empty strings, like the header's
        // author name.
        val name = if (author != null) author.name else ""
        val role = if (author != null) author.role else ""
        val imageUrl = if (author != null) author.imageUrl else ""
        val link = forecast.link
        val linkText = link?.text
        val linkUrl = link?.url
        // The page counts as translated only when the stored language tag is French or English.
        val isTranslated = settingsStore.getLanguageTag() == LanguageType.FRENCH.languageTag ||
            settingsStore.getLanguageTag() == LanguageType.ENGLISH.languageTag
        return ForecastPage(title, heading, header, paragraphs, name, role, imageUrl, linkText, linkUrl, banner, isTranslated, list)
    }

    /**
     * Collects four flags by calling each source in turn, each call finishing before the next
     * starts; the trailing 0 is passed to FlagsResult unchanged.
     */
    suspend fun getFlags(): FlagsResult {
        val consentGranted = (first as ConsentChecker).check()
        val gatewayGranted = (second as ConsentGateway).check()
        val specialOfferEnabled = ((third as FeatureFlags) as FeatureFlagsImpl).store.isEnabled(Flags.SPECIAL_OFFER_ENABLED)
        val gdprApplies = (fourth as GdprChecker).isApplicable()
        return FlagsResult(consentGranted, gatewayGranted, specialOfferEnabled, gdprApplies, 0)
    }

    /**
     * Returns true when an identical request is already in flight and this one is parked. Returns
     * false when the caller must send it to the network itself, after its key has been marked in
     * flight.
     */
    fun addToWaitingRequests(request: NetworkRequest): Boolean {
        synchronized(this) {
            val cacheKey = request.getCacheKey()
            val waiting = first as HashMap<String, MutableList<NetworkRequest>?>
            if (waiting.containsKey(cacheKey)) {
                var requests = waiting[cacheKey]
                // A null list only means "in flight with no waiters yet", so the first duplicate
                // starts a new list.
                if (requests == null) {
                    requests = ArrayList()
                }
                request.addMarker("waiting-for-response")
                requests.add(request)
                (first as HashMap<String, MutableList<NetworkRequest>?>)[cacheKey] = requests
                if (RequestLog.DEBUG) {
                    RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
                return true
            }
            // Storing null under the key marks it in flight without allocating a list until a
            // duplicate arrives.
            waiting[cacheKey] = null
            synchronized(request.lock) {
                // Registering this holder as the request's completion listener, under the
                // request's own lock, lets the holder hear when that request ends.
                request.completeListener = this
            }
            if (RequestLog.DEBUG) {
                RequestLog.verbose("new request, sending to network %s", cacheKey)
            }
            return false
        }
    }

    /**
     * Handles a failed identify call: a 403 also deletes the current user's cached row from the
     * users table. In every case, the session restarts for the previous user id in second and the
     * repository in third is told of the code and message.
     */
    fun onIdentifyError(responseCode: Int, message: String?) {
        val client = fourth as AnalyticsClient
        if (responseCode == 403) {
            val storage = client.storage
            val userId = client.getUserId()
            val database = storage.database as UserDatabase?
            if (database != null) {
                // The deletion runs under the database object's lock and only while the database
                // is open; any exception is logged and does not stop the steps after it.
                synchronized(database) {
                    try {
                        if (database.db.isOpen) {
                            database.db.delete("users", "swrve_user_id= ?", arrayOf(userId))
                        }
                    } catch (e: Exception) {
                        SdkLogger.error("Exception deleting user for userId: %s", e, userId)
                    }
                }
            }
        }
        client.startSessionForUser(second as String?)
        (third as ArticleRepository).onError(responseCode, message)
    }

    /**
     * Called when an in-flight request ends without a usable response. It hands the next waiting
     * duplicate to the network queue instead of answering all waiters, and with no waiters the key
     * is simply no longer in flight.
     */
    @Synchronized
    fun onNoUsableResponse(request: NetworkRequest) {
        val cacheKey = request.getCacheKey()
        val waiting = (first as HashMap<String, MutableList<NetworkRequest>?>).remove(cacheKey)
        if (waiting != null && !waiting.isEmpty()) {
            if (RequestLog.DEBUG) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", waiting.size, cacheKey)
            }
            val next = waiting.removeAt(0)
            (first as HashMap<String, MutableList<NetworkRequest>?>)[cacheKey] = waiting
            synchronized(next.lock) {
                next.completeListener = this
            }
            // The promoted request reaches the queue only when both a worker and a queue were
            // supplied; otherwise it is only registered with the listener.
            if (third as CacheWorker? != null) {
                val queue = fourth as BlockingQueue<NetworkRequest>?
                if (queue != null) {
                    try {
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        // On interruption, the thread's interrupt flag is set again and the worker
                        // is told to quit and is interrupted.
                        RequestLog.error("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val worker = third as CacheWorker
                        worker.quit = true
                        worker.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Pauses the current record's timeout by removing its pending messages; calling it again while
     * paused does nothing, and other callbacks are ignored.
     */
    fun cancelPendingDelivery(callback: SnackbarCallback?) {
        synchronized(first!!) {
            if (isCurrentRequest(callback)) {
                val current = third as SnackbarRecord
                if (!current.paused) {
                    current.paused = true
                    (second as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Resumes a paused record by scheduling a new full timeout, not the time that was left.
     */
    fun restoreTimeout(callback: SnackbarCallback?) {
        synchronized(first!!) {
            if (isCurrentRequest(callback)) {
                val current = third as SnackbarRecord
                if (current.paused) {
                    current.paused = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    /**
     * Posts the timeout message for record: -1 waits 1500 ms, any other zero or negative value
     * except -2 waits 2750 ms, and a positive duration is used as given, so 4000 waits 4000 ms.
     */
    fun scheduleTimeout(record: SnackbarRecord) {
        val handler = second as Handler
        var duration = record.duration
        // -2 means the record stays until dismissed
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Pending messages for the record are removed first, so only one timeout is ever pending
        // per record.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Applies the theme, then chooses how to show the image from the source's ordinal: 0 and 2
     * show it as an image, 1 as a camera image, and 3 only logs. Any exception is logged instead
     * of thrown.
     */
    fun showScreenshot(uri: Uri?) {
        try {
            (fourth as AnnotationScreen?)?.applyTheme(third as UbInternalTheme?)
            when ((second as ImageSource).ordinal) {
                0 -> (fourth as AnnotationScreen?)?.showImage(uri)
                1 -> (fourth as AnnotationScreen?)?.showCameraImage(uri)
                2 -> (fourth as AnnotationScreen?)?.showImage(uri)
                3 -> ScreenshotLogger.instance.logInfo("Error showing image")
            }
        } catch (e: Exception) {
            ScreenshotLogger.instance.logError("Loading screenshot failed: " + e.localizedMessage)
        }
    }

    /**
     * Promotes the pending record to current and asks TransientBar's handler to show its owner. If
     * the callback is gone, the current slot is cleared again, and the pending slot stays empty
     * either way.
     */
    fun showNextSnackbar() {
        val next = fourth as SnackbarRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.callback.get() as SnackbarCallback?
            if (callback != null) {
                val handler = TransientBar.handler
                handler.sendMessage(handler.obtainMessage(0, callback.owner))
                return
            }
            third = null
        }
    }

    /**
     * If a stream is being dispatched to the view, one last event is sent through a
     * ViewDispatchCallback with the final flag true; the state then becomes NotDispatching in
     * every case.
     */
    fun markNotDispatching(event: PointerInput) {
        if (second as DispatchState == DispatchState.Dispatching) {
            val coordinates = first as CoordinatesHolder? ?: error("layoutCoordinates not set")
            ComposeUtils.dispatchPointerEvent(
                event,
                coordinates.localToRoot(0L),
                ViewDispatchCallback(fourth as PointerFilter, 1),
                true
            )
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Posts work after 5,400,000 ms, which is 90 minutes, and records the posted Runnable so
     * removeScheduled can cancel it.
     */
    fun schedulePostDelayed(work: ScheduledWork) {
        val task = DelayedTask(13, this, work)
        synchronized(third!!) {
            (fourth as LinkedHashMap<ScheduledWork, Runnable>).put(work, task)
        }
        ((first as TimerHost).handler as Handler).postDelayed(task, 5400000L)
    }

    /**
     * Clears all four page actions from the pager and adds back only those that can move: none
     * when there is no adapter, no items or user input is off.
     */
    fun updatePageAccessibilityActions() {
        val previousPageCommand = second as SharedDelegate
        val nextPageCommand = first as AccessibilityCommand
        val viewPager = fourth as ViewPager2
        // Page-left means "previous" unless the layout is right-to-left, where the two directions
        // swap.
        var previousActionId = android.R.id.accessibilityActionPageLeft
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageLeft)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageRight)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageUp)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        AccessibilityHelper.removeAction(viewPager, android.R.id.accessibilityActionPageDown)
        AccessibilityHelper.notifyStateChanged(viewPager, 0)
        if (viewPager.adapter != null) {
            val itemCount = viewPager.adapter!!.itemCount
            if (itemCount != 0 && viewPager.mUserInputEnabled) {
                // Orientation 0 is horizontal in ViewPager2, and layout direction 1 is
                // right-to-left.
                if (viewPager.orientation == 0) {
                    val isRtl = viewPager.mLayoutManager.layoutDirection == 1
                    val nextActionId = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        previousActionId = android.R.id.accessibilityActionPageRight
                    }
                    // For example, with 5 items and item 0 showing, only the next-page action is
                    // added; with item 4 showing, only the previous-page action is added.
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        AccessibilityHelper.replaceAction(viewPager, AccessibilityAction(nextActionId, null as CharSequence?), nextPageCommand)
                    }
                    if (viewPager.mCurrentItem > 0) {
                        AccessibilityHelper.replaceAction(viewPager, AccessibilityAction(previousActionId, null as CharSequence?), previousPageCommand)
                    }
                } else {
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        AccessibilityHelper.replaceAction(
                            viewPager,
                            AccessibilityAction(android.R.id.accessibilityActionPageDown, null as CharSequence?),
                            nextPageCommand
                        )
                    }
                    if (viewPager.mCurrentItem > 0) {
                        AccessibilityHelper.replaceAction(
                            viewPager,
                            AccessibilityAction(android.R.id.accessibilityActionPageUp, null as CharSequence?),
                            previousPageCommand
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires the annotation view's change, plugin-selected and plugin-finished callbacks and sets
     * the container to the theme's card color, then shows the screenshot whose Uri is in first.
     */
    override fun onViewsReady() {
        val screen = fourth as AnnotationScreen?
        if (screen != null) {
            screen.annotationView.setOnChangeCallback(AnnotationAction(screen, 0))
            screen.annotationView.setOnPluginSelectedCallback(AnnotationAction(screen, 1))
            screen.annotationView.setOnPluginFinishedCallback(PluginAction(screen, 1))
            val card = (third as UbInternalTheme).colors.card
            screen.container.setBackgroundColor(card)
        }
        showScreenshot(first as Uri?)
    }

    /**
     * Forwards the click to the framework callback, passing the cached wrapper for mode and a new
     * MenuItemWrapper for each click.
     */
    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(second as Context, item as CompatMenuItem)
        )
    }

    /**
     * Returns 2 whatever kind is set.
     */
    override fun getCueReplacementBehavior(): Int {
        return when (kind) {
            0 -> 2
            else -> 2
        }
    }

    /**
     * The total duration is the longest of the per-dimension durations, so dimensions needing 200
     * ns and 350 ns give 350 ns; a zero-size value gives 0.
     */
    override fun getDurationNanos(initialValue: ValueArray, targetValue: ValueArray, initialVelocity: ValueArray): Long {
        val size = initialValue.getSize()
        var duration = 0L
        for (index in 0 until size) {
            duration = Math.max(
                duration,
                (first as FloatAnimations).get(index).getDurationNanos(
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return duration
    }

    /**
     * Forwards to the framework callback using the same cached wrapper; the wrapper stays in the
     * list afterwards.
     */
    override fun onDestroyActionMode(mode: CompatActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    /**
     * Decodes one subtitle sample. Kind 0 reads a stream of typed sections, which may be spread
     * over several sections, and emits every completed bitmap as a cue. Every other kind decodes
     * one length-prefixed packet with the palette and plane read from the index text. Both inflate
     * the sample first when its first byte is 0x78.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: CueConsumer) {
        when (kind) {
            0 -> {
                // The builder holds the plane size, bitmap position and size, colors and bitmap
                // bytes collected from the sections of one sample.
                val cueBuilder = third as CodecStateHolder
                val inflated = second as ParsableByteArray
                val input = first as ParsableByteArray
                // The limit is set to offset + length, so reading stops at the end of this sample
                // even when data holds more.
                input.reset(offset + length, data)
                input.setPosition(offset)
                // The Inflater is created on the first call and reused for every later sample.
                if (fourth as Inflater? == null) {
                    fourth = Inflater()
                }
                val inflater = fourth as Inflater
                // zlib-compressed data starts with 0x78
                if (input.bytesLeft() > 0 &&
                    (input.data[input.position].toInt() and 0xff) == 120 &&
                    UtilConstants.maybeInflate(input, inflated, inflater)
                ) {
                    // When inflation succeeds, parsing continues over the inflated bytes from
                    // position 0 instead of the original data.
                    val inflatedData = inflated.data
                    input.reset(inflated.limit, inflatedData)
                }
                // Clearing all builder state here keeps one sample from reusing colors or bitmap
                // data from the previous one.
                cueBuilder.planeWidth = 0
                val colors = cueBuilder.colors
                val bitmapData = cueBuilder.bitmapData as ParsableByteArray
                cueBuilder.planeHeight = 0
                cueBuilder.bitmapX = 0
                cueBuilder.bitmapY = 0
                cueBuilder.bitmapWidth = 0
                cueBuilder.bitmapHeight = 0
                bitmapData.resetToLimit(0)
                cueBuilder.colorsSet = false
                val cues = ArrayList<SubtitleCue>()
                // Each section needs a 3-byte header: one type byte and a two-byte length.
                while (input.bytesLeft() >= 3) {
                    val limit = input.limit
                    val sectionType = input.readUnsignedByte()
                    val sectionLength = input.readUnsignedShort()
                    val nextSectionPosition = input.position + sectionLength
                    val cue: SubtitleCue?
                    if (nextSectionPosition > limit) {
                        input.setPosition(limit)
                        cue = null
                    } else {
                        if (sectionType != 128) {
                            when (sectionType) {
                                // Section 20 is the palette: after the 2 skipped bytes come 5-byte
                                // entries, so a length of 12 holds exactly 2 entries.
                                20 -> if (sectionLength % 5 == 2) {
                                    // palette: entries of id, Y, Cr, Cb, alpha
                                    input.skipBytes(2)
                                    Arrays.fill(colors, 0)
                                    val entryCount = sectionLength / 5
                                    for (entry in 0 until entryCount) {
                                        val id = input.readUnsignedByte()
                                        val y = input.readUnsignedByte()
                                        val cr = input.readUnsignedByte()
                                        val cb = input.readUnsignedByte()
                                        val alpha = input.readUnsignedByte()
                                        val luma = y.toDouble()
                                        val crOffset = (cr - 128).toDouble()
                                        val cbOffset = (cb - 128).toDouble()
                                        // Each entry is converted from YCrCb to ARGB, with each
                                        // channel clamped to 0..255 and alpha in the top byte;
                                        // Y=128, Cr=128, Cb=128 and alpha 255 give 0xFF808080.
                                        val redAndAlpha = UtilConstants.constrainValue((1.402 * crOffset + luma).toInt(), 0, 255) shl 16 or
                                            (alpha shl 24)
                                        colors[id] = UtilConstants.constrainValue((luma - 0.34414 * cbOffset - 0.71414 * crOffset).toInt(), 0, 255) shl 8 or
                                            redAndAlpha or
                                            UtilConstants.constrainValue((cbOffset * 1.772 + luma).toInt(), 0, 255)
                                    }
                                    cueBuilder.colorsSet = true
                                }

                                // Section 21 carries bitmap data. Its first fragment carries the
                                // total size and dimensions, and later fragments add more bytes to
                                // the same buffer.
                                21 -> run {
                                    if (sectionLength < 4) {
                                        return@run
                                    }
                                    input.skipBytes(3)
                                    // The top bit of this byte marks the first fragment, which
                                    // resets the buffer to the new size.
                                    val isBaseSection = (0x80 and input.readUnsignedByte()) != 0
                                    var remaining = sectionLength - 4
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            return@run
                                        }
                                        // The 3-byte length counts the 4 bytes of width and
                                        // height, hence the subtraction: a length of 1004 gives a
                                        // 1000-byte bitmap buffer.
                                        var totalLength = input.readUnsignedInt24()
                                        if (totalLength < 4) {
                                            return@run
                                        }
                                        cueBuilder.bitmapWidth = input.readUnsignedShort()
                                        cueBuilder.bitmapHeight = input.readUnsignedShort()
                                        totalLength -= 4
                                        bitmapData.resetToLimit(totalLength)
                                        // 11 is the 4 header bytes plus the 3-byte length plus the
                                        // 4 bytes of width and height.
                                        remaining = sectionLength - 11
                                    }
                                    val position = bitmapData.position
                                    val bitmapLimit = bitmapData.limit
                                    if (position < bitmapLimit && remaining > 0) {
                                        // Copying is capped at the space left, so a fragment
                                        // larger than the buffer's remainder never writes past its
                                        // limit.
                                        val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                        input.readBytes(position, bitmapData.data, bytesToRead)
                                        bitmapData.setPosition(position + bytesToRead)
                                    }
                                }

                                // Section 22 needs 19 bytes: 4 for the plane size, 11 skipped and
                                // 4 for the bitmap position.
                                22 -> if (sectionLength >= 19) {
                                    cueBuilder.planeWidth = input.readUnsignedShort()
                                    cueBuilder.planeHeight = input.readUnsignedShort()
                                    input.skipBytes(11)
                                    cueBuilder.bitmapX = input.readUnsignedShort()
                                    cueBuilder.bitmapY = input.readUnsignedShort()
                                }

                                else -> {}
                            }
                            cue = null
                        } else {
                            // Section 128 ends a display set. A cue is built only when the plane,
                            // size, colors and a completely filled bitmap buffer are all present;
                            // position equal to limit means every fragment arrived.
                            if (cueBuilder.planeWidth != 0 &&
                                cueBuilder.planeHeight != 0 &&
                                cueBuilder.bitmapWidth != 0 &&
                                cueBuilder.bitmapHeight != 0 &&
                                bitmapData.limit != 0 &&
                                bitmapData.position == bitmapData.limit &&
                                cueBuilder.colorsSet
                            ) {
                                bitmapData.setPosition(0)
                                val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                                val pixels = IntArray(pixelCount)
                                var pixelIndex = 0
                                // A nonzero byte is one pixel of that color. A zero byte starts a
                                // run described by the next byte: 0x40 adds a second length byte
                                // for 14-bit lengths, and 0x80 adds an explicit color byte,
                                // otherwise colors[0] is used.
                                while (pixelIndex < pixelCount) {
                                    val colorIndex = bitmapData.readUnsignedByte()
                                    val nextIndex: Int
                                    if (colorIndex != 0) {
                                        nextIndex = pixelIndex + 1
                                        pixels[pixelIndex] = colors[colorIndex]
                                    } else {
                                        // For example, 0x00 0x85 0x07 fills 5 pixels with
                                        // colors[7].
                                        val switchBits = bitmapData.readUnsignedByte()
                                        if (switchBits == 0) {
                                            // A zero after the zero marker emits no pixels, and
                                            // the loop reads on from the next byte.
                                            continue
                                        }
                                        val runLength = if ((switchBits and 0x40) == 0) {
                                            switchBits and 0x3f
                                        } else {
                                            ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                        }
                                        val runColor = if ((switchBits and 0x80) == 0) {
                                            colors[0]
                                        } else {
                                            colors[bitmapData.readUnsignedByte()]
                                        }
                                        nextIndex = runLength + pixelIndex
                                        Arrays.fill(pixels, pixelIndex, nextIndex, runColor)
                                    }
                                    pixelIndex = nextIndex
                                }
                                val bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                                val bitmapX = cueBuilder.bitmapX.toFloat()
                                val planeWidth = cueBuilder.planeWidth.toFloat()
                                val bitmapY = cueBuilder.bitmapY.toFloat()
                                val planeHeight = cueBuilder.planeHeight.toFloat()
                                // Position and size are fractions of the plane: a 360-pixel bitmap
                                // at x = 180 on a 720-pixel plane gives size 0.5 and position
                                // 0.25.
                                val width = cueBuilder.bitmapWidth / planeWidth
                                val height = cueBuilder.bitmapHeight / planeHeight
                                cue = SubtitleCue(
                                    null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                    Int.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, Int.MIN_VALUE, 0.0f
                                )
                            } else {
                                cue = null
                            }
                            // The builder is reset after every end section, whether or not a cue
                            // was built, so the next display set starts clean.
                            cueBuilder.planeWidth = 0
                            cueBuilder.planeHeight = 0
                            cueBuilder.bitmapX = 0
                            cueBuilder.bitmapY = 0
                            cueBuilder.bitmapWidth = 0
                            cueBuilder.bitmapHeight = 0
                            bitmapData.resetToLimit(0)
                            cueBuilder.colorsSet = false
                        }
                        // Jumping to the section end skips any bytes a handler did not read, and
                        // also sections whose type or length was not accepted.
                        input.setPosition(nextSectionPosition)
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
                // All cues from this sample, possibly none, are delivered together in one call.
                output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
            }

            else -> {
                val input = first as ParsableByteArray
                input.reset(offset + length, data)
                input.setPosition(offset)
                val inflated = second as ParsableByteArray
                val cueBuilder = third as PaletteState
                if (fourth as Inflater? == null) {
                    fourth = Inflater()
                }
                val inflater = fourth as Inflater
                // zlib-compressed data starts with 0x78
                if (input.bytesLeft() > 0 &&
                    (0xff and input.data[input.position].toInt()) == 120 &&
                    UtilConstants.maybeInflate(input, inflated, inflater)
                ) {
                    val inflatedData = inflated.data
                    input.reset(inflated.limit, inflatedData)
                }
                cueBuilder.hasColors = false
                cueBuilder.boundingBox = null
                // -1 marks the two data offsets as unset until command 6 supplies them.
                cueBuilder.dataOffset0 = -1
                cueBuilder.dataOffset1 = -1
                val bytesLeft = input.bytesLeft()
                val cue: SubtitleCue?
                if (bytesLeft >= 2 && input.readUnsignedShort() == bytesLeft) {
                    val palette = cueBuilder.palette
                    if (palette != null && cueBuilder.hasPlane) {
                        // The short just read is where the commands begin, and the skip subtracts
                        // the 2 bytes already read past it: with the packet at position 0 and a
                        // value of 100, the reader lands on 102. The short read there is the
                        // position where the command loop stops.
                        input.skipBytes(input.readUnsignedShort() - 2)
                        val end = input.readUnsignedShort()
                        val colors = cueBuilder.colors
                        commands@ while (input.position < end && input.bytesLeft() > 0) {
                            when (input.readUnsignedByte()) {
                                // Commands 0, 1 and 2 carry no argument bytes.
                                0, 1, 2 -> continue@commands
                                3 -> {
                                    if (input.bytesLeft() < 2) {
                                        break@commands
                                    }
                                    val high = input.readUnsignedByte()
                                    val low = input.readUnsignedByte()
                                    // The four nibbles pick palette entries through
                                    // PaletteState.getColor: bytes 0x12 0x34 take indices 1, 2, 3
                                    // and 4 for colors 3, 2, 1 and 0.
                                    colors[3] = PaletteState.getColor(high shr 4, palette)
                                    colors[2] = PaletteState.getColor(high and 0xf, palette)
                                    colors[1] = PaletteState.getColor(low shr 4, palette)
                                    colors[0] = PaletteState.getColor(low and 0xf, palette)
                                    cueBuilder.hasColors = true
                                    continue@commands
                                }
                                // Alpha nibbles apply only after command 3 has set the colors;
                                // without them, or with fewer than 2 bytes left, this falls to the
                                // break below.
                                4 -> if (input.bytesLeft() >= 2 && cueBuilder.hasColors) {
                                    val high = input.readUnsignedByte()
                                    val low = input.readUnsignedByte()
                                    colors[3] = PaletteState.setAlpha(colors[3], high shr 4)
                                    colors[2] = PaletteState.setAlpha(colors[2], high and 0xf)
                                    colors[1] = PaletteState.setAlpha(colors[1], low shr 4)
                                    colors[0] = PaletteState.setAlpha(colors[0], low and 0xf)
                                    continue@commands
                                }
                                5 -> {
                                    if (input.bytesLeft() < 6) {
                                        break@commands
                                    }
                                    val byte0 = input.readUnsignedByte()
                                    val byte1 = input.readUnsignedByte()
                                    val byte2 = input.readUnsignedByte()
                                    val byte3 = input.readUnsignedByte()
                                    val byte4 = input.readUnsignedByte()
                                    val byte5 = input.readUnsignedByte()
                                    // Four 12-bit coordinates, with 1 added to the right and
                                    // bottom edges: bytes 00 10 3F 00 20 1F give left 1, top 2,
                                    // right 64 and bottom 32, so 63 by 30.
                                    cueBuilder.boundingBox = Rect(
                                        (byte0 shl 4) or (byte1 shr 4),
                                        (byte3 shl 4) or (byte4 shr 4),
                                        (((byte1 and 0xf) shl 8) or byte2) + 1,
                                        (((byte4 and 0xf) shl 8) or byte5) + 1
                                    )
                                    continue@commands
                                }
                                6 -> {
                                    if (input.bytesLeft() < 4) {
                                        break@commands
                                    }
                                    cueBuilder.dataOffset0 = input.readUnsignedShort()
                                    cueBuilder.dataOffset1 = input.readUnsignedShort()
                                    continue@commands
                                }
                                else -> {}
                            }
                            // Any other command ends the loop, as do a failed command 4 and
                            // running short of bytes.
                            break@commands
                        }
                    }
                    if (cueBuilder.palette != null && cueBuilder.hasPlane && cueBuilder.hasColors) {
                        val boundingBox = cueBuilder.boundingBox
                        // A cue needs a bounding box at least 2 pixels in each direction and both
                        // data offsets from command 6.
                        if (boundingBox != null &&
                            cueBuilder.dataOffset0 != -1 &&
                            cueBuilder.dataOffset1 != -1 &&
                            boundingBox.width() >= 2 &&
                            cueBuilder.boundingBox!!.height() >= 2
                        ) {
                            val box = cueBuilder.boundingBox!!
                            val width = box.width()
                            val pixels = IntArray(box.height() * width)
                            val bitReader = PaletteReader(2)
                            // The same pixel array is filled in two passes, first from dataOffset0
                            // with true, then from dataOffset1 with false.
                            input.setPosition(cueBuilder.dataOffset0)
                            bitReader.reset(input)
                            cueBuilder.parseRleData(bitReader, true, box, pixels)
                            input.setPosition(cueBuilder.dataOffset1)
                            bitReader.reset(input)
                            cueBuilder.parseRleData(bitReader, false, box, pixels)
                            val bitmap = Bitmap.createBitmap(pixels, box.width(), box.height(), Bitmap.Config.ARGB_8888)
                            // Like the other decoder, the box is expressed as fractions of the
                            // plane size read from the index text.
                            val position = box.left.toFloat() / cueBuilder.planeWidth
                            val line = box.top.toFloat() / cueBuilder.planeHeight
                            val size = box.width().toFloat() / cueBuilder.planeWidth
                            val bitmapHeight = box.height().toFloat() / cueBuilder.planeHeight
                            cue = SubtitleCue(
                                null, null, null, bitmap, line, 0, 0, position, 0, Int.MIN_VALUE,
                                -3.4028235E38f, size, bitmapHeight, false, -16777216, Int.MIN_VALUE, 0.0f
                            )
                        } else {
                            cue = null
                        }
                    } else {
                        cue = null
                    }
                } else {
                    cue = null
                }
                val cues = if (cue != null) {
                    ImmutableCues.of(cue)
                } else {
                    ArrayCueList.EMPTY
                }
                // A packet yields either one cue or an empty list, always with the same fixed
                // timing values.
                output.accept(TimedCues(cues, -9223372036854775807L, 5000000L))
            }
        }
    }

    /**
     * Gives the framework callback the cached mode wrapper and a menu wrapper; a wrapper made for
     * a compat menu is reused on later calls with the same menu.
     */
    override fun onCreateActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(second as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Appends name=value to the query held in fourth, both as given: starting empty, ("a", "1")
     * then ("b", "2") gives "?a=1&b=2".
     */
    fun appendQueryParameter(name: String, value: String) {
        val separator = if ((fourth as String).length == 0) "?" else "&"
        fourth = (fourth as String) + separator + name + "=" + value
    }

    /**
     * Parses the base URL and keeps it in second only if its last path segment is empty, that is,
     * if its path ends in "/". "/api/" splits into "api" and "" and passes, while "/api" fails
     * through Preconditions.failArgument. A null argument throws NullPointerException with
     * "baseUrl == null".
     */
    fun setBaseUrl(baseUrl: String?) {
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val builder = RequestBuilder(0)
        builder.parse(null, baseUrl)
        val url = builder.build()
        val pathSegments = url.pathSegments
        if ("" == pathSegments[pathSegments.size - 1]) {
            second = url
            return
        }
        Preconditions.failArgument(url, "baseUrl must end in /: ")
    }

    /**
     * Lazily creates the velocity vector in third and refills it for each dimension on every call;
     * the same object is returned each time, so a kept result is overwritten by the next call.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: ValueArray,
        targetValue: ValueArray,
        initialVelocity: ValueArray,
    ): ValueArray {
        if (third as ValueArray? == null) {
            third = initialVelocity.newVector()
        }
        val velocityVector = third as ValueArray
        // The loop runs over the cached vector's size, fixed by the first call's initialVelocity.
        val size = velocityVector.getSize()
        for (index in 0 until size) {
            (third as ValueArray).set(
                index,
                (first as FloatAnimations).get(index).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return third as ValueArray
    }

    /**
     * Same wrapping and menu caching as onCreateActionMode, forwarded to onPrepareActionMode.
     */
    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(second as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Assembles an ApiClientConfig from the base URL in second, and without it throws
     * IllegalStateException("Base URL required."). A missing client in first is replaced by a new
     * RadarHttpClient.
     */
    fun buildRetrofit(): ApiClientConfig {
        val converterFactories = third as ArrayList<Any?>
        if (second as RequestConfig? != null) {
            val client = first as RadarHttpClient?
            val httpClient = client ?: RadarHttpClient()
            val callbackExecutor = PlatformDefaults.callbackExecutor
            val platform = PlatformDefaults.platform
            val callAdapterFactories = fourth as ArrayList<Any?>
            // The caller's call adapters come first, followed by the platform defaults for the
            // callback executor.
            val adapters = ArrayList<Any?>(callAdapterFactories)
            val defaultAdapters = platform.defaultCallAdapterFactories(callbackExecutor)
            adapters.addAll(defaultAdapters)
            val defaultConverters = platform.defaultConverterFactories()
            val defaultConverterCount = defaultConverters.size
            // The converters are a ResponseInfo(0) first, then the caller's converters, then the
            // platform defaults; with 2 of the caller's and 1 default, the capacity is 4.
            val capacity = converterFactories.size + 1 + defaultConverterCount
            val converters = ArrayList<Any?>(capacity)
            converters.add(ResponseInfo(0))
            converters.addAll(converterFactories)
            converters.addAll(defaultConverters)
            val baseUrl = second as RequestConfig
            // Both lists are wrapped as unmodifiable, so the returned config cannot change them.
            val unmodifiableConverters = Collections.unmodifiableList(converters)
            val unmodifiableAdapters = Collections.unmodifiableList(adapters)
            defaultAdapters.size
            return ApiClientConfig(httpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor)
        }
        error("Base URL required.")
    }

    /**
     * Drops work from the map under the lock and cancels its posted Runnable; unknown work, or
     * work already removed, is ignored.
     */
    fun removeScheduled(work: ScheduledWork) {
        val runnable = synchronized(third!!) {
            (fourth as LinkedHashMap<ScheduledWork, Runnable>).remove(work)
        }
        if (runnable != null) {
            ((first as TimerHost).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Cancels record's timeout and asks TransientBar's handler to dismiss its owner, with event in
     * the message's first argument. It returns false, doing nothing, when the callback is gone.
     */
    fun cancelSnackbar(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() as SnackbarCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = TransientBar.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    /**
     * Lazily creates the value vector in second and refills it on every call; callers get the same
     * object each time.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: ValueArray,
        targetValue: ValueArray,
        initialVelocity: ValueArray,
    ): ValueArray {
        if (second as ValueArray? == null) {
            second = initialValue.newVector()
        }
        val valueVector = second as ValueArray
        val size = valueVector.getSize()
        for (index in 0 until size) {
            (second as ValueArray).set(
                index,
                (first as FloatAnimations).get(index).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return second as ValueArray
    }

    /**
     * Lazily creates the end-velocity vector in fourth, sized from initialVelocity on the first
     * call, and refills it on every call.
     */
    override fun getEndVelocity(initialValue: ValueArray, targetValue: ValueArray, initialVelocity: ValueArray): ValueArray {
        if (fourth as ValueArray? == null) {
            fourth = initialVelocity.newVector()
        }
        val endVelocityVector = fourth as ValueArray
        val size = endVelocityVector.getSize()
        for (index in 0 until size) {
            (fourth as ValueArray).set(
                index,
                (first as FloatAnimations).get(index).getEndVelocity(
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return fourth as ValueArray
    }

    /**
     * Forwards a pointer event to the view unless any change is already consumed, in which case
     * dispatching stops through markNotDispatching.
     */
    fun dispatchToView(event: PointerInput, consumeChanges: Boolean) {
        val filter = fourth as PointerFilter
        val changes = event.changes
        val collection = changes as Collection<*>
        val size = collection.size
        var index = 0
        for (changeIndex in 0 until size) {
            if ((changes[changeIndex] as PointerChange).isConsumed()) {
                markNotDispatching(event)
                return
            }
        }
        val coordinates = first as CoordinatesHolder?
        if (coordinates != null) {
            // The dispatch callback can switch the state to Dispatching, which the following check
            // reads.
            ComposeUtils.dispatchPointerEvent(event, coordinates.localToRoot(0L), DispatchCallback(14, this, filter), false)
            if (second as DispatchState == DispatchState.Dispatching) {
                // While dispatching, consumeChanges marks every change consumed, so later handlers
                // see the whole event as used.
                if (consumeChanges) {
                    val changeCount = collection.size
                    while (index < changeCount) {
                        (changes[index] as PointerChange).consume()
                        index++
                    }
                }
                val internalEvent = event.internalEvent
                if (internalEvent != null) {
                    // The event is suppressed unless the filter disallows interception:
                    // disallowIntercept false gives suppressed true.
                    internalEvent.suppressed = !filter.disallowIntercept
                }
            }
            return
        }
        error("layoutCoordinates not set")
    }

    /**
     * Downloads the assets not already in the storage directory in fourth, then calls back with
     * the set passed to the download tasks and a success flag. The flag is false only when the
     * hash check fails. Without write access, the callback gets null and true.
     */
    fun downloadAssets(assets: HashSet<AssetItem>, callback: AssetsCallback) {
        val canWrite = (fourth as File).canWrite()
        var success = true
        var assetsToDownload: HashSet<Any?>? = null
        if (!canWrite) {
            SdkLogger.warn("Could not download assets because do not have write access to storageDir:%s", fourth as File)
        } else if (if (SdkRegistry.current == null) false
            else "38f00f8738e241daea6f37f6f55ae8414d7b0219" !=
                HashUtils.sha1("Lorem ipsum dolor sit amet".toByteArray(StandardCharsets.UTF_8))
        ) {
            SdkLogger.warn("The SwrveAssetsManager failed sha1 verification so assets will not be downloaded.")
            success = false
        } else {
            assetsToDownload = HashSet()
            val iterator = assets.iterator()
            assets@ while (iterator.hasNext()) {
                val asset = iterator.next()
                val name = asset.name
                // An asset counts as present under its plain name, or under its name followed by
                // any value in MimeExtensions.extensions; one that is not found stays in the set
                // for download.
                if (!File(fourth as File, name).exists()) {
                    // the asset may also be stored with a file extension
                    val extensions = MimeExtensions.extensions.entries.iterator()
                    var fileName: String
                    do {
                        if (!extensions.hasNext()) {
                            continue@assets
                        }
                        val entry = extensions.next()
                        fileName = name + entry.value as String?
                    } while (!File(fourth as File, fileName).exists())
                }
                // Assets already present leave the caller's set, which is changed in place, and
                // their names join the shared set in first under its lock.
                iterator.remove()
                val downloaded = first as HashSet<Any?>
                synchronized(downloaded) {
                    (first as HashSet<Any?>).add(asset.name)
                }
            }
            try {
                // The latch counts the remaining assets, so await returns at once when every asset
                // was already present.
                val latch = CountDownLatch(assets.size)
                // At most 10 downloads run at a time, and the pool is shut down even if waiting is
                // interrupted; any exception is logged, not thrown.
                val service = Executors.newFixedThreadPool(10)
                try {
                    for (asset in assets) {
                        service.submit(AssetDownloadTask(this, asset, assetsToDownload, latch, 4))
                    }
                    latch.await()
                } finally {
                    service.shutdown()
                }
            } catch (e: Exception) {
                SdkLogger.error("Error downloading assets.", e)
            }
        }
        callback.onComplete(assetsToDownload, success)
    }

    /**
     * Same status handling as getVoucherData, except that both a 400 error body and a successful
     * body are read as a Boolean flag.
     */
    suspend fun fetchVoucherFlag(userId: String, token: String): Result {
        val response = Result.safeApiCall(ServiceCall(this, userId, token, null, 6)) as Result
        return when (response) {
            is Failure -> response
            is Success -> {
                val apiResponse = response.value as ApiResponse
                val client = fourth as ApiClient
                val raw = apiResponse.raw
                val code = raw.code
                val parsed: Result = if (code == 400) {
                    val errorBody = apiResponse.errorBody
                    if (errorBody != null) {
                        val gson = client.gson as com.google.gson.a
                        try {
                            Success(gson.a(Boolean::class.javaObjectType, errorBody.string()))
                        } catch (e: IOException) {
                            Failure(ErrorInfo(4))
                        }
                    } else {
                        Failure(ErrorInfo(4))
                    }
                } else if (raw.isSuccessful) {
                    val body = apiResponse.body
                    if (body != null) {
                        Success(body)
                    } else {
                        Failure(ErrorInfo(4))
                    }
                } else if (code == 401) {
                    Failure(ErrorInfo(2))
                } else {
                    Failure(ErrorInfo(7))
                }
                when (parsed) {
                    is Failure -> parsed
                    is Success -> {
                        val flag = parsed.value as Boolean
                        try {
                            Success(flag)
                        } catch (e: ParseException) {
                            Result.fromError(e.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the wrapper for mode by identity in a linear search, or creates one and appends it;
     * wrappers are only ever added to this list.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = third as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Holds the shared kind 11 instance that serves as the transient-bar queue.
     */
    companion object {
        @JvmField
        var sharedInstance: MultiServiceHolder? = null

        /**
         * Appends the extension mapped for "image/gif" or "video/mp4", matched without regard to
         * case, so "banner" with "image/gif" becomes "banner" plus the mapped value. Other or null
         * types return the name unchanged.
         */
        @JvmStatic
        fun withFileExtension(name: String, mimeType: String?): String {
            var fileName = name
            if (mimeType != null && mimeType.equals("image/gif", ignoreCase = true)) {
                fileName = fileName + MimeExtensions.extensions[mimeType] as String?
            }
            return if (mimeType != null && mimeType.equals("video/mp4", ignoreCase = true)) {
                fileName + MimeExtensions.extensions[mimeType] as String?
            } else {
                fileName
            }
        }

        /**
         * Creates the kind 11 instance on the first call and returns that same instance
         * afterwards.
         */
        @JvmStatic
        fun getInstance(): MultiServiceHolder {
            if (sharedInstance == null) {
                sharedInstance = MultiServiceHolder(11)
            }
            return sharedInstance!!
        }
    }
}
