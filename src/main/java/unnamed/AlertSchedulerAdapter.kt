/*
 * Holds one untyped delegate, picked when the object is built, and implements many unrelated
 * interfaces by casting that delegate to whatever each method needs. Each instance therefore
 * serves only the methods whose cast matches what it was built with, and any other call fails with
 * a cast exception. The companion object and the schedule methods turn stored user alert entities
 * into Outcome values for type, location, target and schedule. They catch OutcomeException and
 * return Outcome.failure instead of throwing. Other members build dotted screen paths, feed bytes
 * into a digest, store JSON rows, describe a one-segment index, reach a multi-profile WebView
 * store and decide how a campaign message is handled.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

class AlertSchedulerAdapter : ProfileRecordStore, RequestHandler, FileChannelSource, SplitStrategy,
    PurposeRecordStore, SegmentIndex, MenuItemClickHandler, ViewCommand, IndexedSource, DigestKeyUpdater {

    /**
     * This field is the object's only state. JvmField exposes it as a plain public field, so
     * outside code can replace it after construction. The no-argument constructor leaves it null.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Picks a delegate by code. Kind 27 gives the 4-byte buffer that updateDigest writes into, and
     * 17 gives a StateHolder. Any other code, for example 5, gives the FlagSetBuilder that
     * setEnabledAt expects.
     */
    constructor(kind: Int) {
        delegate = when (kind) {
            17 -> StateHolder(0)
            27 -> ByteBuffer.allocate(4)
            else -> FlagSetBuilder(0)
        }
    }

    /**
     * On API 30 and above, ViewControllerApi30 also has targetView set to the same view after it
     * is built. Below that, ViewControllerCompat is used.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 0)
            controller.targetView = view
            delegate = controller
        } else {
            delegate = ViewControllerCompat(view, 0)
        }
    }

    /**
     * Wraps an existing object as the delegate; getInstance and forCode build their instances this
     * way.
     */
    constructor(value: Any?) {
        delegate = value
    }

    /**
     * The delegate stays null, so every method that casts it fails until the field is set from
     * outside.
     */
    constructor()

    /**
     * Builds a dotted path from the runtime type of the screen. Forecast location kinds are
     * lowercased with Locale.ROOT, so the result does not depend on the device locale.
     */
    fun getScreenPath(screen: Screen?): String {
        // Branches are tested in order and the first matching type wins, which matters if one
        // screen class extends another. A null screen or an unlisted type gives an empty string.
        // For example, a PromoScreen with isPromo false gives "info.plus".
        return when (screen) {
            is InfoScreen -> "info"
            is SettingScreen -> "info." + (when (screen.type) {
                SettingType.TERMS -> "terms"
                SettingType.QA -> "questions"
                SettingType.ACCESSIBILITY -> "accessibility"
                else -> null
            })

            is PersonalScreen -> "info.personal"
            is AppSettingsScreen -> "info.appsettings"
            is PremiumScreen -> "info.premium"
            is PromoScreen -> "info." + (if (screen.isPromo) "promo" else "plus")
            is VoucherScreen -> "info.promo.voucher"
            is CustomizeScreen -> "info.customize"
            is WidgetScreen -> "info.widget"
            is CharityScreen -> "info.armoedefonds"
            is CharityConfirmScreen -> "info.armoedefonds.confirm"
            is CharityPremiumScreen -> "info.armoedefonds.subscription.premium"
            is CharityExternalScreen -> "info.armoedefonds.extern"
            is AccountScreen -> "info.personal.account"
            is ContentDetailsScreen -> "info.personal.content.details"
            is ContentEditScreen -> "info.personal.content.details.edit"
            is ContentScreen -> "info.personal.content"
            is UploadScreen -> "info.personal.upload"
            is UploadDetailsScreen -> "info.personal.upload.details"
            is SubscriptionScreen -> "info.subscription"
            is ConsentOnboardingScreen -> "onboarding.consent"
            is SubscriptionOnboardingScreen -> "onboarding.subscription"
            is PremiumOnboardingScreen -> "onboarding.subscription.premium"
            is AlertsScreen -> "alerts"
            is AlertDetailScreen -> "alerts." + ScreenNames.alertKey(screen.type)
            is NewAlertScreen -> "alerts.new"
            is WeatherNewsPlusScreen -> "weathernews.plus"
            is WeatherNewsListScreen -> "weathernews"
            is CarTrafficScreen -> "today.traffic.car"
            is TrainTrafficScreen -> "today.traffic.train"
            is TodayForecastScreen -> "today.forecast"
            is BeachScreen -> "today.beach"
            is TodayScreen -> "today"
            is TodayOverviewScreen -> "today"
            is WeatherNewsScreen -> "weathernews"
            is WeatherNewsCategoryScreen -> "weathernews." + screen.category
            is WeatherNewsArticleScreen -> "weathernews." + screen.slug
            is ForecastLocationScreen -> "forecast.location." + screen.kind.name.lowercase(Locale.ROOT)
            is SearchScreen -> "search"
            else -> ""
        }
    }

    /**
     * Holds the cached WebView profile wrapper and the converters from alert entities to Outcome
     * values.
     */
    companion object {
        /**
         * Cached result of getInstance. It is public and mutable, so outside code can preset it or
         * reset it.
         */
        @JvmField
        var instance: AlertSchedulerAdapter? = null

        /**
         * Feature support is checked before the cache, so every call throws when multi-profile is
         * unsupported, even if instance was set earlier. Otherwise the profile store is wrapped
         * once and the same object is returned afterwards.
         */
        @JvmStatic
        fun getInstance(): AlertSchedulerAdapter {
            if (!WebViewFeatureFlags.MULTI_PROFILE.isSupported()) {
                throw WebViewFeatureFlags.unsupportedException()
            }
            if (instance == null) {
                instance = AlertSchedulerAdapter(WebViewGlue.factory.getProfileStore())
            }
            return instance!!
        }

        /**
         * Encodes code with IntCodec, boxes it with ValueBox and makes the result the delegate.
         */
        @JvmStatic
        fun forCode(code: Int): AlertSchedulerAdapter {
            return AlertSchedulerAdapter(ValueBox.box(IntCodec.encode(code)))
        }

        /**
         * OFFERS alerts get NoAlertLocation whatever their other fields hold. Other alerts get
         * DynamicAlertLocation when locationIsDynamic is true, or a FixedAlertLocation from
         * buildLocation when it is false. For example, notificationId "campaign" yields
         * NoAlertLocation even when locationIsDynamic is null.
         */
        @JvmStatic
        fun resolveAlertContent(entity: UserAlertEntity): Outcome {
            return try {
                // A missing id is wrapped in OutcomeException, so it reaches the same catch and
                // becomes a failure rather than an exception.
                val notifId = entity.notificationId ?: throw OutcomeException(NullPointerException())

                // parseAlertType always succeeds, so an unknown id becomes UNKNOWN and still takes
                // the location path below.
                val type = parseAlertType(notifId).value as AlertType
                val content = when (type) {
                    AlertType.OFFERS -> {
                        NoAlertLocation
                    }

                    else -> {
                        val isDynamic = entity.locationIsDynamic ?: throw OutcomeException(NullPointerException())

                        if (isDynamic) {
                            DynamicAlertLocation
                        } else {
                            val locationResult = buildLocation(entity)
                            // The inner failure's error is rethrown unchanged, so the caller sees
                            // the original cause.
                            if (locationResult is OutcomeFailure) {
                                throw OutcomeException(locationResult.error)
                            }
                            // A result that is neither failure nor success is reported as
                            // UnmatchedBranchException.
                            if (locationResult !is OutcomeSuccess) {
                                throw UnmatchedBranchException(10)
                            }
                            locationResult.value as AlertLocation
                        }
                    }
                }
                OutcomeSuccess(content)
            } catch (ex: OutcomeException) {
                Outcome.failure(ex.error)
            }
        }

        /**
         * Only notify is required. targetType, targetKey, failedCount and muteUntilTimestamp are
         * passed to AlertTarget unchecked.
         */
        @JvmStatic
        fun buildAlertFilter(entity: UserAlertEntity): Outcome {
            return try {
                val notify = entity.notify ?: throw OutcomeException(NullPointerException())
                val result = AlertTarget(
                    entity.targetType,
                    entity.targetKey,
                    entity.failedCount,
                    entity.muteUntilTimestamp,
                    notify
                )
                OutcomeSuccess(result)
            } catch (ex: OutcomeException) {
                Outcome.failure(ex.error)
            }
        }

        /**
         * locationId is required and converted with toLong. A missing locationName becomes an
         * empty string instead of a failure.
         */
        @JvmStatic
        fun buildLocation(entity: UserAlertEntity): Outcome {
            return try {
                val locationId = entity.locationId ?: throw OutcomeException(NullPointerException())
                val locationName = entity.locationName ?: ""
                val result = FixedAlertLocation(
                    locationId.toLong(),
                    locationName
                )
                OutcomeSuccess(result)
            } catch (ex: OutcomeException) {
                Outcome.failure(ex.error)
            }
        }

        /**
         * Matches the stored notification id exactly and case-sensitively, so "Pollen" gives
         * UNKNOWN. The result is always a success, which lets callers read value without checking
         * for failure.
         */
        @JvmStatic
        fun parseAlertType(t: String): OutcomeSuccess {
            val type = when (t) {
                "icescrape" -> AlertType.ICE_SCRAPE
                "terrace" -> AlertType.TERRACE
                "pollen" -> AlertType.POLLEN
                "airquality" -> AlertType.AIR_QUALITY
                "rainalert" -> AlertType.RAIN
                "mosquito" -> AlertType.MOSQUITO
                "campaign" -> AlertType.OFFERS
                "uv" -> AlertType.UV
                "bbq" -> AlertType.BBQ
                "dayoverviewshort" -> AlertType.DAY_OVERVIEW
                "lightning" -> AlertType.LIGHTNING
                "warning" -> AlertType.WARNING
                else -> AlertType.UNKNOWN
            }
            return OutcomeSuccess(type)
        }
    }

    /**
     * Passing false does nothing; it does not remove an index that was already added.
     */
    fun setEnabledAt(index: Int, enabled: Boolean) {
        val builder = delegate as FlagSetBuilder
        if (enabled) {
            builder.add(index)
        }
    }

    /**
     * Moves one page back with smooth scrolling, but only while user input is enabled on the
     * helper's pager. It returns true in both cases, so the action always counts as handled.
     */
    override fun scrollPreviousPage(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = delegate as PageAccessibilityHelper
        val item = pager.currentItem - 1
        val target = helper.pager as ViewPager2
        if (target.isUserInputEnabled) {
            target.setCurrentItemInternal(item, true)
        }
        return true
    }

    /**
     * Adds bytes first, then the int's four big-endian bytes. A null value returns before anything
     * is added, so the digest is left untouched. For example, value 1 appends 00 00 00 01 after
     * bytes.
     */
    override fun updateDigest(
        bytes: ByteArray,
        value: Any?,
        messageDigest: MessageDigest
    ) {
        val intValue = value as Int? ?: return

        messageDigest.update(bytes)

        // The buffer from the kind-27 constructor is shared by all calls. Locking it stops
        // concurrent callers from interleaving the rewind and the putInt.
        synchronized(delegate as ByteBuffer) {
            val buffer = delegate as ByteBuffer
            // putInt advances the position to 4, so without this rewind a second call would
            // overflow the 4-byte buffer.
            buffer.position(0)
            messageDigest.update(buffer.putInt(intValue).array())
        }
    }

    /**
     * Returns null as soon as the loader gives no row. The decoded value is cast to PurposeRecord,
     * so a decoder that yields another type fails at the return.
     */
    override fun loadLatest(): PurposeRecord? {
        val store = delegate as RecordStore
        val loader = PurposeRowLoader.INSTANCE
        val decoder = RowDecoder(24)
        // Loads again while a row exists but cannot be decoded.
        while (true) {
            val row = loader.invoke(store) as StoredRow? ?: return null
            val decoded = decoder.invoke(row) ?: continue
            return decoded as PurposeRecord
        }
    }

    /**
     * Same loop as loadLatest, but with ProfileRowLoader, and the result is cast to ProfileRecord.
     */
    override fun findFirstMatch(): ProfileRecord? {
        val store = delegate as RecordStore
        val loader = ProfileRowLoader.INSTANCE
        val decoder = RowDecoder(25)
        // Loads again while a row exists but cannot be decoded.
        while (true) {
            val row = loader.invoke(store) as StoredRow? ?: return null
            val decoded = decoder.invoke(row) ?: continue
            return decoded as ProfileRecord
        }
    }

    /**
     * Runs the clear-all action on the store's database through DatabaseRunner, the same runner
     * that save and saveEntry use for inserts.
     */
    override fun clear() {
        DatabaseRunner.execute((delegate as RecordStore).database, StoreActions.clearAll)
    }

    /**
     * Stores the record as JSON under its id and key. saveEntry writes rows of the same (id, key,
     * json) shape but passes 1 instead of 0 to InsertRowTask.
     */
    override fun save(record: ProfileRecord) {
        val store = delegate as RecordStore
        val key = record.key
        val id = record.id
        val string = JsonConfig.json.encode(ProfileRecord.serializer(), record)
        val row = StoredRow(id, key, string)
        DatabaseRunner.execute(store.database, InsertRowTask(store, row, 0))
    }

    /**
     * Every index returns the same delegate entry.
     */
    override fun get(index: Int): IndexedEntry {
        return (delegate as IndexedEntry)
    }

    /**
     * The edit is completed with true and the entry read back while holding the cache's lock.
     * Other code that locks the cache therefore cannot run between the two steps. The method
     * returns null when the cache has no snapshot for the key.
     */
    fun getCachedEntry(): CacheSnapshotHandle? {
        val editor = delegate as CacheEditor
        val cache = editor.cache as DiskCache
        val snapshot: CacheSnapshot? = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        if (snapshot != null) {
            return CacheSnapshotHandle(snapshot)
        }
        return null
    }

    /**
     * Together these methods describe a single segment that spans the whole period: count 1,
     * number 0, starting at time 0.
     */
    override fun getAvailableSegmentCount(
        periodDurationUs: Long,
        nowUnixTimeUs: Long
    ): Long {
        return 1L
    }

    /**
     * The one segment lasts the whole period. For example, a 10,000,000 µs period gives segment 0
     * a duration of 10,000,000 µs.
     */
    override fun getDurationUs(
        segmentNum: Long,
        periodDurationUs: Long
    ): Long {
        return periodDurationUs
    }

    override fun getFirstAvailableSegmentNum(
        periodDurationUs: Long,
        nowUnixTimeUs: Long
    ): Long {
        return 0L
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun getNextSegmentAvailableTimeUs(
        periodDurationUs: Long,
        nowUnixTimeUs: Long
    ): Long {
        return -9223372036854775807L
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    /**
     * Any time maps to segment 0, the only segment.
     */
    override fun getSegmentNum(
        timeUs: Long,
        periodDurationUs: Long
    ): Long {
        return 0L
    }

    /**
     * The delegate itself is the URI for every segment number.
     */
    override fun getSegmentUrl(segmentNum: Long): SegmentUri {
        return (delegate as SegmentUri)
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    /**
     * Opens a new stream on every call. The caller owns the returned channel, and closing it also
     * closes the stream. A missing file throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        return FileInputStream(delegate as File).channel
    }

    /**
     * Purpose rows use ownerId as the row id and typeName as the key.
     */
    override fun saveEntry(purpose: PurposeRecord) {
        val store = delegate as RecordStore
        val typeName = purpose.typeName
        val ownerId = purpose.ownerId
        val json = JsonConfig.json.encode(PurposeRecord.serializer(), purpose)
        val row = StoredRow(ownerId, typeName, json)
        DatabaseRunner.execute(store.database, InsertRowTask(store, row, 1))
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Passes the request to the delegate function and returns its result unchanged.
     */
    override fun invokeRequest(request: RequestScope): Any? {
        val function = delegate as RequestFunction
        return function.invoke(request)
    }

    /**
     * Passes this adapter to SplitIterator as the strategy for splitting c with splitter.
     */
    override fun findAll(
        splitter: TextSplitter,
        c: CharSequence
    ): Iterator<*> {
        return SplitIterator(this, splitter, c)
    }

    /**
     * Feature support is checked on every call. The store returns an untyped object, which
     * BoundaryReflection.castTo adapts to ProfileBoundaryInterface before it is wrapped. The
     * delegate must be the profile store that getInstance provides.
     */
    fun getOrCreateProfile(name: String): WebProfile {
        if (!WebViewFeatureFlags.MULTI_PROFILE.isSupported()) {
            throw WebViewFeatureFlags.unsupportedException()
        }
        return WebProfile(
            BoundaryReflection.castTo(
                ProfileBoundaryInterface::class.java,
                (delegate as ProfileStoreBoundaryInterface).getOrCreateProfile(name)
            ) as ProfileBoundaryInterface
        )
    }

    /**
     * A control message is counted as shown without being displayed: its campaign records an
     * impression, and the manager queues a control impression. showMessageForEvent passes "false"
     * as shown for in-app messages and "true" for embedded ones.
     */
    fun sendControlImpression(message: CampaignMessage, shown: String) {
        SdkLog.info("SwrveSDK: %s is a control message and will not be displayed.", message.id)
        message.getCampaign().recordImpression()
        (delegate as CampaignManager).queueControlImpression(message.id, shown)
    }

    /**
     * Forwards the click with feature id 0 to the window callback. Its result tells the menu
     * whether the click was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (delegate as ToolbarWindowHost).windowCallback.onMenuItemSelected(0, item)
    }

    /**
     * Premium status is read once, and each option then becomes an item in the same order. Only
     * NEXT_TWELVE_HOURS on a case-1 radar is locked, and only for non-premium users. For example,
     * a non-premium user with options [X, NEXT_TWELVE_HOURS] gets locked values [false, true].
     */
    suspend fun timeSpanItems(options: List<TimeSpanOption>, radar: Radar?): List<TimeSpanItem> {
        val isPremium = (delegate as PremiumStatus).isPremium()
        return options.map { option ->
            val timeSpan = option.timeSpan
            val selected = option.selected
            // The table maps the radar's ordinal to a case number. A null radar gives -1, so no
            // option is locked.
            val radarCase = if (radar == null) -1 else RadarWhenMappings.`$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar`[radar.ordinal]
            var locked = false
            if (radarCase == 1) {
                when (timeSpan) {
                    TimeSpan.NEXT_TWELVE_HOURS -> if (!isPremium) {
                        locked = true
                    }

                    else -> {}
                }
            }
            TimeSpanItem(timeSpan, selected, option.index, locked)
        }
    }

    /**
     * The weekday start is required. The weekend start is read only when weekendIsActive is true,
     * so a null flag counts as inactive and the weekend part is null. The catch turns any
     * OutcomeException from ensureNotNull or bind into Outcome.failure.
     */
    fun fixedSchedule(entity: UserAlertEntity): Outcome {
        return try {
            val weekdaysWindowStart = entity.weekdaysWindowStart
            OutcomeBinding.ensureNotNull(weekdaysWindowStart)
            val weekdays = OutcomeBinding.bind(TimeOfDayParser.parse(weekdaysWindowStart.toLong())) as TimeOfDay
            val weekend = if (entity.weekendIsActive == true) {
                val weekendWindowStart = entity.weekendWindowStart
                OutcomeBinding.ensureNotNull(weekendWindowStart)
                OutcomeBinding.bind(TimeOfDayParser.parse(weekendWindowStart.toLong())) as TimeOfDay
            } else {
                null
            }
            OutcomeSuccess(FixedTimeSchedule(weekdays, weekend))
        } catch (ex: OutcomeException) {
            Outcome.failure(ex.error)
        }
    }

    /**
     * Works like fixedSchedule, but each active part needs both a start and an end. For example,
     * weekendIsActive true with a null weekendWindowEnd fails even when both weekday fields are
     * set.
     */
    fun rangeSchedule(entity: UserAlertEntity): Outcome {
        return try {
            val weekdaysWindowStart = entity.weekdaysWindowStart
            OutcomeBinding.ensureNotNull(weekdaysWindowStart)
            val weekdaysStart = OutcomeBinding.bind(TimeOfDayParser.parse(weekdaysWindowStart.toLong())) as TimeOfDay
            val weekdaysWindowEnd = entity.weekdaysWindowEnd
            OutcomeBinding.ensureNotNull(weekdaysWindowEnd)
            val weekdaysEnd = OutcomeBinding.bind(TimeOfDayParser.parse(weekdaysWindowEnd.toLong())) as TimeOfDay
            val weekdays = TimeRange(weekdaysStart, weekdaysEnd)
            val weekend = if (entity.weekendIsActive == true) {
                val weekendWindowStart = entity.weekendWindowStart
                OutcomeBinding.ensureNotNull(weekendWindowStart)
                val weekendStart = OutcomeBinding.bind(TimeOfDayParser.parse(weekendWindowStart.toLong())) as TimeOfDay
                val weekendWindowEnd = entity.weekendWindowEnd
                OutcomeBinding.ensureNotNull(weekendWindowEnd)
                val weekendEnd = OutcomeBinding.bind(TimeOfDayParser.parse(weekendWindowEnd.toLong())) as TimeOfDay
                TimeRange(weekendStart, weekendEnd)
            } else {
                null
            }
            OutcomeSuccess(RangeTimeSchedule(weekdays, weekend))
        } catch (ex: OutcomeException) {
            Outcome.failure(ex.error)
        }
    }

    /**
     * OFFERS and WARNING alerts get AlwaysSchedule and ignore isFixedTime and all window fields.
     * For example, "warning" with every time field null still succeeds. Other alerts need
     * isFixedTime, and bind turns a failure from the chosen builder into this method's failure.
     */
    fun resolveSchedule(entity: UserAlertEntity): Outcome {
        return try {
            val notifId = entity.notificationId ?: throw OutcomeException(NullPointerException())
            val type = parseAlertType(notifId).value as AlertType
            val schedule = when (type) {
                AlertType.OFFERS, AlertType.WARNING -> AlwaysSchedule

                else -> {
                    val isFixedTime = entity.isFixedTime
                    OutcomeBinding.ensureNotNull(isFixedTime)
                    if (isFixedTime) {
                        OutcomeBinding.bind(fixedSchedule(entity)) as AlertSchedule
                    } else {
                        OutcomeBinding.bind(rangeSchedule(entity)) as AlertSchedule
                    }
                }
            }
            OutcomeSuccess(schedule)
        } catch (ex: OutcomeException) {
            Outcome.failure(ex.error)
        }
    }

    /**
     * A null or empty event name does nothing. Otherwise the properties are set on the manager
     * before the lookup and reset after a found message is handled.
     */
    fun showMessageForEvent(eventName: String?, properties: Map<String, String>?) {
        val manager = delegate as CampaignManager
        if (!TextChecks.isNullOrEmpty(eventName)) {
            manager.ensureStarted()
            val inAppSettings = manager.config.inAppSettings
            manager.pendingProperties = properties
            // Any orientation other than 1 becomes 2, so only two values reach findMessage.
            val orientation = if (manager.getContext().resources.configuration.orientation != 1) 2 else 1
            var message: CampaignMessage?
            try {
                message = manager.findMessage(eventName, properties, orientation, Date())
            } catch (e: Exception) {
                SdkLog.error("Exception thrown in Swrve SDK", e)
                message = null
            }
            if (message != null) {
                if (message is InAppMessage) {
                    // In-app messages are shown only when canShow allows it. Control messages
                    // among them record an impression instead of being shown.
                    if (manager.canShow(message)) {
                        if (message.isControl) {
                            sendControlImpression(message, "false")
                        } else {
                            manager.show(message)
                        }
                    }
                } else if (message is EmbeddedMessage) {
                    // Embedded messages skip canShow. handleEmbedded runs for each of them, and
                    // control ones also record an impression.
                    manager.handleEmbedded()
                    if (message.isControl) {
                        sendControlImpression(message, "true")
                    }
                }
                manager.pendingProperties = null
            }
        }
    }

    /**
     * Only settings_version 3 uses SettingsV3Transform. Any other version logs an error and falls
     * back to DefaultSettingsTransform. A missing settings_version makes getInt throw
     * JSONException before a transform is chosen. Both branches pass the delegate, cast to
     * SettingsV3Transform, to buildFromJson.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): CrashSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null
            )
            transform = DefaultSettingsTransform(20)
        } else {
            transform = SettingsV3Transform()
        }
        return transform.buildFromJson(delegate as SettingsV3Transform, json)
    }
}
