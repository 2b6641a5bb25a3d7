package nl.elletec.radargraph.data.net

import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory class for Retrofit. Returns different retrofit builds based on parameters
 */
@Singleton
class RetrofitFactory @Inject constructor(
        private val okHttpFactory: OkHttpFactory) {


    /**
     * Build a new retrofit instance
     */
    fun build(url: String): Retrofit {
        val builder = Retrofit.Builder()
        // Throws IllegalArgumentException if the url is not a valid HTTP(S) URL.
        builder.baseUrl(url)
        builder.addConverterFactory(GsonConverterFactory.create())
        // Every Retrofit instance gets its own client from okHttpFactory.
        builder.client(okHttpFactory.build())
        return builder.build()
    }
}
