// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
// The tracker builds each event with its global contexts and sends nothing: there is no collector.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private var defaultTracker: TrackerController? = null

    @JvmStatic
    fun getDefaultTracker(): TrackerController? = defaultTracker

    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = TrackerController(namespace, network).also { defaultTracker = it }
}
