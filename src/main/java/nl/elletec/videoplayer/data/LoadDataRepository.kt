package nl.elletec.videoplayer.data

import nl.elletec.videoplayer.rtlxl.model.internal.AnonymousToken
import nl.elletec.videoplayer.rtlxl.model.internal.Authentication
import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.LabelsResponse
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import nl.elletec.videoplayer.rtlxl.model.internal.VmapUrlResponse
import nl.elletec.videoplayer.utils.AppInfoProvider

/**
 * Every network call goes through safeApiCall, which unwraps the response, so callers get a
 * nullable body (or an empty map for labels) instead of a Retrofit Response.
 */
class LoadDataRepository(
    private val loadDataAPI: LoadDataAPI,
    private val loadVideoDataAPI: LoadVideoDataAPI,
    private val tokenStorage: TokenStorage,
    private val appInfoProvider: AppInfoProvider
) {
    private suspend fun fetchToken(): AnonymousToken? = safeApiCall {
        loadDataAPI.fetchToken()
    }

    suspend fun getContentMetadata(contentId: String): ContentMetadata? =
        safeApiCall { loadDataAPI.getContentMetadata(contentId) }

    /**
     * Reuses the stored anonymous token until it is invalid. Only then is a new one fetched and
     * saved with its expiry. Returns null if that fetch gives nothing, and storage is left
     * unchanged.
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
     * A failed or empty analytics response is returned as an empty map, never null.
     */
    suspend fun loadLabels(contentId: String): Map<String, String> = safeApiCall {
        loadDataAPI.loadAnalyticsData(contentId)
    }?.labels ?: emptyMap()

    suspend fun loadVideoURL(
        token: String,
        videoId: String
    ): PlayResponse? =
        safeApiCall {
            // Callers pass the bare token. The "Bearer " prefix is added only here, so a token
            // that already has it would be sent with the prefix twice.
            val authorizationHeader = "Bearer $token"
            loadVideoDataAPI.loadVideoURL(
                token = authorizationHeader,
                uuid = videoId,
                device = "android",
                format = "dash",
                drm = "widevine"
            )
        }

    suspend fun loadVmapUrl(
        token: String,
        section: String,
        subsection: String,
        videoId: String,
        title: String,
        description: String,
        genre: String,
        duration: String,
        keywords: String,
        channel: String,
        producer: String,
        series: String,
        tag: String,
        isLive: Boolean
    ): VmapUrlResponse? {
        // The package name feeds storeUrl, packageName and pair, so all three always match.
        val packageName = appInfoProvider.getPackageName()

        return safeApiCall {
            val authorizationHeader = "Bearer $token"
            // The ad device type follows the form factor, and platform stays "android" either way.
            val device = if (appInfoProvider.isTablet()) {
                "tablet"
            } else {
                "phone"
            }

            loadDataAPI.loadVmapUrl(
                token = authorizationHeader,
                appName = "app",
                section = section,
                subsection = subsection,
                env = "simple",
                device = device,
                os = "google",
                isProd = "1",
                aspectRatio = "example-android",
                videoId = videoId,
                platform = "android",
                title = title,
                description = description,
                storeUrl = "https://play.google.com/store/apps/details?id=${packageName}",
                packageName = packageName,
                genre = genre,
                duration = duration,
                keywords = keywords,
                channel = channel,
                pair = packageName,
                producer = producer,
                series = series,
                isLive = isLive,
                tag = tag
            )
        }
    }

}
