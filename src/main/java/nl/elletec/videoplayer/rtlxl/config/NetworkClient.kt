/*
 * Runs JSON GET requests over OkHttp, parses the bodies with Moshi, and attaches a bearer token
 * held in one mutable authentication field. The field is loaded from TokenStorage when the client
 * is built. It is refreshed by ensureValidTokenExists, which fetches and stores an anonymous
 * token, or replaced outright by setToken. The executeGet variants read that field through
 * getToken, so a token must be in place before requests are sent. Otherwise they go out without
 * Authorization and without the platform header.
 */
package nl.elletec.videoplayer.rtlxl.config

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elletec.videoplayer.logger.RtlVideoPlayerLogger
import nl.elletec.videoplayer.rtlxl.model.internal.AnonymousToken
import nl.elletec.videoplayer.rtlxl.model.internal.Authentication
import nl.elletec.videoplayer.rtlxl.model.internal.MaterialJsonAdapterFactory
import nl.elletec.videoplayer.rtlxl.model.internal.MaterialResponseJsonAdapterFactory
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

class NetworkClient(context: Context) {
    private val tokenStorage = TokenStorage(context)
    /**
     * Read once at construction; afterwards it changes only through ensureValidTokenExists or
     * setToken.
     */
    private var authentication: Authentication = tokenStorage.getAnonymousToken()

    /**
     * Public inline functions can only touch non-public members marked PublishedApi, which is why
     * moshi and httpClient are internal and carry this annotation.
     */
    @PublishedApi
    internal val moshi = Moshi.Builder()
        .add(MaterialResponseJsonAdapterFactory())
        .add(MaterialJsonAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()

    @PublishedApi
    internal val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor { message -> logVerbose(message) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
            // BODY level logs every header, so the Authorization header is redacted to keep bearer
            // tokens out of the verbose log.
            redactHeader("Authorization")
        })
        .build()

    private fun logVerbose(message: String) {
        RtlVideoPlayerLogger.verbose("Player#OkHttpClient: $message")
    }

    /**
     * Returns null on any failure. This covers a non-2xx status, a JSON read error, a 204 or a
     * missing body, and all of them are logged rather than thrown.
     */
    private suspend fun fetchAnonymousToken(uri: Uri): AnonymousToken? {
        val url = uri.buildUpon().build()
        val contentName: String = "Anonymous token"
        var body: AnonymousToken? = null

        try {
            withContext(Dispatchers.IO) {
                val requestBuilder = Request.Builder()
                    .url(url.toString())

                // Any token already held is sent along, even though this call is fetching a new
                // one.
                getToken()?.let { token ->
                    requestBuilder.addHeader("Authorization", "Bearer $token")
                }

                val response = httpClient.newCall(requestBuilder.build()).execute()
                val jsonAdapter = moshi.adapter(AnonymousToken::class.java)


                if (!response.isSuccessful) {
                    throw ResponseError(response.code, response)
                }

                if (response.code != 204) {
                    // Get the body and return it as an AnonymousToken.
                    body = response.body?.use { responseBody ->
                        try {
                            jsonAdapter.fromJson(responseBody.source())
                        } catch (e: IOException) {
                            // An IOException while reading JSON is rethrown as ResponseError with
                            // code 2500, and the outer catch then logs it.
                            throw ResponseError(2500, response)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            RtlVideoPlayerLogger.error(
                "Player#OkHttpClient Request error on $url. Message $contentName",
                e
            )
        }

        return body
    }

    suspend fun ensureValidTokenExists(tokenUri: Uri) {
        // Nothing is fetched while the current authentication is still valid. A failed fetch
        // leaves the old value in place.
        if (authentication.isInvalid()) {
            val anonymousToken = fetchAnonymousToken(tokenUri)
            if (anonymousToken != null) {
                tokenStorage.saveTokenInfo(anonymousToken.accessToken, anonymousToken.expiresIn)
                // The value is reloaded from storage instead of being built from the response, so
                // the in-memory state matches what was saved.
                authentication = tokenStorage.getAnonymousToken()
            }
        }
    }

    /**
     * Errors propagate to the caller: a non-2xx status throws ResponseError carrying that status
     * code. A 204 or an absent body yields null.
     */
    suspend inline fun <reified T> executeGet(uri: Uri, addPlatformHeader: Boolean = false): T? {
        return withContext(Dispatchers.IO) {
            val requestBuilder = Request.Builder()
                .url(uri.toString())

            getToken()?.let { token ->
                requestBuilder.addHeader("Authorization", "Bearer $token")
                // The platform header is nested inside the token block, so it is only sent when a
                // token exists.
                if (addPlatformHeader) {
                    requestBuilder.addHeader("rtl-platform", "app")
                }
            }

            val response = httpClient.newCall(requestBuilder.build()).execute()

            val jsonAdapter = moshi.adapter(T::class.java)

            if (!response.isSuccessful) {
                throw ResponseError(response.code, response)
            }

            val body = if (response.code != 204) {
                response.body?.use { responseBody ->
                    try {
                        jsonAdapter.fromJson(responseBody.source())
                    } catch (e: IOException) {
                        throw ResponseError(2500, response)
                    }
                }
            } else null

            return@withContext body
        }
    }

    /**
     * Never throws Exception subclasses. For example, a 500 response throws inside withContext,
     * gets logged, and the function then returns defaultResult through result.
     */
    suspend inline fun <reified T> executeGetSilent(
        uri: Uri,
        errorLogMessage: String,
        defaultResult: T?,
        addPlatformHeader: Boolean = false
    ): T? {
        var result: T? = defaultResult

        try {
            return withContext(Dispatchers.IO) {
                val requestBuilder = Request.Builder()
                    .url(uri.toString())

                getToken()?.let { token ->
                    requestBuilder.addHeader("Authorization", "Bearer $token")
                    if (addPlatformHeader) {
                        requestBuilder.addHeader("rtl-platform", "app")
                    }
                }

                val response = httpClient.newCall(requestBuilder.build()).execute()

                val jsonAdapter = moshi.adapter(T::class.java)

                if (!response.isSuccessful) {
                    throw ResponseError(response.code, response)
                }

                val responseBody = if (response.code != 204) {
                    response.body?.use { responseBody ->
                        try {
                            jsonAdapter.fromJson(responseBody.source())
                        } catch (e: IOException) {
                            throw ResponseError(2500, response)
                        }
                    }
                } else null

                 // A 204 response or an empty parse falls back to defaultResult instead of null.
                 responseBody ?: defaultResult
            }
        } catch (e: Exception) {
            RtlVideoPlayerLogger.error(
                "Player#OkHttpClient Request error on $uri. Message $errorLogMessage",
                e
            )
        }

        return result
    }

    fun getToken(): String? {
        return authentication.jwt
    }

    /**
     * Replaces any anonymous token, and ensureValidTokenExists then only fetches if this
     * Authenticated value is invalid.
     */
    fun setToken(token: String) {
        authentication = Authentication.Authenticated(token)
    }
}
