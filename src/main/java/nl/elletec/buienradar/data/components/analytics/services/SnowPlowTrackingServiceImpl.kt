/*
 * Sends app analytics through the default Snowplow tracker. It creates that tracker on first use,
 * turns each SnowPlowEntity into a structured event or a screen view, and attaches context
 * entities built from the entity's optional parts. trackEvent is the entry point: it routes by
 * analyticsType to trackEventEntity or trackPageView. A global context generator, registered right
 * after the tracker is created, adds platform, consent and user contexts to each tracked event.
 * Two mutable fields carry state between calls. Both tracking paths set currentEntity before
 * calling track, so the platform context built during tracking can read it; only screen views
 * update pageName, which later events and the video player provider may reuse.
 */
package nl.elletec.buienradar.data.components.analytics.services

import android.content.Context
import android.os.Build
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.FocalMeterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.PlatformContextProperty
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.AbstractEvent
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.ContextGenerator
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.PageView
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowExperimentEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowFunnelEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPublicationEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPurchaseEntity
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowRadarEntity
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.analytics.SnowPlowPageVideoPlayerDataProvider
import nl.elletec.buienradar.shared.extensions.isSDKBiggerOrEqualTo
import nl.elletec.buienradar.domain.extensions.toSha256
import nl.elletec.buienradar.domain.language.LanguageService
import timber.log.Timber

@Singleton
class SnowPlowTrackingServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val languageService: LanguageService,
    private val oneTrustService: OneTrustService,
    private val authenticationService: AuthenticationService
) : SnowPlowTrackingService, SnowPlowPageVideoPlayerDataProvider {

    /**
     * Last entity handed to a tracking path, read by createPlatformContext when the global context
     * generator runs. It stays null until the first event or screen view, and then the platform
     * pageName is "".
     */
    private var currentEntity: SnowPlowEntity? = null

    /**
     * Used only by updateUserId. The SupervisorJob keeps the scope usable if one launched job
     * fails, and the IO dispatcher keeps tracker creation off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Page name of the last successful screen view. It is "" until trackPageView succeeds and is
     * never reset afterwards.
     */
    private var pageName = ""

    /**
     * Returns the existing default tracker without creating one, so it is null until trackEvent or
     * updateUserId has created it.
     */
    override fun getTracker(): TrackerController? {
        return Snowplow.getDefaultTracker()
    }

    /**
     * Gives the video player the last screen view's name, or "" if no screen view has been tracked
     * yet.
     */
    override fun getVideoPlayerCurrentPageName(): String {
        return pageName
    }

    override fun getVideoPlayerMediaElementSchema(): String {
        return "iglu:nl.elletec/rtl_media_element/jsonschema/3-0-0"
    }

    override fun getVideoPlayerMediaPlayerSchema(): String {
        return "iglu:nl.elletec/rtl_media_player/jsonschema/1-0-0"
    }

    /**
     * Must run after Snowplow.createTracker. Before that the default tracker is null, and the safe
     * call at the end would add nothing without any error.
     */
    private fun registerGlobalContext() {
        val generator: ContextGenerator = object : ContextGenerator {
            // Runs for each event the tracker sends, so all three contexts reflect currentEntity,
            // consent and the stored user id at send time rather than at registration time.
            override fun generateContexts(event: InspectableEvent): List<SelfDescribingJson> {
                return mutableListOf(
                    createPlatformContext(),
                    createConsentContext(),
                    createUserContext(authenticationService.storedUserId))
            }

            // Returning true attaches the generated contexts to every event, screen views
            // included.
            override fun filterEvent(event: InspectableEvent): Boolean {
                return true
            }
        }

        val context = GlobalContext(generator)
        // Registered under the tag "global"; the tag identifies this context within the tracker's
        // globalContexts.
        Snowplow.getDefaultTracker()?.globalContexts?.add("global", context)
    }

    /**
     * Entry point for all tracking. It creates the tracker on demand and then routes the entity by
     * its analyticsType.
     */
    override fun trackEvent(snowPlowEntity: SnowPlowEntity) {
        if (Snowplow.getDefaultTracker() == null) {
            initTracker()
            // Tracker creation can leave the default tracker null, because initTracker swallows
            // exceptions and skips creation below API N. In that case the entity is dropped after
            // the log.
            if (Snowplow.getDefaultTracker() == null) {
                Timber.e("SNOWPLOW failed to initialize")

                return
            }
        }

        when (snowPlowEntity.analyticsType) {
            is Event -> trackEventEntity(snowPlowEntity)
            is PageView -> trackPageView(snowPlowEntity)
        }
    }

    /**
     * Sets the user id on the tracker's subject asynchronously, creating the tracker first if
     * needed. A null or failed tracker makes the safe call a no-op.
     */
    override fun updateUserId() {
        scope.launch {
            if (Snowplow.getDefaultTracker() == null) {
                initTracker()
            }
            Snowplow.getDefaultTracker()?.subject?.setUserId(authenticationService.getAccountUserID())
        }
    }

    private fun initTracker() {
        // Below Android N no tracker is created, so every later getDefaultTracker check stays null
        // and trackEvent drops its entities.
        if (isSDKBiggerOrEqualTo(Build.VERSION_CODES.N)) {
            // Any exception from tracker creation is only logged; callers detect the failure by
            // checking getDefaultTracker again.
            try {
                createTracker()
                Timber.d("SnowPlow tracker is INITIALIZED")
            } catch (e: Exception) {
                Timber.e("Snowplow tracker not available")
            }
        }
    }

    /**
     * Collector endpoint given to NetworkConfiguration in createTracker, which sends events there
     * by POST.
     */
    private fun getCollectorUrl() = "https://nl-rtl-prod1.collector.snplow.net/"

    /**
     * Consent context attached to each event. Only tcConsentLevel varies, read from
     * oneTrustService each time the generator runs.
     */
    private fun createConsentContext(): SelfDescribingJson {
        val snowPlowConsentEntity = mapOf(
            Pair("tcConsentLevel", oneTrustService.getSnowPlowConsentString()),
            Pair("tcSource", "OneTrust"),
            Pair("tcVersion", "TCFv2.2")
        )

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_consent/jsonschema/1-0-1",
            snowPlowConsentEntity)
    }

    /**
     * The four element fields are always present, even when their values are null. The optional
     * fields are added only when non-null, and elementState is lowercased, so a state of "ON" is
     * sent as "on".
     */
    private fun createElementContext(snowPlowEventEntity: SnowPlowEventEntity): SelfDescribingJson {
        val snowPlowElementEntity = mutableMapOf(
            Pair("elementInteraction", snowPlowEventEntity.elementInteraction),
            Pair("elementGroup", snowPlowEventEntity.elementGroup),
            Pair("elementType", snowPlowEventEntity.elementType),
            Pair("elementName", snowPlowEventEntity.elementName),
        )

        snowPlowEventEntity.elementState?.let{
            snowPlowElementEntity["elementState"] = it.lowercase()
            Timber.d("SnowPlow element state: $it")
        }

        snowPlowEventEntity.elementStyle?.let{
            snowPlowElementEntity["elementStyle"] = it
            Timber.d("SnowPlow element style: $it")
        }


        snowPlowEventEntity.elementId?.let{
            snowPlowElementEntity["elementId"] = it
        }

        snowPlowEventEntity.elementLabel?.let{
            snowPlowElementEntity["elementLabel"] = it
            Timber.d("SnowPlow element label: $it")
        }

        snowPlowEventEntity.elementValue?.let{
            snowPlowElementEntity["elementValue"] = it
        }

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_element_context/jsonschema/1-0-0",
            snowPlowElementEntity
        )
    }

    /**
     * experimentPlatform is fixed; the other three values come straight from the entity.
     */
    private fun createExperimentContext(snowPlowExperimentEntity: SnowPlowExperimentEntity): SelfDescribingJson {
        val snowPlowExperimentContext =
            mapOf(
                Pair("experimentPlatform", "Firebase"),
                Pair("experimentId", snowPlowExperimentEntity.experimentId),
                Pair("variantId", snowPlowExperimentEntity.variantId),
                Pair("isActive", snowPlowExperimentEntity.isActive)
            )

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_experimentation/jsonschema/1-0-1",
            snowPlowExperimentContext
        )
    }

    /**
     * funnelSubscriptionType is added only when present and is lowercased, as elementState is in
     * createElementContext.
     */
    private fun createFunnelContext(snowPlowFunnelEntity: SnowPlowFunnelEntity): SelfDescribingJson {
        val snowPlowFunnelEntityMap = mutableMapOf(
            Pair("funnelName", snowPlowFunnelEntity.funnelName),
            Pair("funnelStep", snowPlowFunnelEntity.funnelStep),
            Pair("funnelStepName", snowPlowFunnelEntity.funnelStepName)
        )

        snowPlowFunnelEntity.funnelSubscriptionType?.let{
            snowPlowFunnelEntityMap["funnelSubscriptionType"] = it.lowercase()
            Timber.d("SnowPlow funnel sub type: $it")
        }

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_funnel/jsonschema/1-0-1",
            snowPlowFunnelEntityMap
        )
    }

    /**
     * Joins appName, pageName and a non-empty pageType with dots. For example, appName "app",
     * pageName "home" and pageType "detail" give "app.home.detail"; a null or empty pageType gives
     * "app.home". A null entity gives "", which trackPageView treats as failure.
     */
    private fun buildPageName(snowPlowEntity: SnowPlowEntity?): String {
        if(snowPlowEntity == null){
            return ""
        }

        // Both branches read pageType, but each reads it through its own subtype of analyticsType.
        val pageType =
            when (snowPlowEntity.analyticsType) {
                is Event -> {
                    snowPlowEntity.analyticsType.pageType
                }

                is PageView -> {
                    snowPlowEntity.analyticsType.pageType
                }
            }

        val pageName = if(pageType?.isNotEmpty() == true){
            "${snowPlowEntity.pageName}.$pageType"
        } else {
            snowPlowEntity.pageName
        }

        return "${snowPlowEntity.appName}.$pageName"
    }

    /**
     * Platform details the tracker collects itself, set on TrackerConfiguration in createTracker.
     */
    private fun getPlatformContextProperties(): List<PlatformContextProperty> = listOf(
            PlatformContextProperty.IS_PORTRAIT,
            PlatformContextProperty.LANGUAGE,
            PlatformContextProperty.NETWORK_TYPE,
            PlatformContextProperty.RESOLUTION,
            PlatformContextProperty.SCALE
        )

    /**
     * titleCurrent is optional and is left out of the map when null.
     */
    private fun createPublicationContext(snowPlowPublicationEntity: SnowPlowPublicationEntity): SelfDescribingJson {
        val snowPlowPublicationPageEntity = mutableMapOf(
            Pair("publicationId", snowPlowPublicationEntity.publicationId),
            Pair("publicationRepository", snowPlowPublicationEntity.publicationRepository),
            )

        snowPlowPublicationEntity.titleCurrent?.let{
            snowPlowPublicationPageEntity["titleCurrent"] = it
        }


        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_publication/jsonschema/2-0-0",
            snowPlowPublicationPageEntity
        )
    }

    /**
     * The map holds one field, buienradarSubscriptionNumber, copied from the entity.
     */
    private fun createPurchaseContext(snowPlowPurchaseEntity: SnowPlowPurchaseEntity): SelfDescribingJson {
        val snowPlowPurchaseEntity =
            mapOf(
                Pair("buienradarSubscriptionNumber", snowPlowPurchaseEntity.buienradarSubscriptionNumber)
            )

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_purchase/jsonschema/4-0-0",
            snowPlowPurchaseEntity
        )
    }

    /**
     * All seven radar fields are always included, even when a value is null.
     */
    private fun createRadarContext(snowPlowRadarEntity: SnowPlowRadarEntity): SelfDescribingJson {
        val snowPlowRadarEntityData = mapOf(
            Pair("radarType", snowPlowRadarEntity.radarType),
            Pair("radarState", snowPlowRadarEntity.radarState),
            Pair("radarTimeOffset", snowPlowRadarEntity.radarTimeOffset),
            Pair("radarLocation", snowPlowRadarEntity.radarLocation),
            Pair("radarCountry", snowPlowRadarEntity.radarCountry),
            Pair("radarRegion", snowPlowRadarEntity.radarRegion),
            Pair("radarLocationFavorite", snowPlowRadarEntity.radarLocationFavorite),
        )

        return SelfDescribingJson(
            "iglu:nl.elletec/sandbox_buienradar_component/jsonschema/1-0-0",
            snowPlowRadarEntityData
        )
    }

    private fun createPlatformContext(): SelfDescribingJson {
        // Reuses the stored screen view name only when the current entity is an event flagged with
        // shouldUseStoredPageName. Otherwise it rebuilds the name from currentEntity, which gives
        // "" when currentEntity is null.
        val pageName = if(currentEntity != null && currentEntity?.snowPlowEventEntity != null
            && currentEntity?.snowPlowEventEntity?.shouldUseStoredPageName == true){
            this.pageName
        } else {
            buildPageName(currentEntity)
        }

        // The language value joins the language type's tag and country with a hyphen, so "en" and
        // "GB" give "en-GB".
        val snowPlowPageMap = mapOf(
            Pair("pageName", pageName),
            Pair("platformName", "buienradarapp"),
            Pair("environment", "prod"),
            Pair("language", languageService.getLanguageTypeBySystem().languageTag + "-" + languageService.getLanguageTypeBySystem().languageCountry),
            Pair("brandName", "buienradar"))

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_platform/jsonschema/3-0-1", snowPlowPageMap
        )
    }

    /**
     * Category and action are required. If either is empty this throws, and trackEventEntity
     * catches the exception and drops the event without tracking it.
     */
    private fun createStructuredEvent(snowPlowEventEntity: SnowPlowEventEntity): Structured {
        if(snowPlowEventEntity.eventCategory.isEmpty() || snowPlowEventEntity.eventAction.isEmpty()) {
            Timber.d("EVENT CATEGORY OR EVENT ACTION IS EMPTY")
            throw IllegalArgumentException()
        }

        val structuredEvent = Structured(
            snowPlowEventEntity.eventCategory,
            snowPlowEventEntity.eventAction
        )

        // Label and property are set only when non-null, leaving the Structured defaults
        // otherwise.
        snowPlowEventEntity.eventLabel?.let{
            structuredEvent.label = it
            Timber.d("SnowPlow event label: $it")
        }

        snowPlowEventEntity.eventProperty?.let{
            structuredEvent.property = it
            Timber.d("SnowPlow event property: $it")
        }

        Timber.d("SnowPlow event category: ${snowPlowEventEntity.eventCategory}")
        Timber.d("SnowPlow event action: ${snowPlowEventEntity.eventAction}")

        return structuredEvent
    }

    /**
     * A null userId gives {"loggedIn": false}. A non-null id gives loggedIn true plus rtlUserId,
     * so the two fields always agree.
     */
    private fun createUserContext(userId: String?): SelfDescribingJson {
        val snowPlowUserEntity = mutableMapOf<String, Any>(
            Pair("loggedIn", userId != null)
        )

        userId?.let { snowPlowUserEntity.put("rtlUserId", userId) }

        return SelfDescribingJson(
            "iglu:nl.elletec/rtl_user/jsonschema/2-0-0",
            snowPlowUserEntity
        )
    }

    /**
     * Builds the network, tracker and focal meter configurations, creates the default tracker, and
     * then registers the global contexts. That order is required, because registerGlobalContext
     * reads the newly created default tracker.
     */
    private fun createTracker() {
        val networkConfig = NetworkConfiguration(
            getCollectorUrl(), HttpMethod.POST)

        val trackerConfig = TrackerConfiguration(
            "buienradar.android")
        // Screen views are never sent automatically; they come only from trackPageView with names
        // from buildPageName.
        trackerConfig.screenViewAutotracking = false
        // With base64 encoding off, context and event payloads are sent as plain JSON.
        trackerConfig.base64encoding = false
        trackerConfig.screenEngagementAutotracking = true
        trackerConfig.platformContextProperties = getPlatformContextProperties()
        trackerConfig.lifecycleAutotracking(true)

        // The focal meter configuration is given shortHash as its hashing function, so only the
        // first 16 characters of a hash are passed on.
        val configurationFM = FocalMeterConfiguration(
            "https://nmortlendpoint.2cnt.net") { shortHash(it) }

        Snowplow.createTracker(context, "rtl.tracker.app",
            networkConfig, trackerConfig, configurationFM
        )

        registerGlobalContext()
    }

    /**
     * Entities without a snowPlowEventEntity are ignored entirely, and currentEntity is not
     * updated for them.
     */
    private fun trackEventEntity(entity: SnowPlowEntity) {
        val snowPlowEventEntity = entity.snowPlowEventEntity

        if(snowPlowEventEntity != null) {
            // Set before the event is built, so it stays set even when createStructuredEvent
            // rejects the event. Later events' platform contexts then use this entity.
            currentEntity = entity

            val event: AbstractEvent
            try {
                event = createStructuredEvent(snowPlowEventEntity)
            } catch (e: IllegalArgumentException){
                return
            }

            // The element context is always attached. Radar, funnel and purchase contexts are
            // attached only when the entity carries them, on top of the global contexts.
            event.entities.add(createElementContext(snowPlowEventEntity))

            Timber.d("SnowPlow event element name: ${snowPlowEventEntity.elementName}")

            entity.snowPlowRadarEntity?.let { radarEntity ->
                event.entities.add(createRadarContext(radarEntity))
                Timber.d("SnowPlow radar event type: ${radarEntity.radarType}")
            }

            entity.snowPlowFunnelEntity?.let{ snowPlowFunnelEntity ->
                event.entities.add(createFunnelContext(snowPlowFunnelEntity))
                Timber.d("SnowPlow funnel step name: ${snowPlowFunnelEntity.funnelStepName}")
            }

            entity.snowPlowPurchaseEntity?.let{ snowPlowPurchaseEntity ->
                event.entities.add(createPurchaseContext(snowPlowPurchaseEntity))
            }

            Snowplow.getDefaultTracker()?.track(event)

            // Recomputes the same page name choice that createPlatformContext makes, here only for
            // the log.
            val logPageName = if(snowPlowEventEntity.shouldUseStoredPageName){
                pageName
            } else {
                buildPageName(entity)
            }

            Timber.d("SnowPlow event page name: $logPageName")
        }
    }

    /**
     * A screen view is tracked only if buildPageName returns a non-empty name. Only then are
     * currentEntity and pageName updated, so a rejected entity leaves the previous page state in
     * place.
     */
    private fun trackPageView(entity: SnowPlowEntity) {
        val buildPageName = buildPageName(entity)
        if(buildPageName.isEmpty()){
            Timber.e("SNOWPLOW failed to get page name")
            return
        }
        currentEntity = entity
        pageName = buildPageName

        // A fresh random UUID serves as the screen id on each call, so repeated views of the same
        // page get distinct ids.
        val event = ScreenView(
            pageName,
            UUID.randomUUID())

        // Publication, experiment and funnel contexts are each attached only when present;
        // purchase and radar contexts are never sent with screen views.
        entity.snowPlowPublicationEntity?.let { snowPlowPublicationEntity ->
            event.entities.add(createPublicationContext(snowPlowPublicationEntity))
        }

        entity.snowPlowExperimentEntity?.let {
            Timber.d("SnowPlow page experiment id: ${it.experimentId}")
            Timber.d("SnowPlow page experiment variant: ${it.variantId}")
            Timber.d("SnowPlow page experiment active: ${it.isActive}")

            event.entities.add(createExperimentContext(it))
        }

        entity.snowPlowFunnelEntity?.let{ snowPlowFunnelEntity ->
            event.entities.add(createFunnelContext(snowPlowFunnelEntity))
            Timber.d("SnowPlow funnel step name: ${snowPlowFunnelEntity.funnelStepName}")
        }

        Snowplow.getDefaultTracker()?.track(event)

        Timber.d("SnowPlow page name: $pageName")
    }

    companion object {
        // First 16 characters of the SHA-256 hash of the given value
        private fun shortHash(it : String): String {
            val hash = it.toSha256()
            // Hashes shorter than 16 characters are returned whole instead of failing in
            // subSequence.
            return if (hash.length >= 16) hash.subSequence(0, 16).toString() else hash
        }
    }
}
