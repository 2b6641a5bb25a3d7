/*
 * Bundles many unrelated small handlers into one class: each instance carries an integer kind plus
 * two untyped slots, primary and secondary, and each constructor fills those slots with one
 * specific pair of collaborators. Methods cast the slots back to the types they expect, so a
 * method only works on an instance built by the matching constructor; on any other layout the cast
 * throws. accept, onComplete and toString choose a branch by kind, and their else branches take
 * every kind not listed, while the remaining methods assume a fixed layout without checking kind.
 * The covered work ranges over Weerzine menu entries, view bounds and insets, the location button,
 * lazily filled flag slots, binder calls, cast route setup and key data creation.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import com.google.android.gms.common.api.Status
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.common.util.concurrent.ListenableFuture
import com.sytanex.Buienradar.R
import java.io.OutputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReferenceArray
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

class MultiTypeHandler : StateTransform, RemoteCallHandler, RequestProgressListener, InsetsListener,
    CompletionListener, AsyncFutureCallable {

    /**
     * Tag chosen by the constructor; accept, onComplete and toString branch on it, and it never
     * changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot; its type depends entirely on which constructor ran, and captureStreams
     * and updateIntro overwrite it later.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, typed per constructor like primary; captureStreams is the only method
     * that reassigns it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * With kind 5 the slots hold the Weerzine menu used by findEntry, indexOfEntry, updateIntro
     * and the replace methods; primary stays null until updateIntro caches a greetings list there.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Six entries in a fixed order: the intro first, with no menu item, then news, photos,
            // videos, tips and partners, each paired with its WeerzineMenuItem.
            5 -> secondary = CollectionBuilders.arrayListOf(
                ContentMenuEntry(IntroSection(null, null, null), null),
                ContentMenuEntry(NewsSection(null, 3), WeerzineMenuItem.NEWS),
                ContentMenuEntry(PhotosSection(null, 3), WeerzineMenuItem.PHOTOS),
                ContentMenuEntry(VideosSection(null, 3), WeerzineMenuItem.VIDEOS),
                ContentMenuEntry(TipsSection(null, 3), WeerzineMenuItem.TIPS),
                ContentMenuEntry(PartnersSection(null, 3), WeerzineMenuItem.PARTNERS),
            )

            // Kind 27 leaves both slots null.
            27 -> {}
            else -> {
                // Every other kind given here gets a 16-slot ReferenceSlots array plus a fresh
                // ReferenceQueue.
                primary = ReferenceSlots(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    constructor(context: Context?) {
        kind = 15
        primary = context
    }

    /**
     * The first argument is stored in secondary and the third in primary, so callers pass the pair
     * in reverse slot order.
     */
    constructor(second: Any?, marker: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Both kind 25 constructors leave exactly one slot set, so which slot is non-null shows
     * whether callbacks or a listener was supplied.
     */
    constructor(callbacks: ClientCallbacks?) {
        kind = 25
        primary = callbacks
        secondary = null
    }

    constructor(listener: ClientListener?) {
        kind = 25
        primary = null
        secondary = listener
    }

    /**
     * onComplete for kind 11 removes this task from the registry's pending set, so the same
     * registry and task must be paired here.
     */
    constructor(registry: PendingTaskRegistry, task: TaskSource?) {
        kind = 11
        primary = task
        secondary = registry
    }

    /**
     * Flag slots start all null; booleanFlag, longFlag and stringFlag fill each index at most
     * once, and size fixes the valid index range.
     */
    constructor(factory: FlagFactory?, size: Int) {
        kind = 26
        secondary = factory
        primary = AtomicReferenceArray<Flag?>(size)
    }

    /**
     * Rejects a primitive class that the key manager has no factory for, with Void accepted as a
     * special case.
     */
    constructor(keyManager: KeyManagerBase, primitiveClass: Class<*>) {
        kind = 21
        if (!(keyManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass)
            && Void::class.java != primitiveClass
        ) {
            Failures.illegalArgument(
                TextJoiner.concat(
                    "Given internalKeyMananger ",
                    keyManager.toString(),
                    " does not support primitive class ",
                    primitiveClass.name
                )
            )
            throw NullPointerException()
        }
        primary = keyManager
        secondary = primitiveClass
    }

    /**
     * Only the loader and resolver are stored for loadVast; the type parser is not kept.
     */
    constructor(typeParser: WarningTypeParser?, loader: VastDocumentLoader?, resolver: UrlResolver?) {
        kind = 9
        primary = loader
        secondary = resolver
    }

    /**
     * Registers a measurement listener wrapping this handler as soon as the object is built, and
     * keeps an empty HashSet in primary.
     */
    constructor(sdk: AppMeasurementSdk, bridge: AnalyticsBridge?) {
        kind = 18
        secondary = bridge
        sdk.registerOnMeasurementEventListener(EventListenerAdapter(this, 0))
        primary = HashSet<Any?>()
    }

    constructor(target: CallbackTarget?) {
        kind = 17
        // The Handler is bound to the main looper, so anything posted through it runs on the UI
        // thread.
        secondary = Handler(Looper.getMainLooper())
        primary = target
    }

    constructor(source: SettingsSource?) {
        kind = 24
        secondary = source
    }

    /**
     * parseWarning works through its own static calls, so neither parser stored here is read by
     * it.
     */
    constructor(typeParser: WarningTypeParser, levelParser: WarningLevelParser) {
        kind = 4
        primary = typeParser
        secondary = levelParser
    }

    constructor(args: ScreenArgs, routes: NavigationRoutes) {
        kind = 3
        primary = args
        secondary = routes
    }

    /**
     * Layout read by locationButtonState: permissions in primary, the provider holder in
     * secondary.
     */
    constructor(permissions: LocationPermissions, providerHolder: LocationProviderHolder) {
        kind = 8
        primary = permissions
        secondary = providerHolder
    }

    /**
     * General form: callers choose the kind and both slot values directly, which is how layouts
     * without a dedicated constructor, such as kinds 13, 16, 22 and 29, get built.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Layout for dispatch and dispatchIndexed: the screen host in primary and the state holder
     * that receives posted actions in secondary.
     */
    constructor(host: ScreenHost, stateHolder: StateHolder) {
        kind = 7
        primary = host
        secondary = stateHolder
    }

    /**
     * The BoundsFlags object is reused as scratch by findViewWithinBounds and isViewWithinBounds,
     * which overwrite its positions and flags on every check.
     */
    constructor(callback: BoundsCallback?) {
        kind = 0
        primary = callback
        val boundsFlags = BoundsFlags()
        boundsFlags.flags = 0
        secondary = boundsFlags
    }

    /**
     * Keeps the lower and upper bounds separately; toString for kind 6 prints both.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 6
        primary = BoundsCompat.lowerOf(bounds)
        secondary = BoundsCompat.upperOf(bounds)
    }

    constructor(pager: InsetsPager?) {
        kind = 1
        secondary = pager
        // The Rect is scratch space reused by every onApplyWindowInsets call, not a stored result.
        primary = Rect()
    }

    /**
     * Builds a new holder from copy() and writes value under the String key held in secondary, so
     * the stored holder itself is not written to here.
     */
    override fun withValue(value: StateValue?): StateHolder {
        val copy = (primary as StateHolder).copy()
        copy.put(secondary as String?, value)
        return copy
    }

    override fun accept(o: Any?, o1: Any?) {
        when (this.kind) {
            // Kind 16 sends the namespace to the cast service and then records the caller's task
            // as the channel's single pending task.
            16 -> {
                val channel = primary as ChannelClient
                val namespace = secondary as String?
                val client = o as CastClientImpl
                val source = o1 as TaskSource?
                channel.checkConnected()
                val service = client.service as CastServiceProxy
                val parcel = service.obtainParcel()
                parcel.writeString(namespace)
                service.sendTransaction(5, parcel)
                // Only one pending task is kept per channel; a caller arriving while one is held
                // gets its source failed with status 2001 instead of replacing it.
                synchronized(channel.lock) {
                    if (channel.pendingTask != null) {
                        source!!.fail(ApiExceptions.fromStatus(Status(2001, null, null, null)))
                    } else {
                        channel.pendingTask = source
                    }
                }
            }

            // Kind 22 writes callback binder, key, an int 0, the string array and a null byte
            // array in that order, which is the order the remote side reads them.
            22 -> {
                val source = o1 as TaskSource?
                val client = o as RemoteClientImpl
                val callback = ResultCallbackStub(source)
                val service = client.service as RemoteServiceProxy
                val values = secondary as Array<String>?
                val key = primary as String?
                val parcel = service.obtainParcel()
                ParcelWriter.writeBinder(parcel, callback)
                parcel.writeString(key)
                parcel.writeInt(0)
                parcel.writeStringArray(values)
                parcel.writeByteArray(null)
                service.dispatchTransaction(1, parcel)
            }

            else -> {
                // The else branch serves every other kind and expects a messaging context in
                // primary and a CloudMessageRequest in secondary.
                val context = primary as MessagingContext
                val source = o1 as TaskSource?
                val client = o as CloudMessagingClient
                val callback = MessagingCallback(context, source)
                var versionCode = 0
                try {
                    // Stamps the request with the app's own version code; when the package lookup
                    // fails the request goes out with version 0.
                    versionCode = PackageWrappers.of(context.applicationContext)
                        .packageInfo(0, context.applicationContext.packageName).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    // Version stays 0 when the package cannot be resolved.
                }
                val request = secondary as CloudMessageRequest
                request.appVersion = versionCode
                val service = client.service as CloudMessagingServiceProxy
                client.context
                // The options end up with the same config and extraFlag but true as the second
                // constructor argument, since finalOptions is rebuilt from options.
                val config = MessagingConfig(-1, true, -1, 0)
                val options = MessagingOptions(config, false)
                options.extraFlag = false
                val baseConfig = options.config
                val extraFlag = options.extraFlag
                val finalOptions = MessagingOptions(baseConfig, true)
                finalOptions.extraFlag = extraFlag
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
                data.writeStrongBinder(callback)
                // Each writeInt(1) marks the following parcelable as present, as binder parcels
                // expect before writeToParcel.
                data.writeInt(1)
                request.writeToParcel(data, 0)
                data.writeInt(1)
                finalOptions.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(1, data, reply, 0)
                    // readException rethrows any exception the remote service reported in its
                    // reply.
                    reply.readException()
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    data.recycle()
                    reply.recycle()
                }
            }
        }
    }

    /**
     * Resolves the VAST request URL, downloads it as text and turns the XML into a LoadResult;
     * download failures pass through unchanged.
     */
    suspend fun loadVast(url: String): LoadResult {
        val resolver = secondary as UrlResolver
        val requestUrl = resolver.resolve(url, UrlKind.VastRequestUrl, UrlParameters.defaults)
        val response = RemoteTextRequest(requestUrl, 12, false).execute() as LoadResult
        if (response !is LoadSuccess) {
            if (response is LoadFailure) {
                return response
            }
            // Only LoadSuccess and LoadFailure are handled; any other result type throws.
            throw NoWhenBranchMatchedException()
        }
        val xml = response.value as String
        val loader = primary as VastDocumentLoader
        // runCatching turns any parser exception into a value so it can be reported as an XML
        // parsing failure instead of propagating.
        val parsed = runCatching { (loader.xmlParser as VastXmlParser).parse(xml) }
        val error = parsed.exceptionOrNull()
        return if (error == null) {
            VastDocumentLoader.toResult(parsed.getOrThrow() as VastDocument) as LoadResult
        } else {
            // A parse error without a message is reported as "Unknown error".
            LoadFailure(VastError(error.message ?: "Unknown error", VastErrorCode.XmlParsingError))
        }
    }

    /**
     * Returns the first entry whose wrapped content class, or its own class, equals type; with
     * duplicates the earliest wins, and no match gives null.
     */
    fun findEntry(type: ClassRef?): MenuEntry? {
        val entries = secondary as ArrayList<*>
        val size = entries.size
        var index = 0
        while (index < size) {
            val entry = entries[index] as MenuEntry
            index++
            if (entry is ContentMenuEntry && ClassRefs.of(entry.content.javaClass) == type
                || entry is PendingMenuEntry && ClassRefs.of(entry.content.javaClass) == type
                || ClassRefs.of(entry.javaClass) == type
            ) {
                return entry
            }
        }
        return null
    }

    /**
     * Runs the delegate with the span in primary installed as the current trace context and
     * restores the previous context afterwards.
     */
    override fun call(): ListenableFuture<*> {
        val span = primary as TraceSpan?
        val state = TraceContexts.current()
        val previous = TraceContexts.swap(state, span)
        val delegate = secondary as AsyncFutureCallable
        val future = try {
            delegate.call()
        } catch (e: Throwable) {
            try {
                Traces.annotate(e)
                throw e
            } finally {
                TraceContexts.swap(state, previous)
            }
        }
        // The context is restored once call() returns the future, so only the synchronous part of
        // the delegate runs under the span.
        TraceContexts.swap(state, previous)
        return future
    }

    /**
     * Scans children from fromIndex toward toIndex, exclusive, and returns the first child
     * matching preferredFlags, or else the last child that matched acceptableFlags, or null.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundsFlags = secondary as BoundsFlags
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        // Scans run backwards when toIndex is below fromIndex; for example 3 to -1 visits 3, 2, 1,
        // 0, and equal indices visit nothing.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            boundsFlags.parentStart = parentStart
            boundsFlags.parentEnd = parentEnd
            boundsFlags.childStart = childStart
            boundsFlags.childEnd = childEnd
            // A zero flag set turns that test off for the whole scan.
            if (preferredFlags != 0) {
                boundsFlags.flags = preferredFlags
                if (boundsFlags.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundsFlags.flags = acceptableFlags
                if (boundsFlags.matches()) {
                    // Later matches overwrite earlier ones, so a scan from 0 to 3 where children 0
                    // and 2 are acceptable returns child 2.
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * Uses the same matching rule as findEntry but returns the list position, or -1 when no entry
     * matches.
     */
    fun indexOfEntry(type: TypeRef): Int {
        val entries = secondary as ArrayList<*>
        val size = entries.size
        var position = 0
        var index = 0
        while (index < size) {
            val entry = entries[index] as MenuEntry
            index++
            if (entry is ContentMenuEntry && ClassRefs.of(entry.content.javaClass) == type
                || entry is PendingMenuEntry && ClassRefs.of(entry.content.javaClass) == type
                || ClassRefs.of(entry.javaClass) == type
            ) {
                return position
            }
            position++
        }
        return -1
    }

    override fun onRequestUpdated(requestId: String?, first: Long, second: Long, third: Long) {
        // Forwards progress to the listener in primary; a null listener drops the update.
        val listener = primary as RequestProgressListener?
        listener?.onRequestUpdated(requestId, first, second, third)
    }

    /**
     * Chooses the mode from permission and whether location is enabled, then pairs it with the
     * matching zoom button drawable.
     */
    fun locationButtonState(hasGps: Boolean): LocationButtonState {
        val mode: LocationMode = if ((primary as LocationPermissions).isGranted()) {
            val manager =
                ((secondary as LocationProviderHolder).provider as DeviceLocationProvider).locationManager
            // Location being switched off is reported the same way as a missing permission.
            if (manager.isLocationEnabled) {
                if (hasGps) {
                    LocationMode.GPS
                } else {
                    LocationMode.OTHER_LOCATION
                }
            } else {
                LocationMode.NO_PERMISSION
            }
        } else {
            LocationMode.NO_PERMISSION
        }

        // The icon is picked by ordinal, so reordering LocationMode's constants would change which
        // icon each mode gets.
        val icon = when (mode.ordinal) {
            0 -> R.drawable.zoom_location_gps
            1 -> R.drawable.zoom_location_other
            2 -> R.drawable.zoom_location_no_permission
            else -> throw NoWhenBranchMatchedException()
        }

        return LocationButtonState(mode, icon)
    }

    fun isViewWithinBounds(view: View?): Boolean {
        val boundsFlags = secondary as BoundsFlags
        val callback = primary as BoundsCallback
        // Fills the same shared BoundsFlags as findViewWithinBounds, so the two must not run at
        // the same time on one instance.
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        boundsFlags.parentStart = parentStart
        boundsFlags.parentEnd = parentEnd
        boundsFlags.childStart = childStart
        boundsFlags.childEnd = childEnd
        // Child start and end must both lie within the parent's start and end.
        boundsFlags.flags = 24579
        return boundsFlags.matches()
    }

    /**
     * Maps the two-letter code case-sensitively, for example "LT" to THUNDER; an unknown code
     * gives a warning with a null type.
     */
    fun parseWarning(code: String, level: String?): WeatherWarning {
        val type = when (code) {
            "FX" -> WarningType.WIND_GUSTS
            "IC" -> WarningType.SNOW
            "LT" -> WarningType.THUNDER
            "RR" -> WarningType.RAIN
            "TN" -> WarningType.COLD
            "TX" -> WarningType.HEAT
            "VV" -> WarningType.VISIBILITY
            "WS" -> WarningType.WHIRLWIND
            else -> null
        }
        val warningLevel = WarningLevelParser.parse(level)
        return WeatherWarning(type, warningLevel)
    }

    /**
     * Swaps the section's current entry for a pending one at the same position; nothing happens
     * when no entry of that section type exists.
     */
    fun replaceAsPending(section: WeerzineSection) {
        val entry = findEntry(ClassRefs.of(section.javaClass))
        if (entry != null) {
            val entries = secondary as ArrayList<Any?>
            // indexOf finds the position by equality, so the first equal entry in the list is the
            // one replaced.
            entries[entries.indexOf(entry)] = PendingMenuEntry(section, menuItemFor(section))
        }
    }

    override fun onRequestCompleted(
        requestId: String?,
        first: Long,
        status: Int,
        data: Any?,
        second: Long,
        third: Long
    ) {
        // Without a listener in primary nothing is forwarded and the 2001 resync below does not
        // run.
        var resultCode = status
        val queueClient = secondary as MediaQueueClient
        if (primary as RequestProgressListener? != null) {
            // Status 2001 logs the local sequence number and asks every queue listener to resync
            // before the result is passed on.
            if (resultCode == 2001) {
                val args = arrayOf<Any?>(queueClient.sequenceNumber)
                val logger = queueClient.logger
                Log.w(
                    logger.tag,
                    logger.format(
                        "Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                        args
                    )
                )
                val registry = queueClient.remoteClient.listenerRegistry as ListenerRegistry
                // The listeners are iterated from a CopyOnWriteArrayList, so a listener added or
                // removed during resync does not disturb this loop.
                for (listener in registry.listeners as CopyOnWriteArrayList<QueueListener>) {
                    listener.resync()
                }
                resultCode = 2001
            }
            (primary as RequestProgressListener).onRequestCompleted(
                requestId, first, resultCode, data, second, third
            )
        }
    }

    /**
     * Rebuilds the intro entry in place with a new header, title and greeting; it does nothing
     * when the menu has no intro entry.
     */
    fun updateIntro(header: WeerzineHeader?, title: String, greetings: WeerzineGreetings?) {
        val entry = findEntry(ClassRefs.of(IntroSection::class.java))
        if (entry != null) {
            if (greetings != null) {
                // Caching the messages in primary lets later calls without greetings keep choosing
                // from the last list received.
                primary = greetings.messages
            }
            val messages = greetings?.messages ?: primary as List<*>?
            val entries = secondary as ArrayList<Any?>
            val index = entries.indexOf(entry)
            val collection = messages as Collection<*>?
            var greeting: String? = null
            // A null or empty message list leaves the greeting null.
            if (collection != null && !collection.isEmpty()) {
                // One greeting is picked at random each time.
                greeting = collection.random() as String?
            }
            entries[index] = IntroSection(header, title, greeting)
        }
    }

    /**
     * Lets the view apply the insets itself, then passes them to every pager child and narrows
     * each side to the smallest inset any child returns.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsCompat?): InsetsCompat {
        val pager = secondary as InsetsPager
        val applied = ViewInsets.onApplyInsets(view, insets)
        // Insets already consumed by the view are returned unchanged and are not sent to the
        // children.
        if (applied.impl.isConsumed()) {
            return applied
        }
        val rect = primary as Rect
        rect.left = applied.leftInset()
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()
        val childCount = pager.childCount
        for (index in 0 until childCount) {
            val childInsets = ViewInsets.dispatchInsets(pager.getChildAt(index), applied)
            // Each side keeps the minimum, for example a top of 40 with children returning 40 and
            // 0 ends as 0.
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Reverse of replaceAsPending: puts a loaded content entry back at the same position, and does
     * nothing when no entry matches.
     */
    fun replaceAsReady(section: WeerzineSection) {
        val entry = findEntry(ClassRefs.of(section.javaClass))
        if (entry != null) {
            val entries = secondary as ArrayList<Any?>
            entries[entries.indexOf(entry)] = ContentMenuEntry(section, menuItemFor(section))
        }
    }

    /**
     * Called when a task finishes; kind 11 and the else branch drop a tracked task, and kind 13
     * applies cast output switcher settings.
     */
    override fun onComplete(task: GmsTask) {
        when (this.kind) {
            11 -> {
                (secondary as PendingTaskRegistry).pending.remove(primary as TaskSource?)
            }

            13 -> {
                val castContext = primary as CastContextImpl
                val options = secondary as CastOptionsData
                val router = castContext.mediaRouter
                val logger = CastContextImpl.LOGGER
                // The module flag counts as true when the task failed, the bundle is null or the
                // key is absent; only an explicit stored value can make it false.
                val fromModule: Boolean
                if (task.isSuccessful()) {
                    val bundle = task.result() as Bundle?
                    val hasFlag = bundle != null
                            && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                    logger.debug(
                        "The module-to-client output switcher flag %s",
                        if (hasFlag) "existed" else "not existed"
                    )
                    fromModule = if (hasFlag) {
                        bundle!!.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                    } else {
                        true
                    }
                } else {
                    fromModule = true
                }
                val flagArgs = arrayOf<Any?>(fromModule, options.outputSwitcherEnabled)
                Log.i(
                    logger.tag,
                    logger.format("Set up output switcher flags: %b (from module), %b (from CastOptions)", flagArgs)
                )
                // Session transfer needs both the module flag and the CastOptions setting.
                val sessionTransfer = fromModule && options.outputSwitcherEnabled
                // Router parameters change only when a media router and context options both
                // exist; otherwise only the flag log above happens.
                if (router != null) {
                    val contextOptions = castContext.options
                    if (contextOptions != null) {
                        val transferToLocal = contextOptions.transferToLocalEnabled
                        val inAppSwitcher = contextOptions.inAppSwitcherEnabled
                        val builder = RouterParamsBuilder()
                        val sdk = Build.VERSION.SDK_INT
                        // Below SDK 30 the receiver transfer stays false and the other two builder
                        // settings are left at their defaults; from 30 the value set first is
                        // overwritten by sessionTransfer.
                        builder.transferReceiverEnabled = sdk >= 30
                        if (sdk >= 30) {
                            builder.transferReceiverEnabled = sessionTransfer
                        }
                        if (sdk >= 30) {
                            builder.transferToLocalEnabled = transferToLocal
                        }
                        if (sdk >= 30) {
                            builder.inAppSwitcherEnabled = inAppSwitcher
                        }
                        val params = RouterParams(builder)
                        MediaRouterBridge.ensureMainThread()
                        val global = MediaRouterBridge.globalRouter()
                        val previous = global.routerParams
                        val callbackHandler = global.callbackHandler
                        global.routerParams = params
                        val transferEnabled = global.isMediaTransferEnabled()
                        val provider = global.transferProvider
                        // When media transfer is on, a transfer route provider is created and
                        // added once, then discovery is refreshed.
                        if (transferEnabled) {
                            if (provider == null) {
                                val context = global.context
                                val providerCallback = TransferProviderCallback(global)
                                global.transferProvider = TransferRouteProvider(context, providerCallback)
                                global.addProvider(global.transferProvider, true)
                                global.updateDiscovery()
                                val updater = global.discoveryUpdater
                                (updater.handler as Handler).post(updater.updateTask as UpdateTask)
                            }
                            // Re-publish routes when the transfer-to-local setting changed.
                            if ((previous != null && previous.transferToLocalEnabled) != params.transferToLocalEnabled) {
                                val current = global.transferProvider
                                current.callback = global.providerCallback
                                // pendingUpdate keeps repeated changes from queueing more than one
                                // update message.
                                if (!current.pendingUpdate) {
                                    current.pendingUpdate = true
                                    current.handler.sendEmptyMessage(2)
                                }
                            }
                        } else if (provider != null) {
                            val record = global.findProviderRecord(provider)
                            if (record != null) {
                                MediaRouterBridge.ensureMainThread()
                                provider.delegate = null
                                provider.setDiscoveryRequest(null)
                                global.updateProviderDescriptor(record, null)
                                callbackHandler.postMessage(514, record)
                                global.providers.remove(record)
                            }
                            global.transferProvider = null
                            val updater = global.discoveryUpdater
                            (updater.handler as Handler).post(updater.updateTask as UpdateTask)
                        }
                        callbackHandler.postMessage(769, params)
                        val stateArgs = arrayOf<Any?>(
                            castContext.mediaTransferEnabled,
                            sessionTransfer,
                            transferToLocal,
                            inAppSwitcher
                        )
                        Log.i(
                            logger.tag,
                            logger.format(
                                "media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                                stateArgs
                            )
                        )
                        // With transfer to local on, a listener built from the context's transfer
                        // helper is installed on the global router and the enablement is logged.
                        if (transferToLocal) {
                            val helper = castContext.transferHelper
                            Checks.notNull(helper)
                            val transferListener = TransferToLocalListener(helper)
                            MediaRouterBridge.ensureMainThread()
                            MediaRouterBridge.globalRouter().transferListener = transferListener
                            CastAnalytics.log(CastEvent.CAST_TRANSFER_TO_LOCAL_ENABLED)
                        }
                    }
                }
            }

            else -> {
                val tracker = primary as TaskTracker
                val source = secondary as TaskSource?
                synchronized(tracker.lock) {
                    tracker.tasks.remove(source)
                }
            }
        }
    }

    /**
     * Posts a deferred action through the state holder instead of acting straight away.
     */
    fun dispatch(target: ScreenTarget, args: ScreenArgs?) {
        (secondary as StateHolder).post(DeferredAction(this, target, args, 28))
    }

    /**
     * Posts an action to show target at index using the host from primary.
     */
    fun dispatchIndexed(target: ScreenTarget, index: Int) {
        (secondary as StateHolder).post(ShowScreenAction(primary as ScreenHost?, target, false, index))
    }

    /**
     * Returns the flag cached at index, creating it on first use; concurrent callers for one index
     * all get the same flag object.
     */
    fun booleanFlag(name: String?, index: Int, defaultValue: Boolean): Flag {
        val slots = primary as AtomicReferenceArray<Flag?>
        val existing = slots.get(index)
        if (existing == null) {
            val created = (secondary as FlagFactory).booleanFlag(name, defaultValue)
            // Another thread may have filled the slot first; that flag wins.
            do {
                // If the swap fails because another thread stored a flag, the loop ends and that
                // flag is returned and the new one dropped.
                if (slots.compareAndSet(index, null, created)) {
                    return created
                }
            } while (slots.get(index) == null)
            return slots.get(index)!!
        }
        return existing
    }

    /**
     * Parses and validates the key format, creates a key, and packs its type URL, serialized bytes
     * and material type into a new KeyDataProto.
     */
    @Throws(GeneralSecurityException::class)
    fun createKeyData(serializedFormat: SerializedProto?): KeyDataProto? {
        val keyManager = primary as KeyManagerBase
        try {
            val factory = keyManager.keyFactory()
            val format = factory.parseFormat(serializedFormat)
            factory.validateFormat(format)
            val key = factory.createKey(format)
            val builder = KeyDataProto.newBuilder()
            val typeUrl = keyManager.keyTypeUrl()
            // Before each setter a builder that has already been built is copied first, so an
            // earlier built message is not changed by later sets.
            if (builder.built) {
                builder.copyOnWrite()
                builder.built = false
            }
            KeyDataProto.setTypeUrl(builder.instance as KeyDataProto, typeUrl)
            val value = key.toBytes()
            if (builder.built) {
                builder.copyOnWrite()
                builder.built = false
            }
            KeyDataProto.setValue(builder.instance as KeyDataProto, value)
            val materialType = keyManager.keyMaterialType()
            if (builder.built) {
                builder.copyOnWrite()
                builder.built = false
            }
            KeyDataProto.setMaterialType(builder.instance as KeyDataProto, materialType)
            return builder.build() as KeyDataProto
        } catch (e: ProtoParseException) {
            SecurityErrors.raise("Unexpected proto", e)
            return null
        }
    }

    override fun toString(): String {
        // Only kinds 6 and 29 have custom text; others fall back to the default object
        // description.
        return when (this.kind) {
            6 -> "Bounds{lower=" + primary + " upper=" + secondary + "}"
            29 -> {
                val delegate = secondary as AsyncFutureCallable
                "propagating=[" + delegate + "]"
            }

            else -> super.toString()
        }
    }

    /**
     * Records the stream chain only when its last element is a FinalStreamStage: that last stream
     * in secondary and the first one in primary; otherwise the slots stay as they were.
     */
    fun captureStreams(list: ArrayList<*>) {
        val stream = CollectionHelpers.lastElement(list) as OutputStream?
        if (stream is FinalStreamStage) {
            secondary = stream
            primary = list[0] as OutputStream?
        }
    }

    /**
     * Same lazy, compare-and-set fill as booleanFlag, but the LongFlag is built directly from the
     * factory's flag source.
     */
    fun longFlag(index: Int, defaultValue: Long, name: String?): Flag {
        val slots = primary as AtomicReferenceArray<Flag?>
        val existing = slots.get(index)
        if (existing == null) {
            val source = (secondary as FlagFactory).source as FlagSource
            val created = LongFlag(name, source, defaultValue)
            do {
                if (slots.compareAndSet(index, null, created)) {
                    return created
                }
            } while (slots.get(index) == null)
            return slots.get(index)!!
        }
        return existing
    }

    /**
     * Same lazy fill as booleanFlag, producing a StringFlag from the factory's flag source.
     */
    fun stringFlag(index: Int, name: String?, defaultValue: String?): Flag {
        val slots = primary as AtomicReferenceArray<Flag?>
        val existing = slots.get(index)
        if (existing == null) {
            val source = (secondary as FlagFactory).source as FlagSource
            val created = StringFlag(name, source, defaultValue)
            do {
                if (slots.compareAndSet(index, null, created)) {
                    return created
                }
            } while (slots.get(index) == null)
            return slots.get(index)!!
        }
        return existing
    }

    companion object {

        /**
         * Maps a section to its menu item; the intro section, null and any other type give null.
         */
        @JvmStatic
        fun menuItemFor(section: WeerzineSection?): WeerzineMenuItem? {
            return when (section) {
                is NewsSection -> WeerzineMenuItem.NEWS
                is PartnersSection -> WeerzineMenuItem.PARTNERS
                is TipsSection -> WeerzineMenuItem.TIPS
                is PhotosSection -> WeerzineMenuItem.PHOTOS
                is VideosSection -> WeerzineMenuItem.VIDEOS
                else -> null
            }
        }

        /**
         * Builds a cast route category from the application ID in primary and namespaces in
         * secondary, keeping each part in its own slash-separated position even when missing.
         */
        @JvmStatic
        fun castControlCategory(handler: MultiTypeHandler): String? {
            val namespaces = handler.secondary as Collection<String>?
            val builder = StringBuilder("com.google.android.gms.cast.CATEGORY_CAST")
            val applicationId = handler.primary as String?
            if (applicationId != null) {
                val upper = applicationId.uppercase(Locale.ROOT)
                // The ID is upper-cased before the check, so "abc1" passes and is appended as
                // "ABC1", while any non-hex character makes the method return null.
                if (!upper.matches("[A-F0-9]+".toRegex())) {
                    Failures.illegalArgument("Invalid application ID: $applicationId")
                    return null
                }
                builder.append("/")
                builder.append(upper)
            }
            if (namespaces != null) {
                if (namespaces.isEmpty()) {
                    Failures.illegalArgument("Must specify at least one namespace")
                    return null
                }
                // Without an ID an extra slash keeps the namespace part in its slot, for example a
                // null ID with namespace "a" gives "CATEGORY_CAST//a//ALLOW_IPV6".
                if (applicationId == null) {
                    builder.append("/")
                }
                builder.append("/")
                var first = true
                for (namespace in namespaces) {
                    var encoded = namespace
                    CastNamespaces.validate(encoded)
                    if (!first) {
                        builder.append(",")
                    }
                    if (!CastNamespaces.allowedPattern.matcher(encoded).matches()) {
                        // Characters outside the allowed set are written as %xxxx hex escapes.
                        val escaped = StringBuilder(encoded.length)
                        for (index in 0 until encoded.length) {
                            val ch = encoded[index]
                            if (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9'
                                || ch == '_' || ch == '-' || ch == '.' || ch == ':'
                            ) {
                                escaped.append(ch)
                            } else {
                                // Each character outside the set is written as % plus four hex
                                // digits of its code; a space, code 32, becomes "%0020".
                                escaped.append(String.format("%%%04x", ch.code))
                            }
                        }
                        encoded = escaped.toString()
                    }
                    builder.append(encoded)
                    first = false
                }
            }
            // With neither an ID nor namespaces the result ends "CATEGORY_CAST////ALLOW_IPV6";
            // with only an ID "ABC" it ends "CATEGORY_CAST/ABC///ALLOW_IPV6".
            if (applicationId == null && namespaces == null) {
                builder.append("/")
            }
            if (namespaces == null) {
                builder.append("/")
            }
            return builder.append("//ALLOW_IPV6").toString()
        }
    }
}
