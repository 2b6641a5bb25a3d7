/*
 * Turns a Retrofit Response into a TResult: success with a body succeeds, otherwise an empty body,
 * 401 or other status each fail with their own exception.
 */
package nl.elletec.radargraph.data.utils

import nl.elletec.radargraph.domain.utils.common.TResult
import retrofit2.Response
import javax.inject.Inject

class ResponseMapper @Inject constructor() {
    fun <T> map(response: Response<T>): TResult<T> {
        return if (response.isSuccessful) {
            // A successful status with a null body, as for 204, still fails.
            response.body()?.let {
                TResult.success(it)
            } ?: TResult.failure(EmptyBodyException())
        } else if (response.code() == 401) {
            TResult.failure(AuthenticationException())
        } else {
            TResult.failure(NetworkException(response.code()))
        }
    }
}
