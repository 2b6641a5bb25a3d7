/*
 * Builds SmartOctoApi clients against a fixed ingestion base URL, with a coroutine call adapter
 * and a Gson converter; each create call builds a new Retrofit instance.
 */
package nl.elletec.videoplayer.analytics.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SmartOctoApiFactory() {

    companion object {
        const val baseUrl = "https://ingestion.smartocto.com/"
    }

    @JvmOverloads
    fun create(okHttpClient: OkHttpClient? = null): SmartOctoApi {
        val retrofitBuilder = Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())

        // When no client is passed, Retrofit falls back to its own default OkHttpClient.
        if (okHttpClient != null)
            retrofitBuilder.client(okHttpClient)


        return retrofitBuilder.build().create(SmartOctoApi::class.java)
    }
}
