/*
 * Converts an API response into a success carrying the body or a failure describing why.
 */
package unnamed;

public final class ResponseResultMapper {
    public final <T> GraphResult map(ApiResponse<T> apiResponse) {
        apiResponse.getClass();
        RequestConfig requestConfig = apiResponse.config;
        int statusCode = requestConfig.statusCode;
        // A successful response with no body still fails, as EmptyBody. 401 is only checked on
        // unsuccessful responses, and any other code is kept in ErrorBody.
        if (requestConfig.success) {
            Object obj = apiResponse.body;
            if (obj != null) {
                return new GraphResult.Success(obj);
            }
            return new GraphResult.Failure(new ApiFailReason.EmptyBody());
        } else if (statusCode == 401) {
            return new GraphResult.Failure(new ApiFailReason.UnauthorizedBody());
        } else {
            return new GraphResult.Failure(new ApiFailReason.ErrorBody(statusCode));
        }
    }
}
