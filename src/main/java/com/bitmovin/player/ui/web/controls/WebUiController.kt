/*
 * Connects a player to an HTML and JavaScript controls page hosted in a WebView. The constructor
 * prepares the WebView and subscribes internal events, while attachPlayer swaps the player
 * subscriptions and then calls loadWebUi, which installs an "Android" JavaScript interface and
 * loads a bundled page whose query string carries the encoded stylesheet and script locations.
 * Player and internal events pass through queueOrSendEvent, which buffers them in pendingEvents
 * until the page calls uiReady, then serialises each one to JSON and calls the page's fireEvent
 * function on the main thread. The page reports sizes, readiness and errors back through the
 * UiListener callbacks, and dispose undoes the subscriptions and destroys the WebView.
 */
package com.bitmovin.player.ui.web.controls

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.PlayerEvent.CastStarted
import com.bitmovin.player.api.event.PlayerEvent.CastStopped
import com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice
import com.bitmovin.player.api.event.PlayerEvent.Ready
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.assets.ViewFactory
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import java.util.Collections
import kotlin.reflect.KClass

internal class WebUiController(
    private val context: Context,
    private val uiApi: UserInterfaceApi,
    private val eventEmitter: InternalEventEmitter,
    private val coroutineScope: BitmovinCoroutineScope,
    private val webViewDisposer: (WebView) -> Unit,
    private val webViewInitializer: (WebView) -> Unit,
    private val mainHandler: Handler,
    private val requestFocusOnInit: Boolean,
) : UiListener {

    private var player: Player? = null
    private var androidInterface: AndroidInterface? = null
    /**
     * Gates direct delivery to the page; set by uiReady and cleared by dispose.
     */
    private var uiReady = false
    /**
     * Offsets reported by the page through setUiSizes and used by uiTop and uiBottom.
     */
    private var uiTopOffset = 0.toDouble()
    private var uiBottomOffset = 0.toDouble()
    private val webUiFactory = ViewFactory.get()
    /**
     * Nullable because dispose destroys and clears it; later calls then skip their WebView work or
     * emit a warning.
     */
    private var webView: WebView? = webUiFactory.createWebView(context)

    /**
     * Event class to handler. off receives the same stored handler instances that on received, so
     * the maps must not be rebuilt while subscribed.
     */
    private val playerEventHandlers = HashMap<KClass<out Event>, (event: Event) -> Unit>()
    private val internalEventHandlers = HashMap<KClass<out Event>, (event: Event) -> Unit>()

    /**
     * Synchronized so that single add and removeAt calls from queueOrSendEvent and
     * flushPendingEvents are atomic.
     */
    private val pendingEvents = Collections.synchronizedList(ArrayList<Event>())

    /**
     * Stays empty until loadWebUi receives a valid location, and dispose resets it to empty.
     */
    private var uiJsLocation: String = ""
    private var uiCssLocation: String = ""
    private var supplementalCssLocation: String = ""

    /**
     * Created while player is still null; attachPlayer supplies the emitter later through
     * setEmitter, and the callback toggles WebView visibility.
     */
    private val visibilityController: ControlsVisibilityHandler = webUiFactory.createController(
        coroutineScope,
        player,
        this::setInternalUiVisible,
    )

    init {
        webView?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            // Remote debugging of WebView content is switched on only for debuggable builds.
            if (EnvironmentUtil.isDebuggable()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            // Runs before the settings below, so these three values replace whatever the
            // initializer set for them.
            webViewInitializer(this)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
            }

            if (requestFocusOnInit) {
                requestFocus()
            }
        }

        // Player handlers are built here but subscribed only in attachPlayer, because no player
        // exists yet.
        initEventHandlers()
        registerInternalEvents()
    }

    private fun initEventHandlers() {
        playerEventHandlers.clear()
        playerEventHandlers.registerHandlers(WebUiUtil.getPlayerEvents())
        // These puts run after the generic registration, so they replace any generic relayEvent
        // entry for the three cast events.
        playerEventHandlers.put(CastStarted::class, ::relayCastStarted)
        playerEventHandlers.put(CastStopped::class, ::relayEventWithReady)
        playerEventHandlers.put(CastWaitingForDevice::class, ::relayCastWaitingForDevice)

        internalEventHandlers.clear()
        internalEventHandlers.registerHandlers(WebUiUtil.getInternalEvents())
    }

    /**
     * Each location is replaced only when it is non-null and valid; otherwise the previous value
     * is kept, so a reload with a partial config reuses earlier locations.
     */
    private fun loadWebUi(ui: UiConfig.WebUi) {
        ui.cssLocation?.let { cssLocation ->
            if (WebUiUtil.isValidLocation(cssLocation)) {
                uiCssLocation = cssLocation
            }
        }

        ui.supplementalCssLocation?.let { supplementalCssLocation ->
            if (WebUiUtil.isValidLocation(supplementalCssLocation)) {
                this.supplementalCssLocation = supplementalCssLocation
            }
        }

        ui.jsLocation?.let { jsLocation ->
            if (WebUiUtil.isValidLocation(jsLocation)) {
                uiJsLocation = jsLocation
            }
        }

        val uiCssLocationFileName = "?uicss=" + WebUiUtil.encode(uiCssLocation)
        val uiJsLocationFileName = "&uijs=" + WebUiUtil.encode(uiJsLocation)
        val supplementalCssFileName = "&supplementaluicss=" + WebUiUtil.encode(supplementalCssLocation)

        val url = "file:///android_asset/player-ui.html" +
            uiCssLocationFileName +
            uiJsLocationFileName +
            supplementalCssFileName

        // The interface is bound before the load is posted to the main thread, so the page can
        // reach it while it initialises.
        webView?.let { webView ->
            setJavascriptInterface(webView, createJavascriptInterface(ui), "Android")
            ThreadingUtil.runOnMainThread(mainHandler, { webView.loadUrl(url) })
        }
    }

    private fun unregisterPlayerEvents() {
        // Player events are subscribed on the player itself, while internal events use the
        // injected eventEmitter.
        player?.let { eventEmitter ->
            playerEventHandlers.forEach {
                eventEmitter.off(it.key, it.value)
            }
        }
    }

    private fun unregisterInternalEvents() {
        internalEventHandlers.forEach {
            eventEmitter.off(it.key, it.value)
        }
    }

    private fun registerPlayerEvents() {
        player?.let { eventEmitter ->
            playerEventHandlers.forEach {
                eventEmitter.on(it.key, it.value)
            }
        }
    }

    private fun registerInternalEvents() {
        internalEventHandlers.forEach {
            eventEmitter.on(it.key, it.value)
        }
    }

    /**
     * Maps every listed event class to the generic relayEvent, overwriting existing entries.
     */
    private fun MutableMap<KClass<out Event>, (event: Event) -> Unit>.registerHandlers(
        events: List<KClass<out Event>>,
    ) {
        events.forEach { eventType ->
            this[eventType] = ::relayEvent
        }
    }

    /**
     * Example: top 0, height 1080 and a reported bottom offset of 120 give 960. Without a WebView
     * the value is 0.
     */
    val uiBottom: Double
        get() = (webView?.let { it.top + it.height - uiBottomOffset } ?: 0.toDouble())

    /**
     * Example: top 0 and a top offset of 80 give 80.
     */
    val uiTop: Double
        get() = (webView?.let { it.top + uiTopOffset } ?: 0.toDouble())

    fun setUiVisible(value: Boolean) {
        visibilityController.setControlsVisible(value)
    }

    val isVisible: Boolean
        get() = webView?.visibility == View.VISIBLE

    /**
     * Hiding works by disabling the controls in the visibility controller, which is separate from
     * setUiVisible.
     */
    fun setUiHidden(isHidden: Boolean) {
        visibilityController.setControlsEnabled(!isHidden)
    }

    /**
     * Passing the already attached player, including null again, returns early and does not reload
     * the page. Otherwise the old player's handlers are removed before the field changes.
     */
    fun attachPlayer(player: Player?, ui: UiConfig.WebUi) {
        if (this.player == player) {
            return
        }
        unregisterPlayerEvents()
        this.player = player
        visibilityController.setEmitter(player)

        player?.apply {
            registerPlayerEvents()

            // When a cast session is already active, the page gets a CastStarted that uses the
            // session's device name or "remote device". It is queued if the page is not ready yet.
            if (isCasting) {
                val castApplicationContext = CastContext.getSharedInstance(context)
                val deviceName = castApplicationContext.sessionManager.currentCastSession
                    ?.castDevice?.friendlyName ?: "remote device"
                queueOrSendEvent(CastStarted(deviceName))
            }
        }

        loadWebUi(ui)
    }

    fun requestUiSizes() {
        evaluateJavascript("requestUiSizes();")
    }

    /**
     * Returns null when no player is attached, so setJavascriptInterface unbinds "Android" and
     * disposes the previous interface.
     */
    private fun createJavascriptInterface(ui: UiConfig.WebUi): AndroidInterface? {
        player?.let {
            return AndroidInterface(
                it,
                uiApi,
                this,
                it,
                coroutineScope,
                PlayerWrapper(it),
                ui,
            )
        }
        return null
    }

    private fun setJavascriptInterface(
        webView: WebView,
        androidInterface: Any?,
        interfaceName: String,
    ) {
        // The existing binding under this name is always removed first, so a null value simply
        // unbinds it.
        webView.removeJavascriptInterface(interfaceName)
        // Only the "Android" binding is tracked and disposed here; custom message handler objects
        // are bound but not owned.
        if ((androidInterface == null || androidInterface is AndroidInterface) && interfaceName == "Android") {
            this.androidInterface?.dispose()
            this.androidInterface = androidInterface as AndroidInterface?
        }

        if (androidInterface != null) {
            webView.addJavascriptInterface(androidInterface, interfaceName)
        }
    }

    /**
     * Unsubscribing comes first so that no further events are relayed while the WebView is being
     * torn down. webViewDisposer runs before destroy.
     */
    fun dispose() {
        unregisterPlayerEvents()
        unregisterInternalEvents()
        uiReady = false
        visibilityController.dispose()

        webView?.let { webView ->
            webViewDisposer(webView)
            webView.destroy()
            this.webView = null
        }

        androidInterface?.dispose()
        androidInterface = null
        uiJsLocation = ""
        uiCssLocation = ""
        supplementalCssLocation = ""
    }

    /**
     * A null handler removes the "BMPCustomMessageHandler" binding. After dispose, with no
     * WebView, nothing happens.
     */
    fun setCustomMessageHandler(handler: CustomMessageHandler?) {
        webView?.let { webView ->
            setJavascriptInterface(webView, handler?.javascriptInterface, "BMPCustomMessageHandler")

            handler?.javascriptInterface?.apply {
                handler.setWebView(webView)
            }
        }
    }

    /**
     * Shows or hides the web view on the main thread; passed to the ControlsVisibilityHandler.
     */
    private suspend fun setInternalUiVisible(isVisible: Boolean) {
        withContext(Dispatchers.Main) {
            webView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * WebView calls JavaScript interface methods on a background thread, so the exception is
     * thrown by posting it to the main thread.
     */
    override fun onUiManagerInitializationError(errorMessage: String) {
        ThreadingUtil.runOnMainThread(mainHandler, { throwInitializationError(errorMessage) })
    }

    override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.runOnMainThread(mainHandler, { throwUnsupportedUiException() })
    }

    override fun setUiSizes(top: Double, bottom: Double) {
        uiTopOffset = top
        uiBottomOffset = bottom
    }

    override fun uiReady() {
        uiReady = true
        // uiReady is set first because flushPendingEvents sends nothing while it is false. The
        // size request then asks the page to report its offsets.
        flushPendingEvents()
        requestUiSizes()
    }

    private fun queueOrSendEvent(event: Event) {
        // A new event goes straight to the page only when nothing is still queued, so it never
        // overtakes earlier buffered events.
        if (uiReady && pendingEvents.size <= 0) {
            fireEvent(event)
        } else {
            pendingEvents.add(event)
        }
    }

    private fun flushPendingEvents() {
        if (uiReady) {
            // The loop runs until the queue is empty, so events added during the flush are also
            // delivered in order.
            while (pendingEvents.size > 0) {
                val event = pendingEvents.removeAt(0)
                fireEvent(event)
            }
        }
    }

    /**
     * Produces fireEvent("<name>", "<encoded json>"); with the JSON encoded and then quoted, and
     * the closing ");" attached to the second argument.
     */
    private fun fireEvent(event: Event) {
        val json = JsonConverter.webUi.encodeToString<Event>(event)
        val eventName = WebUiUtil.quote(WebUiUtil.getEventName(event))
        val jsonEvent = WebUiUtil.quote(WebUiUtil.encode(json)) + ");"
        evaluateJavascript("fireEvent($eventName, $jsonEvent")
    }

    private fun evaluateJavascript(code: String) {
        ThreadingUtil.runOnMainThread(mainHandler, { evaluateJavaScriptOnMainThread(code) })
    }

    private fun evaluateJavaScriptOnMainThread(code: String) {
        // Without a WebView, for example after dispose, a General warning is emitted instead of
        // running the script.
        webView?.evaluateJavascript(code, null) ?: run {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.General,
                    message = "Call could not be relayed to Web UI. No WebView available.",
                ),
            )
        }
    }

    private fun relayEvent(event: Event) {
        queueOrSendEvent(event)
    }

    /**
     * A missing device name is replaced with "remote device" while the original timestamp is kept.
     * A Ready event is then queued after it.
     */
    private fun relayCastStarted(event: Event) {
        val castStartedEvent = event as CastStarted
        var castStartedWithDeviceName = castStartedEvent

        if (castStartedEvent.deviceName == null) {
            castStartedWithDeviceName = CastStarted("remote device").apply {
                timestamp = event.timestamp
            }
        }
        queueOrSendEvent(castStartedWithDeviceName)
        queueOrSendEvent(Ready())
    }

    private fun relayCastWaitingForDevice(event: Event) {
        var castWaitingForDeviceEvent = event as CastWaitingForDevice
        // Both the event and its payload are copied with the fallback name, and the original
        // timestamp is assigned to the copy.
        if (castWaitingForDeviceEvent.castPayload.deviceName == null) {
            castWaitingForDeviceEvent = castWaitingForDeviceEvent.copy(
                castPayload = castWaitingForDeviceEvent.castPayload.copy(
                    deviceName = "remote device",
                ),
            )
            castWaitingForDeviceEvent.timestamp = event.timestamp
        }
        queueOrSendEvent(castWaitingForDeviceEvent)
    }

    /**
     * Used for CastStopped, so that the page also receives a Ready event after the cast ends.
     */
    private fun relayEventWithReady(event: Event) {
        queueOrSendEvent(event)
        queueOrSendEvent(Ready())
    }

    companion object {
        private fun throwUnsupportedUiException() {
            throw IllegalStateException(
                "Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.",
            )
        }

        private fun throwInitializationError(errorMessage: String) {
            throw IllegalStateException("Initializing the Bitmovin Player UI failed. $errorMessage")
        }
    }
}
