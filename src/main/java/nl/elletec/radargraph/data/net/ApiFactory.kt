/*
 * Turns a base URL and an API interface type into a Retrofit-generated implementation, building a
 * new Retrofit instance through RetrofitFactory on each call.
 */
package nl.elletec.radargraph.data.net

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Factory for network api. Uses Retrofit
 */
@Singleton
class ApiFactory @Inject constructor(private val retrofitFactory: RetrofitFactory) {

    inline fun <reified T: Any> createApi(baseUrl: String) = createApi(baseUrl, T::class)

    /**
     * Creates a default api
     */
    fun <T : Any> createApi(baseUrl: String, kClass: KClass<T>): T {
        // Each call yields a separate Retrofit and OkHttp client, so callers should keep the
        // returned API rather than recreate it per request.
        val retrofit = retrofitFactory.build(baseUrl)
        return retrofit.create(kClass.java)
    }
}
