/*
 * Creates a Retrofit instance for a base URL, using Gson for bodies and a new OkHttp client from
 * OkHttpFactory. requiresSessionToken is passed through to pick the client's header interceptor.
 */
package nl.elletec.buienradar.data.net

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RetrofitFactory
@Inject
constructor(private val okHttpFactory: OkHttpFactory) {

    // Retrofit's baseUrl throws when the URL's path does not end in a slash, so callers must pass
    // URLs in that form.
    fun build(url: String, requiresSessionToken: Boolean = false): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpFactory.build(requiresSessionToken))
        .build()
}
