/*
 * Turns a Retrofit Response into a TResult. A successful response with a body becomes a success.
 * Every other outcome becomes a failure whose exception type depends on the status code.
 */
package nl.elletec.buienradar.data.components

import javax.inject.Inject

import nl.elletec.buienradar.domain.utils.common.TResult

import retrofit2.Response

class ResponseMapper @Inject constructor() {

    fun <T> map(response: Response<T>): TResult<T> {
        return if (response.isSuccessful) {
            // Retrofit gives a null body for some successful replies, such as 204, and this branch
            // turns that into EmptyBodyException rather than a success.
            response.body()?.let {
                TResult.success(it)
            } ?: run {
                TResult.failure(EmptyBodyException())
            }
        } else if (response.code() == 401) {
            TResult.failure(AuthenticationException())
        } else if (response.code() == 403) {
            TResult.failure(ForbiddenException())
        } else if (response.code() == 500) {
            TResult.failure(ServerException())
        } else {
            // Example: a 404 becomes a NetworkException with errorCode 404.
            TResult.failure(NetworkException(response.code()))
        }
    }
}
