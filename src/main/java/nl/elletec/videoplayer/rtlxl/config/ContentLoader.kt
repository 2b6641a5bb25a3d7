/*
 * Turns a content id, a player config and a start position into a ContentResult that is published
 * through LiveData. load() fills in the app version and pushes a LoadRequest, and switchMap runs
 * loadContent2 for it, turning each thrown exception into an error result with a code.
 * loadContent2 first makes sure a token exists and fetches the play response. It then runs the
 * advertising-id, labels, VMAP and metadata requests on the shared scope and builds live or VOD
 * content. The load also writes public fields such as vSId, the label ids and advertisingId, which
 * callers read afterwards, and destroy() cancels the shared scope.
 */
package nl.elletec.videoplayer.rtlxl.config

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.media3.common.util.UnstableApi
import androidx.ads.identifier.AdvertisingIdClient
import com.snowplowanalytics.snowplow.controller.TrackerController
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import nl.elletec.videoplayer.RtlPlayerError
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.rtlxl.R
import nl.elletec.videoplayer.rtlxl.analytics.getAnalyticsLabels
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.LabelsResponse
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import nl.elletec.videoplayer.rtlxl.model.internal.RtlXlLiveContent
import nl.elletec.videoplayer.rtlxl.model.internal.RtlXlVodContent
import nl.elletec.videoplayer.rtlxl.model.internal.VmapUrlResponse

/**
 * Loads one content item at a time; a newer load() makes result follow the newer request, because
 * switchMap drops the previous request's LiveData.
 */
@UnstableApi
internal class ContentLoader(private val context: Context) {
    /**
     * Written as a side effect of loadContent2: vSId comes from the play response's stream id, and
     * the next four come from the fetched labels. A key missing from the labels gives null, and a
     * load that stops at an unavailable play response leaves the previous values in place.
     */
    var vSId: String? = null
        private set
    var prId: String? = null
        private set
    var tyId: String? = null
        private set
    var pubId: String? = null
        private set
    var stId: String? = null
        private set
    /**
     * SupervisorJob keeps one failed async step from cancelling its sibling steps or later loads;
     * a failure surfaces only where that Deferred is awaited.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Read once from resources; it picks the "device" ad parameter and is passed into the
     * analytics labels.
     */
    private val isTablet: Boolean = context.resources.getBoolean(R.bool.is_tablet)
    private val networkClient: NetworkClient = NetworkClient(context)
    private val requests: MutableLiveData<LoadRequest> = MutableLiveData()
    /**
     * ResponseError keeps its own code, IOException maps to 3000, IllegalStateException to 4000
     * and anything else to 6000. The catch clauses are tried in order, so the broad Exception
     * clause must stay last.
     */
    val result: LiveData<ContentResult> =
        requests.switchMap { request ->
            liveData {
                try {
                    val result = loadContent2(request.uuid, request.config, request.position)
                    emit(result)
                } catch (e: ResponseError) {
                    RtlVideoPlayerLogger.error("Response Error for content: " + request.uuid, e)
                    emit(
                        ContentResult.Error(
                            ex = RtlPlayerError.contentLoading(e.code, e.message, e.cause),
                        ),
                    )
                } catch (e: IOException) {
                    RtlVideoPlayerLogger.error("Response Exception for content: " + request.uuid, e)
                    emit(
                        ContentResult.Error(
                            ex = RtlPlayerError.contentLoading(3000, e.message, e.cause),
                        ),
                    )
                } catch (e: IllegalStateException) {
                    RtlVideoPlayerLogger.error("Response Exception for content: " + request.uuid, e)
                    emit(
                        ContentResult.Error(
                            ex = RtlPlayerError.contentLoading(4000, e.message, e.cause),
                        ),
                    )
                } catch (e: Exception) {
                    RtlVideoPlayerLogger.error("Response Exception for content: " + request.uuid, e)
                    emit(
                        ContentResult.Error(
                            ex = RtlPlayerError.contentLoading(6000, e.message, e.cause),
                        ),
                    )
                }
            }
        }
    /**
     * Set by setUserCredentials and passed to config.explicitConsentUserId when labels are built,
     * so it only affects loads started after it is set.
     */
    var userId: String? = null
        private set
    val token: String?
        get() = networkClient.getToken()
    private var trackerController: TrackerController? = null
    val snowPlowTracker: TrackerController?
        get() = trackerController
    /**
     * Falls back to "unknown" when package info has no versionName or the lookup throws; it is
     * used as the default appVersion and in the analytics labels.
     */
    private val versionName: String by lazy {
        var v = "unknown"
        val packageManager: PackageManager = context.packageManager
        try {
            packageManager.getPackageInfo(context.packageName, 0).versionName?.let {
                v = it
            }
        } catch (e: Exception) {
        }
        v
    }

    /**
     * Stays "unknown" until a load's advertising-id step completes, and is then overwritten on
     * every load.
     */
    var advertisingId: String = "unknown"
        private set

    /**
     * Appends the ad-targeting parameters to the given builder and returns that same builder.
     * consapl is "1" only when GDPR applies, and trackConsent is the inverse of noPersonalizedAds:
     * true gives "0". "_t=true" is added only for TEST_ADS, before the other parameters.
     */
    private fun addAdQueryParams(
        builder: Uri.Builder,
        config: Config,
        advertisingId: String,
        streamId: String,
    ): Uri.Builder {
        val consapl = if (config.userConsent.gdprApplies) "1" else "0"
        val trackConsent = if (config.userConsent.noPersonalizedAds) "0" else "1"
        if (config.adSettings == Config.AdSettings.TEST_ADS) builder.appendQueryParameter("_t", "true")
        return builder
            .appendQueryParameter("publicationPoint", config.publicationPoint)
            .appendQueryParameter("creative", "simple")
            .appendQueryParameter("device", if (isTablet) "tablet" else "phone")
            .appendQueryParameter("omp", "google")
            .appendQueryParameter("om", "1")
            .appendQueryParameter("playername", "rtl-android")
            .appendQueryParameter("playerversion", config.playerInfo.adTechVersion)
            .appendQueryParameter("os", "android")
            .appendQueryParameter("appname", config.appName)
            .appendQueryParameter("appversion", config.appVersion)
            .appendQueryParameter(
                "appstoreurl",
                "https://play.google.com/store/apps/details?id=${context.packageName}",
            )
            .appendQueryParameter("bundleid", context.packageName)
            .appendQueryParameter("consapl", consapl)
            .appendQueryParameter("consstat", config.userConsent.adsVendors)
            .appendQueryParameter("trackConsent", trackConsent)
            .appendQueryParameter("referer", config.referer)
            .appendQueryParameter("encodedUrl", context.packageName)
            .appendQueryParameter("ai", advertisingId)
            .appendQueryParameter("rtl_vsid", streamId)
    }

    /**
     * Runs on IO because both clients block, the androidx one through get() on its future. It uses
     * the androidx provider when one is available and otherwise the Play services client.
     * Anonymous mode or limited ad tracking gives "unknown", while any exception gives
     * "unknownEXCEPTION", so a failure is distinguishable from an opt-out.
     */
    private suspend fun fetchAdvertisingId(stayAnonymous: Boolean): String {
        return withContext(Dispatchers.IO) {
            try {
                if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context).get()
                    if (stayAnonymous || adInfo.isLimitAdTrackingEnabled) "unknown" else adInfo.id
                } else {
                    val adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                    if (stayAnonymous || adInfo.isLimitAdTrackingEnabled) "unknown" else adInfo.id ?: "unknown"
                }
            } catch (e: Exception) {
                RtlVideoPlayerLogger.error("ContentLoader#getAdvertisingId Error getting advertising id", e)
                "unknownEXCEPTION"
            }
        }
    }

    /**
     * The uuid is appended without encoding, so any slash in it becomes an extra path segment. A
     * null silent response falls back to ContentMetadata(uuid), so a metadata failure does not
     * fail the load.
     */
    private suspend fun fetchContentMetadata(
        uuid: String,
        config: Config,
    ): ContentMetadata {
        val uri =
            with(config.endpoints.baseApiUri.buildUpon()) {
                appendPath("metadata")
                appendPath("api")
                appendPath("metadata")
                appendEncodedPath(uuid)
                build()
            }
        return networkClient.executeGetSilent<ContentMetadata>(uri, "Content rating", null) ?: ContentMetadata(uuid)
    }

    /**
     * Builds label/api/labels/video/<uuid>, with the uuid appended unencoded. A null response
     * becomes an empty LabelsResponse, so the labels map is empty rather than missing.
     */
    private suspend fun fetchLabels(
        uuid: String,
        config: Config,
    ): LabelsResponse {
        val uri =
            with(config.endpoints.baseApiUri.buildUpon()) {
                appendPath("label")
                appendPath("api")
                appendPath("labels")
                appendPath("video")
                appendEncodedPath(uuid)
                build()
            }

        return networkClient.executeGetSilent<LabelsResponse>(uri, "Analytics labels", null) ?: LabelsResponse()
    }

    /**
     * Requests a DASH stream with Widevine DRM from the play service. It uses executeGet rather
     * than the silent variant, and a null result makes loadContent2 return Unavailable.
     */
    private suspend fun fetchVideoUrl(
        uuid: String,
        config: Config,
    ): PlayResponse? {
        val uri = config.endpoints.playServiceBaseUri.buildUpon()

        uri.appendPath("xl")
        uri.appendPath(uuid)
        uri.appendQueryParameter("device", "android")
        uri.appendQueryParameter("format", "dash")
        uri.appendQueryParameter("drm", "widevine")

        val build = uri.build()

        return networkClient.executeGet<PlayResponse>(build)
    }

    /**
     * Returns null without any request when ads are disabled. Here the uuid goes through
     * appendPath, so it is encoded, unlike in the metadata and labels paths.
     */
    private suspend fun fetchVmapUrl(
        uuid: String,
        advertisingId: String,
        config: Config,
        streamId: String,
    ): VmapUrlResponse? {
        if (config.adSettings == Config.AdSettings.DISABLED) {
            return null
        }
        // The with block ends with appendPath, so uri holds the builder itself and can still
        // receive the ad parameters.
        var uri =
            with(config.endpoints.baseApiUri.buildUpon()) {
                appendPath("vmap-url")
                appendPath("api")
                appendPath("url")
                appendPath(uuid)
            }
        uri = addAdQueryParams(uri, config, advertisingId, streamId)
        val build = uri.build()
        return networkClient.executeGetSilent<VmapUrlResponse>(build, "Vmap", null, true)
    }

    /**
     * The order matters: the token comes first, then the play response, whose stream id feeds the
     * labels and VMAP steps. After that, metadata is fetched while the advertising-id, labels and
     * VMAP steps run concurrently on scope.
     */
    private suspend fun loadContent2(
        uuid: String,
        config: Config,
        position: Long,
    ): ContentResult {
        RtlVideoPlayerLogger.info("ContentLoader#loadContent() called with ID [${uuid}] POSITION [${position}] and CONFIG [${config}]")

        // ensure valid token is available
        val uri =
            config.endpoints.baseApiUri.buildUpon()
                .appendPath("token")
                .appendPath("api")
                .appendPath("token")
                .build()
        // Runs before any other request, so every later call can rely on a token being present.
        withContext(scope.coroutineContext) {
            networkClient.ensureValidTokenExists(uri)
        }

        val playResponseDeferred = scope.async { fetchVideoUrl(uuid, config) }
        // A null play response ends the load here, before any advertising, label, VMAP or metadata
        // request starts.
        val playResponse = playResponseDeferred.await() ?: return ContentResult.Unavailable
        RtlVideoPlayerLogger.info("ContentLoader#loadContent playResponse is ${playResponse}")
        // The advertisingId property is set here, before the labels and VMAP requests use it.
        val advertisingIdDeferred = scope.async {
            fetchAdvertisingId(config.userConsent.noPersonalizedAds).also { advertisingId = it }
        }
        val labelsDeferred = scope.async {
            vSId = playResponse.streamId
            val labels = fetchLabels(uuid, config).labels.toMutableMap()
            prId = labels.get("cd.sko_prid")
            tyId = labels.get("cd.sko_ty")
            pubId = labels.get("cd.sko_pub")
            stId = labels.get("cd.sko_stid")
            // A null consent user id is stored as "not_set".
            val cd_rtl_userid: String? = config.explicitConsentUserId(userId)
            var adobeVersion = config.playerInfo.adobeVersion

            labels.put("cd.rtl_userid", cd_rtl_userid ?: "not_set")
            labels.put("cd.player_version", adobeVersion)
            // Waits for the same advertising id that the VMAP request sends, so the labels and the
            // ad call carry one value.
            labels.put("s:meta:cd.ai", advertisingIdDeferred.await())
            labels.put("cd.rtl_vsid", playResponse.streamId.orEmpty())
            labels.put("cd.publicationpoint_sko", config.skoPubId)

            labels.toMap()
        }

        // The VMAP request waits for the advertising id before sending it.
        val vmapUrlDeferred = scope.async {
            fetchVmapUrl(uuid, advertisingIdDeferred.await(), config, playResponse.streamId.orEmpty())
        }
        // Runs while the async steps are in flight; its result decides between live and VOD below.
        val contentMetadata = withContext(scope.coroutineContext) { fetchContentMetadata(uuid, config) }

        RtlVideoPlayerLogger.info("ContentLoader#loadContent contentMetadata is ${contentMetadata}")

        if (playResponse.canPlay) {
            // A failure while building the labels, including one rethrown by
            // labelsDeferred.await(), degrades to an empty map instead of failing playback. The
            // advertisingId property is read after labelsDeferred.await() returns, and by then the
            // advertising-id step has already stored its value.
            val analyticsLabels =
                try {
                    getAnalyticsLabels(
                        labelsDeferred.await(),
                        isTablet,
                        advertisingId,
                        versionName,
                        config.publicationPoint,
                        config.skoPubId,
                    )
                } catch (e: Exception) {
                    RtlVideoPlayerLogger.error("ContentLoader#getAnalyticsLabels Error getting analytics labels", e)
                    mapOf()
                }

            RtlVideoPlayerLogger.info("ContentLoader#loadContent analytics labels are: ${analyticsLabels}")
            return ContentResult.Success(
                content =
                if (contentMetadata.isLive()) {
                    // Live content gets no VMAP url; vmapUrlDeferred still runs, but its result is
                    // never awaited.
                    RtlXlLiveContent(uuid, contentMetadata, analyticsLabels, playResponse)
                } else {
                    // VOD waits for the VMAP response; a null response, for example with ads
                    // disabled, gives a null ad url.
                    RtlXlVodContent(uuid, contentMetadata, analyticsLabels, playResponse, vmapUrlDeferred.await()?.url)
                },
                config = config,
                position = position,
            )
        } else if (playResponse?.error?.ipRestricted == true) {
            return ContentResult.IpRestricted
        } else {
            RtlVideoPlayerLogger.error("ContentLoader#loadContent playResponse cannot be played because ${playResponse?.error}")
            if (playResponse?.error?.loginRequired == true) {
                RtlVideoPlayerLogger.error("ContentLoader#loadContent !!!REQUIRE CREDENTIALS!!! Cannot play video without logging in.")
            }
            // Uses the server error code when one is present, and otherwise the literal
            // "Unavailable".
            val errorCode = playResponse?.error?.code ?: "Unavailable"
            return ContentResult.FailedToLoad(errorCode)
        }
    }

    /**
     * Cancels every step of a running load that was started on scope. The scope is not recreated,
     * so loads started after this cannot complete their scope-based steps.
     */
    fun destroy() {
        scope.cancel()
    }

    /**
     * setValue on MutableLiveData must be called on the main thread. Each call starts a new load.
     */
    fun load(
        uuid: String,
        config: Config,
        position: Long,
    ) {
        @Suppress("NAME_SHADOWING")
        val config = config.copy(appVersion = config.appVersion ?: versionName)
        this.requests.value = LoadRequest(uuid, config, position)
    }

    /**
     * Only stores the controller; snowPlowTracker returns it unchanged.
     */
    fun setSnowPlowTracker(trackerController: TrackerController) {
        this.trackerController = trackerController
    }

    /**
     * A null token keeps the token the network client already has, while the user id is always
     * replaced and is used by later loads' labels.
     */
    fun setUserCredentials(
        rtlUserId: String,
        token: String?,
    ) {
        if (token != null) {
            networkClient.setToken(token)
        }
        this.userId = rtlUserId
    }
}

/**
 * One load: the content, its config and the start position, kept so a new request replaces it.
 */
internal data class LoadRequest(val uuid: String, val config: Config, val position: Long)
