/*
 * Wraps the two Retrofit APIs so that callers get parsed results, or null where the call fails,
 * instead of raw responses. Every remote call goes through safeApiCall, so each public method has
 * a nullable or defaulted result. getToken must run before loadVideoURL or loadVmapUrl, because
 * both need its bare token string and add the "Bearer " prefix themselves. Tokens are kept in the
 * shared TokenStorage, so later calls reuse a stored token until it becomes invalid.
 */
package nl.elletec.videoplayer.data

import nl.elletec.videoplayer.rtlxl.model.internal.AnonymousToken
import nl.elletec.videoplayer.rtlxl.model.internal.Authentication
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.LabelsResponse
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import nl.elletec.videoplayer.rtlxl.model.internal.VmapUrlResponse
import nl.elletec.videoplayer.utils.AppInfoProvider

class LoadDataRepository(
    private val loadDataAPI: LoadDataAPI,
    private val loadVideoDataAPI: LoadVideoDataAPI,
    private val tokenStorage: TokenStorage,
    private val appInfoProvider: AppInfoProvider
) {
    /**
     * Only getToken calls this, so the cache in TokenStorage stays in step with every token that
     * is fetched.
     */
    private suspend fun fetchToken(): AnonymousToken? = safeApiCall {
        loadDataAPI.fetchToken()
    }

    suspend fun getContentMetadata(contentId: String): ContentMetadata? =
        safeApiCall { loadDataAPI.getContentMetadata(contentId) }

    /**
     * Returns the stored jwt while it is valid. Otherwise it fetches a new token, saves its access
     * token and expiry, and returns it. If the fetch fails it returns null and storage is left as
     * it was, so the next call tries again.
     */
    suspend fun getToken(): String? {
        val anonymousToken = tokenStorage.getAnonymousToken()
        if (anonymousToken.isInvalid()) {
            val token = fetchToken()
            token?.let {
                tokenStorage.saveTokenInfo(it.accessToken, it.expiresIn)
            }
            return token?.accessToken
        }
        return anonymousToken.jwt
    }

    /**
     * A failed call and a response without labels both give an empty map, so callers never deal
     * with null.
     */
    suspend fun loadLabels(contentId: String): Map<String, String> = safeApiCall {
        loadDataAPI.loadAnalyticsData(contentId)
    }?.labels ?: emptyMap()

    suspend fun loadVideoURL(
        token: String,
        videoId: String
    ): PlayResponse? =
        safeApiCall {
            // The caller passes the bare token; if it already held "Bearer " the header would
            // carry the prefix twice.
            val authorizationHeader = "Bearer $token"
            // The fixed query values always ask for a DASH stream protected with Widevine for an
            // Android device.
            loadVideoDataAPI.loadVideoURL(
                token = authorizationHeader,
                uuid = videoId,
                device = "android",
                format = "dash",
                drm = "widevine"
            )
        }

    /**
     * Asks for the ad playlist (VMAP) address of one video, with the query that the ad server
     * reads: the consent flags as "1"/"0" strings, the app's store address and bundle id, and the
     * test-ads flag in debug mode.
     */
    suspend fun loadVmapUrl(
        token: String,
        contentId: String,
        publicationPoint: String,
        adTechVersion: String,
        appName: String,
        appVersion: String,
        gdprApplies: String,
        adsVendors: String,
        personalisedAds: String,
        referer: String,
        advertisingId: String,
        streamId: String,
        isDebugMode: Boolean,
        contentType: String,
    ): VmapUrlResponse? {
        // The package name is read once and used three times: in the store URL, as bundleId and as
        // encodedUrl.
        val packageName = appInfoProvider.getPackageName()

        return safeApiCall {
            loadDataAPI.loadVmapUrl(
                token = "Bearer $token",
                platform = "android",
                uuid = contentId,
                publicationPoint = publicationPoint,
                creative = "simple",
                device = if (appInfoProvider.isTablet()) "tablet" else "phone",
                omp = "google",
                om = "1",
                playerName = "rtl-android",
                playerVersion = adTechVersion,
                os = "android",
                appName = appName,
                appVersion = appVersion,
                appStoreUrl = "https://play.google.com/store/apps/details?id=$packageName",
                bundleId = packageName,
                consApl = gdprApplies,
                consStat = adsVendors,
                trackConsent = personalisedAds,
                referer = referer,
                encodedUrl = packageName,
                ai = advertisingId,
                rtlVSID = streamId,
                showTestAds = isDebugMode,
                contentType = contentType,
            )
        }
    }

}
