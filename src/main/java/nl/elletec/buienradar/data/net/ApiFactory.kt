/*
 * Turns an interface type into a Retrofit API implementation for a base URL, leaving client
 * construction to RetrofitFactory. The reified overloads only capture T's class and forward to the
 * KClass overloads. The session-token variants get a client that sends the bearer token instead of
 * the standard headers.
 */
package nl.elletec.buienradar.data.net

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KClass

@Singleton
class ApiFactory
@Inject
constructor(private val retrofitFactory: RetrofitFactory) {

    inline fun <reified T : Any> createApi(baseUrl: String) = createApi(baseUrl, T::class)

    inline fun <reified T : Any> createApiWithSessionToken(baseUrl: String) =
        createApiWithSessionToken(baseUrl, T::class)

    fun <T : Any> createApi(baseUrl: String, kClass: KClass<T>): T =
        retrofitFactory.build(baseUrl).create(kClass.java)

    fun <T : Any> createApiWithSessionToken(baseUrl: String, kClass: KClass<T>) =
        retrofitFactory
            .build(baseUrl, requiresSessionToken = true)
            .create(kClass.java)
}
