// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration

class TrackerConfiguration(val appId: String) : Configuration {
    var screenViewAutotracking: Boolean = true
    var base64encoding: Boolean = true
    var screenEngagementAutotracking: Boolean = true
    var platformContextProperties: List<PlatformContextProperty>? = null
    var lifecycleAutotracking: Boolean = false

    fun lifecycleAutotracking(enabled: Boolean): TrackerConfiguration = apply { lifecycleAutotracking = enabled }
}

class FocalMeterConfiguration(
    val kantarEndpoint: String,
    val processUserId: ((String) -> String)? = null,
) : Configuration

enum class PlatformContextProperty { IS_PORTRAIT, LANGUAGE, NETWORK_TYPE, RESOLUTION, SCALE }
