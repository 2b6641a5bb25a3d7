/*
 * Builds a LoadDataRepository for a given Environment by creating two Gson-backed Retrofit APIs,
 * one on the catalog base URI and one on the play-service base URI, and combining them with the
 * injected token storage and app info. Each call to provideDataRepository builds new OkHttp
 * clients and Retrofit instances, and nothing is cached between calls.
 */
package nl.elletec.videoplayer.di

import javax.inject.Inject
import nl.elletec.videoplayer.data.LoadDataAPI
import nl.elletec.videoplayer.data.LoadDataRepository
import nl.elletec.videoplayer.data.LoadVideoDataAPI
import nl.elletec.videoplayer.environment.Environment
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import nl.elletec.videoplayer.utils.AppInfoProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DataRepositoryProvider @Inject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val tokenStorage: TokenStorage
) {
    /**
     * The catalog API is rooted at environment.baseApiUri. Its logging interceptor is set to level
     * NONE, so no requests or responses are logged.
     */
    private fun createLoadDataApi(environment: Environment): LoadDataAPI {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(environment.baseApiUri)
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }).build())
            .build()
            .create(LoadDataAPI::class.java)
    }

    /**
     * Same setup as the catalog API but rooted at playServiceBaseUri. Retrofit rejects a base URL
     * that does not end in "/".
     */
    private fun createLoadVideoDataApi(environment: Environment): LoadVideoDataAPI {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(environment.playServiceBaseUri)
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }).build())
            .build()
            .create(LoadVideoDataAPI::class.java)
    }

    fun provideDataRepository(environment: Environment): LoadDataRepository =
        LoadDataRepository(createLoadDataApi(environment), createLoadVideoDataApi(environment), tokenStorage, appInfoProvider)
}
