/*
 * Fetches ad responses and ad manifests and returns each outcome as an ApiResponse that is either
 * a Success or a Failure. requestAd runs an AdRequestTask in a scope built from the caller's
 * coroutine context plus a job from ScopeJobs, and bounds it by the given timeout. requestManifest
 * builds a manifest URL and fetches it, then converts the returned XML into an XmlApiNode tree.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

class AdRequestService(
    val requestFactory: AdRequestFactory,
    config: AdRequestConfig,
    val manifestUrlBuilder: ManifestUrlBuilder,
    val responseCache: ResponseCache,
    val xmlParser: XmlParser,
    val xmlConverter: XmlConverter,
) : AdRequestSource {

    suspend fun requestAd(url: String, timeoutMs: Duration): ApiResponse {
        val scope = ScopeHolder.scope(coroutineContext.plus(ScopeJobs.create()))
        val task = AdRequestTask(this, url, timeoutMs, scope, null, 6)
        val response = withTimeoutOrNull(timeoutMs, task)

        // withTimeoutOrNull yields null once timeoutMs elapses, so a timed-out request becomes a
        // Failure with AdResponseRetrievalError.
        return (response as ApiResponse?) ?: Failure(ErrorConfig(AdResponseError.AdResponseRetrievalError))

    }

    suspend fun requestManifest(url: String): ApiResponse {
        val manifestLinks = ManifestLinks.defaults
        val urlType = ManifestType.AdManifestRequestUrl
        val manifestUrl = manifestUrlBuilder.build(url, urlType, EmptySets.EMPTY)
        val manifestFetch = ManifestFetch(manifestUrl, 12, false)

        val response = manifestFetch.fetch()

        return when (response) {
            is Success -> {
                val manifestXml: String = response.value
                try {
                    val parsedHierarchyTree: XmlApiNode = xmlConverter.parse(manifestXml)
                    Success(parsedHierarchyTree)
                } catch (exception: InternalStateException) {
                    val errorMessage = exception.message ?: "XML parsing failed. The XML tree might be invalid."
                    Failure(ParsingFailure(errorMessage = errorMessage, errorCode = ParsingError.XmlParsingError))
                }
            }
            is Failure -> response
        }
    }

}
