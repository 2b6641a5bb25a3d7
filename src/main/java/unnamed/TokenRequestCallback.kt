/*
 * Bundles many unrelated callbacks and helpers behind one class whose two untyped fields, store
 * and context, mean something different depending on the constructor or setter used, and each
 * method casts them to the type it expects. Examples are a cookie set kept in step with shared
 * preferences, a SQLite cache-metadata table, a database connection manager with its driver, a
 * serializer cache, codec thread suppliers and an event transport factory. A method therefore
 * works only on an instance built for it; on any other instance the first cast throws a
 * ClassCastException. The cache-table methods need initialize to have stored the table name first,
 * and getInstance lazily builds one shared event-logging instance. Most remaining methods forward
 * to the object in store or map input data into display or result objects.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.database.sqlite.SQLiteOpenHelper
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import androidx.cardview.widget.CardView
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import nl.elletec.buienradar.data.components.li.LocationIntelligenceWorker
import nl.elletec.buienradar.domain.alert.model.AlertType
import org.json.JSONException
import org.json.JSONObject

class TokenRequestCallback :
    DragHandler,
    ActionModeCallback,
    ResponseCallAdapter,
    PageScrollCallback,
    ResultCallback,
    DatabaseDriver,
    CookieStore,
    SerializerCache,
    CodecAdapterFactory,
    DataReaderFactory {

    /**
     * First general-purpose slot; its runtime type depends on how the instance was set up, for
     * example a cookie set, an Int key size, a database helper, a transport factory or a
     * serializer factory.
     */
    @JvmField
    var store: Any? = null

    /**
     * Second slot, paired with store; holds for example the application context, shared
     * preferences, a cache table name, a continuation or a connection manager, depending on the
     * constructor or setter used.
     */
    @JvmField
    var context: Any? = null

    companion object {
        /**
         * Shared logging instance, filled lazily by getInstance and null until its first call.
         */
        @JvmField
        var instance: TokenRequestCallback? = null

        /**
         * The column order fixes the cursor indexes getAll reads: 0 is name, 1 is length, 2 is the
         * last touch timestamp.
         */
        @JvmField
        val COLUMNS: Array<String> = arrayOf("name", "length", "last_touch_timestamp")

        /**
         * Built once with argument 8 and placed in context by every instance made from a
         * FileStore, so all such instances share it.
         */
        @JvmField
        val defaultCache: MemoryCache = MemoryCache(8)

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TokenRequestCallback {
            var current = instance
            if (current == null) {
                EventTransportRuntime.initialize(context.applicationContext)
                val runtime = EventTransportRuntime.getInstance()
                val applicationContext = context.applicationContext
                val transportFactory = runtime.newFactory(TransportDestination.LEGACY)
                current = TokenRequestCallback()
                current.context = applicationContext
                current.store = transportFactory
                instance = current
            }
            return current
        }
    }

    /**
     * Variant 29 builds the reader setup used by createDataSource: the application context plus an
     * HTTP reader factory. Any other value builds the persistent cookie jar, loading every string
     * entry of the cookie_persistance preferences into a concurrent set.
     */
    constructor(context: Context, variant: Int) {
        when (variant) {
            29 -> {
                val factory = HttpDataReaderFactory()
                this.context = context.applicationContext
                store = factory
            }
            else -> {
                // A set view over a ConcurrentHashMap, so it tolerates concurrent access and keeps
                // at most one element per PersistedCookie equality.
                val cookies: MutableSet<PersistedCookie> = Collections.newSetFromMap(ConcurrentHashMap())
                store = cookies
                val sharedPreferences = context.getSharedPreferences("cookie_persistance", 0)
                this.context = sharedPreferences
                // Keys whose stored JSON can no longer be parsed are dropped from the preferences
                val invalidKeys = ArrayList<String>()
                for ((key, value) in sharedPreferences.all) {
                    // Non-string preference values are skipped and left in place.
                    val json = value as? String ?: continue
                    try {
                        cookies.add(PersistedCookie(json))
                    } catch (e: JSONException) {
                        invalidKeys.add(key)
                    }
                }
                // Removals are batched into one editor and applied asynchronously, and only when a
                // parse failed, so a clean load writes nothing.
                if (invalidKeys.isNotEmpty()) {
                    val editor = sharedPreferences.edit()
                    for (key in invalidKeys) {
                        editor.remove(key)
                    }
                    editor.apply()
                }
            }
        }
    }

    /**
     * Deletes each named row inside one non-exclusive transaction, so the deletions either all
     * commit or, on an SQLException, none do and the error is rethrown wrapped. context must
     * already hold the table name from initialize; a name with no row deletes nothing, and a
     * duplicate name is harmless.
     */
    @Throws(CacheDatabaseException::class)
    fun removeAll(names: Set<*>) {
        val tableName = context as String
        try {
            val writableDatabase = (store as com.bitmovin.player.core.M.a).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (name in names) {
                    writableDatabase.delete(tableName, "name = ?", arrayOf(name as String))
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * replaceOrThrow inserts a row, or replaces the row that has the same primary key name.
     * Calling it twice for one name keeps only the latest length and timestamp. context must hold
     * the table name from initialize.
     */
    @Throws(CacheDatabaseException::class)
    fun putEntry(length: Long, lastTouchTimestamp: Long, name: String?) {
        val tableName = context as String
        try {
            val writableDatabase = (store as com.bitmovin.player.core.M.a).writableDatabase
            val values = ContentValues()
            values.put("name", name)
            values.put("length", length)
            values.put("last_touch_timestamp", lastTouchTimestamp)
            writableDatabase.replaceOrThrow(tableName, null, values)
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * Builder step paired with build: stores the key size in store and accepts only 16 or 32. Any
     * other value, such as 24, throws and leaves store unchanged.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize)
            )
        }
        store = keySize
    }

    /**
     * Copies the four insets into the card's k, then passes each inset plus the matching field of
     * j to CardView.a; for example, left 4 with j.left 8 passes 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = context as CardView
        cardView.k.set(left, top, right, bottom)
        val contentPadding = cardView.j
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    /**
     * Requires context to be a Context. The finished message goes to send, which needs store to be
     * the transport factory set by getInstance.
     */
    fun logEvent(event: AdsLogEvent) {
        val builder = AdsLogFactory.newBuilder(context as Context)
        builder.prepare()
        AdsLogMessage.setEvent(builder.message as AdsLogMessage, event)
        send(builder.build() as AdsLogMessage)
    }

    /**
     * Each call fetches the TV_ADS_LIB transport with proto encoding and a to-bytes transformer,
     * then schedules the message at default priority with a LoggingScheduleCallback.
     */
    fun send(message: AdsLogMessage) {
        (store as EventTransportFactory)
            .getTransport("TV_ADS_LIB", PayloadEncoding("proto"), PayloadTransformers.TO_BYTES)
            .schedule(TransportEvent(null, message, EventPriority.DEFAULT, null), LoggingScheduleCallback(5))
    }

    /**
     * Two-level cache: context maps each Java class to an entry, and that entry maps the list of
     * type-argument keys to a result holder. Using putIfAbsent at both levels means racing threads
     * end up with whichever value was stored first. The return is either the serializer or a
     * FailedResult wrapping the thrown error.
     */
    override fun getSerializer(kClass: TypeClassRef, types: ArrayList<*>): Any? {
        val cache = context as ConcurrentHashMap<Class<*>, ParametrizedCacheEntry>
        val javaClass = ClassRefs.toJavaClass(kClass)
        var entry = cache[javaClass]
        if (entry == null) {
            entry = ParametrizedCacheEntry()
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        // Each type argument is wrapped in a TypeRefKey so the list can serve as a map key; the
        // same class with different arguments gets a separate slot.
        val keys = ArrayList<TypeRefKey>(types.size)
        for (type in types) {
            keys.add(TypeRefKey(type as TypeRef))
        }
        val serializers = entry.serializers
        var cached = serializers[keys]
        if (cached == null) {
            // A failed lookup is cached as well, so it is not retried
            val result: Any = try {
                (store as SerializerFactory).invoke(kClass, types) as KSerializer<*>
            } catch (e: Throwable) {
                FailedResult(e)
            }
            val holder = ResultHolder(result)
            // If another thread stored a holder first, that holder wins and this freshly computed
            // result is discarded.
            cached = serializers.putIfAbsent(keys, holder) ?: holder
        }
        return (cached as ResultHolder).result
    }

    /**
     * Each cookie is removed and then added, so a stored element that compares equal is replaced
     * by the new one; add alone would keep the old one. Each cookie is also written as JSON under
     * its storage key, overwriting any earlier value, and all writes go out in one asynchronous
     * apply.
     */
    override fun saveFromResponse(url: RequestUrl, cookies: List<*>) {
        val stored = store as MutableSet<PersistedCookie>
        val editor = (context as SharedPreferences).edit()
        val persisted = ArrayList<PersistedCookie>(cookies.size)
        for (cookie in cookies) {
            persisted.add(PersistedCookie(cookie as WebCookie))
        }
        for (entry in persisted) {
            stored.remove(entry)
            stored.add(entry)
            val key = entry.storageKey()
            val values = HashMap<String, Any?>()
            val cookie = entry.cookie
            values["name"] = cookie.name
            values["value"] = cookie.value
            values["expiresAt"] = cookie.expiresAt
            values["domain"] = cookie.domain
            values["path"] = cookie.path
            // Only these five fields go into the stored JSON.
            val json = JSONObject(values as Map<*, *>).toString()
            editor.putString(key, json)
        }
        editor.apply()
    }

    /**
     * Works only on the variant-29 instance: wraps a fresh HTTP reader together with the
     * application context.
     */
    override fun createDataSource(): DataReader =
        ContextDataReader(context as Context, (store as HttpDataReaderFactory).createDataSource())

    override fun onMenuItemSelected(actionMode: CompatActionMode, menuItem: MenuItem): Boolean =
        (store as ActionModeCallback).onMenuItemSelected(actionMode, menuItem)

    /**
     * The result and error are committed to the state store before the continuation resumes, so
     * the resumed code sees the updated state. The continuation receives true only when result is
     * non-null.
     */
    override fun onResult(result: ResultData?, error: ResultError?) {
        val stateStore = (store as StateHolder).stateStore
        val editor = stateStore.edit()
        editor.setResult(result, error)
        stateStore.commit(editor)
        (context as PendingContinuation).resumeWith(Result.success(result != null))
    }

    override fun responseType(): Type = store as Type

    /**
     * The wrapped callback finishes first, then any pending popup show is unposted. A running fade
     * is cancelled before a new fade to alpha 0 starts, so two animations never drive the same
     * view. Finally the compat callback is told, actionMode is cleared, and insets and
     * back-callback state are refreshed.
     */
    override fun onActionModeFinished(actionMode: CompatActionMode) {
        (store as ActionModeCallback).onActionModeFinished(actionMode)
        val delegate = context as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val previousAnimation = delegate.fadeAnimation
            if (previousAnimation != null) {
                previousAnimation.cancel()
            }
            val fadeOut = ViewHelper.animate(delegate.actionModeView)
            fadeOut.alpha(0.0f)
            delegate.fadeAnimation = fadeOut
            fadeOut.setListener(FadeOutListener(this, 2))
        }
        delegate.compatCallback.onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        subDecor.requestApplyInsets()
        delegate.updateBackCallbackState()
    }

    /**
     * With no executor in context, the call is returned unchanged; otherwise it is wrapped in an
     * ExecutorApiCall bound to that executor.
     */
    override fun adapt(call: ApiCall): Any {
        val executor = context as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorApiCall(executor, call)
    }

    override fun onCreateActionMode(actionMode: CompatActionMode, menu: Menu): Boolean =
        (store as ActionModeCallback).onCreateActionMode(actionMode, menu)

    override fun openDatabase(name: String): DatabaseConnection {
        var path = name
        val manager = context as ConnectionManager
        // An in-memory name is passed through unchanged; any other name is resolved to an absolute
        // path in the app's database directory.
        if (path != ":memory:") {
            path = manager.config.context.getDatabasePath(path).absolutePath
        }
        // The flag is true only before configuration, outside initialization and for a file-backed
        // path; an in-memory database always gets false.
        val databaseLock = ExclusiveDatabaseLock(path, !manager.configured && !manager.initializing && path != ":memory:")
        val threadLock = databaseLock.threadLock
        threadLock.lock()
        try {
            val fileLock = databaseLock.processLock
            if (fileLock != null) {
                try {
                    // Any failure while locking is rethrown as an IllegalStateException that names
                    // the path and keeps the original error as its cause.
                    fileLock.lock()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                        e
                    )
                }
            }
            try {
                if (manager.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (store as DatabaseDriver).openDatabase(path)
                if (!manager.configured) {
                    try {
                        manager.initializing = true
                        ConnectionManager.configureDatabase(manager, connection)
                    } finally {
                        manager.initializing = false
                    }
                } else {
                    // Write-ahead logging pairs with synchronous NORMAL; every other journal mode
                    // uses FULL.
                    if (manager.config.journalMode == DatabaseJournalMode.WRITE_AHEAD_LOGGING) {
                        SqlStatements.exec(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlStatements.exec(connection, "PRAGMA synchronous = FULL")
                    }
                    ConnectionManager.applyPragmas(connection)
                    manager.callbacks.onOpen(connection)
                }
                return connection
            } finally {
                // The lock channel is closed after every open, whether it succeeded or failed, and
                // the field is cleared even if close throws. Closing the channel releases its file
                // lock, so the process lock covers only the setup of the connection.
                if (fileLock != null) {
                    val channel = fileLock.lockChannel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.lockChannel = null
                        }
                    }
                }
            }
        } finally {
            // Released last, after the file lock, in the reverse of the order the locks were
            // taken.
            threadLock.unlock()
        }
    }

    /**
     * Runs the block under UserInput priority on the drag target held in context, passing this
     * instance as the block's argument.
     */
    override suspend fun drag(block: DragBlock) {
        (context as DraggableTarget).drag(DragPriority.UserInput) {
            block.invoke(this@TokenRequestCallback)
        }
    }

    /**
     * Returns the stored cookies that match the URL and purges expired ones as a side effect.
     * Expired entries are collected during the loop and then removed, in one apply, from both the
     * set and the preferences.
     */
    override fun getCookies(url: RequestUrl): List<WebCookie> {
        val expired = ArrayList<PersistedCookie>()
        val matching = ArrayList<WebCookie>()
        val stored = store as MutableSet<PersistedCookie>
        for (entry in stored) {
            val cookie = entry.cookie
            if (cookie.expiresAt < System.currentTimeMillis()) {
                expired.add(entry)
                continue
            }
            val domain = cookie.domain
            val host = url.host
            // Host-only cookies need an exact host match; all other cookies go through
            // CookieMatching.domainMatch.
            val domainMatches = if (cookie.hostOnly) {
                host == domain
            } else {
                CookieMatching.domainMatch(host, domain)
            }
            if (!domainMatches) {
                continue
            }
            val cookiePath = cookie.path
            val encodedPath = url.encodedPath()
            // A path of /docs matches /docs and /docs/a but not /docsx, while a path ending in a
            // slash matches by prefix alone. When the paths differ and the prefix holds,
            // encodedPath is longer than cookiePath, so the character at cookiePath.length exists.
            val pathMatches = encodedPath == cookiePath ||
                encodedPath.startsWith(cookiePath) &&
                (cookiePath.endsWith("/") || encodedPath[cookiePath.length] == '/')
            // Secure cookies are returned only for HTTPS URLs.
            if (pathMatches && (!cookie.secure || url.isHttps())) {
                matching.add(cookie)
            }
        }
        if (expired.isNotEmpty()) {
            val editor = (context as SharedPreferences).edit()
            for (entry in expired) {
                stored.remove(entry)
                editor.remove(entry.storageKey())
            }
            editor.apply()
        }
        return matching
    }

    /**
     * Requests new insets on the sub-decor on every prepare, then returns the wrapped callback's
     * answer.
     */
    override fun onPrepareActionMode(actionMode: CompatActionMode, menu: Menu): Boolean {
        val subDecor = (context as CompatDelegate).subDecor
        subDecor.requestApplyInsets()
        return (store as ActionModeCallback).onPrepareActionMode(actionMode, menu)
    }

    /**
     * Does nothing; this implementation ignores scroll progress.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float) {
    }

    /**
     * Needs setKeySize to have put the size in store and context to hold the variant. A missing
     * piece is reported through Checks.fail, with the key size checked first, and null is
     * returned.
     */
    fun build(): AesKeyParameters? {
        val keySize = store as Int?
        if (keySize != null) {
            if (context as AesVariant? != null) {
                return AesKeyParameters(keySize, context as AesVariant)
            }
            Checks.fail("Variant is not set")
            return null
        }
        Checks.fail("Key size is not set")
        return null
    }

    /**
     * Creates an empty marker file, named by store, in the file store's root directory.
     * createNewFile leaves an existing file untouched, and an IOException is logged rather than
     * thrown.
     */
    fun create() {
        val markerName = store as String
        try {
            val fileStore = context as FileStore
            File(fileStore.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /**
     * Creates the codec by name, builds an enqueuer on the thread from context's supplier and the
     * adapter on the thread from store's supplier, then initializes the adapter with format,
     * surface, crypto and flags. On any exception it releases the adapter if one was built,
     * otherwise the bare codec if it exists, and then rethrows.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val codecName = (configuration.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            val bufferEnqueuer = AsyncBufferEnqueuer(codec, (context as HandlerThreadSupplier).get() as HandlerThread)
            adapter = AsyncCodecAdapter(
                codec,
                (store as HandlerThreadSupplier).get() as HandlerThread,
                bufferEnqueuer,
                configuration.loudnessController as LoudnessController?
            )
            Trace.endSection()
            val surface = configuration.surface as Surface?
            // Without an output surface, codecs that support it are configured for detached surface mode
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            AsyncCodecAdapter.initialize(
                adapter,
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            val createdAdapter = adapter
            if (createdAdapter == null) {
                codec?.release()
            } else {
                createdAdapter.release()
            }
            throw e
        }
    }

    /**
     * Reads every row of the table named in context into a map keyed by name; use closes the
     * cursor on return or error, and an empty table gives an empty map.
     */
    @Throws(CacheDatabaseException::class)
    fun getAll(): HashMap<String, CacheFileInfo> {
        try {
            val tableName = context as String
            val cursor = (store as com.bitmovin.player.core.M.a).readableDatabase
                .query(tableName, COLUMNS, null, null, null, null, null)
            cursor.use {
                val entries = HashMap<String, CacheFileInfo>(it.count)
                while (it.moveToNext()) {
                    val name: String = it.getString(0)
                    val length = it.getLong(1)
                    val lastTouchTimestamp = it.getLong(2)
                    entries[name] = CacheFileInfo(length, lastTouchTimestamp)
                }
                return entries
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * Must run before the other table methods because it sets context to the per-uid table name;
     * uid 255, for example, gives the suffix ff. When the stored version for that uid is not 1,
     * one transaction sets the version to 1 and drops and recreates the table, discarding its
     * rows.
     */
    @Throws(CacheDatabaseException::class)
    fun initialize(uid: Long) {
        val databaseProvider: SQLiteOpenHelper = store as com.bitmovin.player.core.M.a
        try {
            val hexUid = java.lang.Long.toHexString(uid)
            context = "ExoPlayerCacheFileMetadata" + hexUid
            if (SchemaVersions.getVersion(databaseProvider.readableDatabase, 2, hexUid) != 1) {
                val writableDatabase = databaseProvider.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    SchemaVersions.setVersion(writableDatabase, 2, hexUid, 1)
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + (context as String))
                    writableDatabase.execSQL(
                        "CREATE TABLE " + (context as String) +
                            " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"
                    )
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * Loads the alert for fixed default settings: rain, enabled, current location and two time
     * ranges. Separately from that result, it records in preferences whether setup is incomplete.
     * Notifications are checked first, then location, then background location, so the first
     * missing permission sets the status. Only a VALID status stores false.
     */
    suspend fun loadAlertState(): Outcome {
        val settings = AlertSettings(
            null,
            AlertType.RAIN,
            true,
            TimeRangeTiming(
                TimeRange(TimeOfDay(7, 0), TimeOfDay(22, 0)),
                TimeRange(TimeOfDay(9, 0), TimeOfDay(22, 0))
            ),
            CurrentLocation,
            null
        )
        val result = (store as AlertRepository).loadAlert(settings)
        val permissions = context as AlertPermissions
        val usesCurrentLocation = settings.enabled && settings.location is CurrentLocation
        val areNotificationsEnabled = (permissions.notificationPermission as NotificationPermission)
            .appComponent.notifications.manager.areNotificationsEnabled()
        val valid = AlertSetupStatus.VALID
        val status = if (!areNotificationsEnabled) {
            AlertSetupStatus.NO_PUSH_PERMISSION
        } else if (usesCurrentLocation && !(permissions.locationPermission as LocationPermission).isGranted()) {
            AlertSetupStatus.NO_LOCATION_PERMISSION
        } else if (usesCurrentLocation && !(permissions.backgroundLocationPermission as BackgroundLocationPermission).isGranted()) {
            AlertSetupStatus.NO_BACKGROUND_LOCATION
        } else {
            valid
        }
        val preferences = permissions.alertPreferences as AlertPreferences
        preferences.storage.putBoolean("CACHED_ALERT_ERROR", status != valid)
        return result as Outcome
    }

    /**
     * Takes each section's first entry, or its second when useFirstEntry is false; sections with
     * no entries, or with only one when the second is wanted, produce no row. A null level shows
     * as "-", and warning colors are always listed red, purple, orange, yellow.
     */
    fun toForecastRows(table: ForecastTable, useFirstEntry: Boolean): ImmutableItems {
        val rows = ArrayList<ForecastRow>()
        for (item in table.sections) {
            val section = item as ForecastSection
            val entries = section.entries
            if (entries.isEmpty()) {
                continue
            }
            val entry: ForecastEntry? = if (useFirstEntry) {
                entries.first() as ForecastEntry
            } else if (entries.size <= 1) {
                null
            } else {
                entries[1] as ForecastEntry
            }
            if (entry != null) {
                val title = section.title
                val range = (store as RangeFormatter).format(entry.minimum, entry.maximum)
                val level = entry.level?.toString() ?: "-"
                val time = (context as TimeFormatter).format(entry.timestamp, true)
                val colors = ArrayList<WarningColor>()
                if (entry.hasRedWarning) {
                    colors.add(WarningColor.RED)
                }
                if (entry.hasPurpleWarning) {
                    colors.add(WarningColor.PURPLE)
                }
                if (entry.hasOrangeWarning) {
                    colors.add(WarningColor.ORANGE)
                }
                if (entry.hasYellowWarning) {
                    colors.add(WarningColor.YELLOW)
                }
                rows.add(ForecastRow(title, range, level, time, ImmutableCollections.from(colors)))
            }
        }
        return ImmutableCollections.from(rows)
    }

    /**
     * Builds one item per AlertType in enum order, using the value of the first matching config or
     * null when none matches, then drops UNKNOWN and LIGHTNING. Only DAY_OVERVIEW gets true for
     * the fourth argument.
     */
    fun toAlertTypeItems(configs: List<*>): ImmutableItems {
        val entries = AlertType.entries
        val items = ArrayList<AlertTypeItem>(entries.size)
        for (type in entries) {
            val config = configs.firstOrNull { (it as AlertConfig).type == type } as AlertConfig?
            val value = config?.value
            val iconRes = (context as AlertIcons).iconFor(type)
            val titleRes = (store as AlertTitles).titleFor(type)
            items.add(AlertTypeItem(type, iconRes, titleRes, type == AlertType.DAY_OVERVIEW, value))
        }
        val visibleItems = ArrayList<AlertTypeItem>()
        for (item in items) {
            val type = item.type
            if (type != AlertType.UNKNOWN && type != AlertType.LIGHTNING) {
                visibleItems.add(item)
            }
        }
        return ImmutableCollections.from(visibleItems)
    }

    /**
     * Maps the DTO to a timing and returns the first FailureOutcome unchanged. A TimeOfDay
     * constructor that throws becomes a failure instead of propagating, and range failures come
     * from the mapper in context. The end part is converted only when hasEnd is set; otherwise it
     * stays null.
     */
    fun toAlertTiming(dto: AlertTimingDto): Outcome {
        val rangeMapper = context as TimeRangeMapper
        val timing: AlertTiming = when (dto) {
            is FixedTimeDto -> {
                val startTime = dto.start
                val startResult: Outcome = try {
                    SuccessOutcome(TimeOfDay(startTime.hour, startTime.minute))
                } catch (e: Throwable) {
                    FailureOutcome(e)
                }
                val start = when (startResult) {
                    is FailureOutcome -> return startResult
                    is SuccessOutcome -> startResult.value as TimeOfDay
                }
                var end: TimeOfDay? = null
                if (dto.hasEnd) {
                    val endTime = dto.end
                    val endResult: Outcome = try {
                        SuccessOutcome(TimeOfDay(endTime.hour, endTime.minute))
                    } catch (e: Throwable) {
                        FailureOutcome(e)
                    }
                    end = when (endResult) {
                        is FailureOutcome -> return endResult
                        is SuccessOutcome -> endResult.value as TimeOfDay
                    }
                }
                FixedTimeTiming(start, end)
            }
            is TimeRangeDto -> {
                val startResult = rangeMapper.map(dto.start)
                val start = when (startResult) {
                    is FailureOutcome -> return startResult
                    is SuccessOutcome -> startResult.value as TimeRange
                }
                var end: TimeRange? = null
                if (dto.hasEnd) {
                    val endResult = rangeMapper.map(dto.end)
                    end = when (endResult) {
                        is FailureOutcome -> return endResult
                        is SuccessOutcome -> endResult.value as TimeRange
                    }
                }
                TimeRangeTiming(start, end)
            }
            is NoTimingDto -> NoTiming
        }
        return SuccessOutcome(timing)
    }

    /**
     * Logs only when verbose logging is enabled for the tag. A message without a name is ignored,
     * a missing params bundle becomes an empty one, and a null listener drops the event.
     */
    fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            // Events that originate from Crashlytics itself go to a separate listener
            val listener: AnalyticsEventListener? = if ("clx" == params.getString("_o")) {
                store as CrashlyticsEventListener?
            } else {
                context as BreadcrumbEventListener?
            }
            listener?.onEvent(name, params)
        }
    }

    /**
     * Maps the plan ordinal to an offer tag: 3 and 5 give monthly, 4 and 6 give yearly, 7 gives
     * specialoffer, and any other gives none. With a tag, each product that has an offer carrying
     * it leads to a resume call with that product and its first matching offer. Without a tag, or
     * when no product matched, the first product goes out with no offer, or null if the list is
     * empty.
     */
    fun onProductDetailsResponse(billingResponse: BillingResponse, response: ProductDetailsResult) {
        val continuation = context as PendingContinuation
        val products = response.products as List<StoreProduct>
        val offerTag = when ((store as SubscriptionPlan).ordinal) {
            3 -> "monthly"
            4 -> "yearly"
            5 -> "monthly"
            6 -> "yearly"
            7 -> "specialoffer"
            else -> null
        }
        if (offerTag != null) {
            var selectedOffer: SubscriptionOffer? = null
            for (product in products) {
                val offers = product.offers
                if (offers != null) {
                    var matchingOffer: SubscriptionOffer? = null
                    for (candidate in offers) {
                        val offer = candidate as SubscriptionOffer
                        if (offer.tags.any { (it as String) == offerTag }) {
                            matchingOffer = offer
                            break
                        }
                    }
                    if (matchingOffer != null) {
                        ContinuationResumer.resumeIfActive(continuation, ProductSelection(product, matchingOffer))
                        selectedOffer = matchingOffer
                    }
                }
            }
            if (selectedOffer == null) {
                ContinuationResumer.resumeIfActive(continuation, ProductSelection(products.firstOrNull(), null))
            }
            return
        }
        ContinuationResumer.resumeIfActive(continuation, ProductSelection(products.firstOrNull(), null))
    }

    /**
     * Status 0 posts the typeface to the callback; any other status posts a failure runnable that
     * carries the status. Both paths go through the executor rather than calling the callback
     * directly.
     */
    fun onTypefaceResult(result: TypefaceResult) {
        val executor = context as HandlerExecutor
        val callback = store as TypefaceCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceRunnable(4, callback, typeface))
            return
        }
        executor.execute(TypefaceFailureRunnable(callback, status, 0))
    }

    /**
     * Sets both slots exactly as given, for instances whose methods cast them later.
     */
    constructor(store: Any?, context: Any?) {
        this.store = store
        this.context = context
    }

    /**
     * Schedules the one-time location work only when FUNCTIONAL_PERMISSION is true. Its only
     * constraint is a connected network, and it is enqueued under a fixed unique name with policy
     * KEEP.
     */
    constructor(context: Context, settings: SettingsStore) {
        this.context = context
        this.store = settings
        if (settings.preferences.getBoolean("FUNCTIONAL_PERMISSION", false)) {
            val builder: WorkBuilder = OneTimeWorkBuilder(LocationIntelligenceWorker::class.java)
            val contentUriTriggers = LinkedHashSet<Any?>()
            val constraints = WorkConstraints(
                NetworkRequestSpec(null),
                RequiredNetwork.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                contentUriTriggers.toSet()
            )
            val request = (builder.setConstraints(constraints) as OneTimeWorkBuilder).build() as OneTimeWork
            val scheduler = WorkSchedulers.getInstance(context)
            scheduler.enqueueUniqueWork("LOCATION_INTELLIGENCE_ONE_TIME_WORK", UniqueWorkPolicy.KEEP, request)
        }
    }

    /**
     * Sets only context and leaves store null, so it suits methods that read context alone, such
     * as adapt and drag.
     */
    constructor(context: Any?) {
        this.context = context
    }

    constructor(fileStore: FileStore) {
        this.store = fileStore
        context = defaultCache
    }

    /**
     * Setup for openDatabase: the manager goes in context and the wrapped driver in store.
     */
    constructor(manager: ConnectionManager, driver: DatabaseDriver) {
        this.context = manager
        this.store = driver
    }

    /**
     * Setup for getSerializer: the factory goes in store and a fresh cache map in context, so
     * separate instances never share cached serializers.
     */
    constructor(factory: SerializerFactory) {
        this.store = factory
        context = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Puts the same object in both slots.
     */
    constructor(component: LinkedComponent) {
        this.context = component
        store = component
    }

    /**
     * Leaves both slots null; getInstance fills them after construction.
     */
    constructor()
}
