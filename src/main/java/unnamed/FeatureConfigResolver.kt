package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.VariableName

public class FeatureConfigResolver(public val source: FeatureConfigRepository, public val key: String) {
    public val cache: LinkedHashMap<VariableName, String> = LinkedHashMap()
    public val percentageKey: String = "percentage"

    public val defaultPercentage: Double = 99.0

    /**
     * Returns the cached value of [variable], as an Int when it parses as one.
     * When nothing is cached yet, the remote feature configuration is loaded first;
     * [defaultValue] is returned if the variable is still missing afterwards.
     */
    public suspend fun resolveVariable(variable: VariableName, defaultValue: Int?, attributes: Map<String?, Any?>?): Any? {
        var value = cache[variable]
        if (value == null) {
            val remote = source.remote
            val fetchRequest = remote.requestBuilder.factory.get("https://sdk.out.usbla.net/v1/featurebilla/config.json")
            val responses = RequestFlows.mapResult(
                RequestFlows.execute(remote.client, fetchRequest),
                RemoteResponseMapper(remote, 17),
                RequestErrorMapper(fetchRequest, 2)
            )
            val cacheWriter = ConfigCacheWriter(this, attributes, null, 10)
            val transformed = TransformFlow(responses, cacheWriter, 3)
            val errorHandler = FlowErrorLambda(3, null, 5)
            Flows.drain(OperatorFlow(transformed, errorHandler, 1))
            value = cache[variable] ?: return defaultValue
        }
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            value
        }
    }
}
