/*
 * Turns a Retrofit response into a TResult. A 400 has its error body parsed as the same type T, a
 * 2xx yields its body, a 401 becomes AuthenticationException, and any other code becomes a
 * NetworkException carrying that code. A missing body on a 400 or a 2xx becomes
 * EmptyBodyException.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

import com.google.gson.Gson

import java.io.IOException

import javax.inject.Inject

import nl.elletec.buienradar.data.components.AuthenticationException
import nl.elletec.buienradar.data.components.EmptyBodyException
import nl.elletec.buienradar.data.components.NetworkException
import nl.elletec.buienradar.domain.utils.common.TResult

import okhttp3.ResponseBody

import retrofit2.Response

class PlusOffersResponseMapper @Inject constructor(
    val gson: Gson,
) {
    /**
     * Reads the whole error body as a string and parses it as T with the given Gson. Only an
     * IOException while reading becomes EmptyBodyException, so Gson parse errors are not caught
     * here.
     */
    inline fun <reified T> getResponseFromError(responseBody: ResponseBody, gson: Gson): TResult<T> {
        return try {
            val successBody = responseBody.string()
            TResult.success(gson.fromJson(successBody, T::class.java))
        } catch (exception: IOException) {
            TResult.failure(EmptyBodyException())
        }
    }

    /**
     * T is reified so that T::class.java can be passed to Gson for the error body. For example, a
     * 404 ends in the final branch as NetworkException(404).
     */
    inline fun <reified T> map(response: Response<T>): TResult<T> {
        return if (response.code() == 400) {
            // A 400 response still carries a parsable body of the expected type
            val responseBody = response.errorBody()
            if (responseBody != null) {
                getResponseFromError<T>(responseBody, gson)
            } else {
                TResult.failure(EmptyBodyException())
            }
        } else if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                TResult.success(body)
            } else {
                TResult.failure(EmptyBodyException())
            }
        } else if (response.code() == 401) {
            TResult.failure(AuthenticationException())
        } else {
            TResult.failure(NetworkException(response.code()))
        }
    }
}
