// Stand-in for the Snowplow Android tracker's media tracking (no registry serves tracker 5 or 6):
// called members only.
package com.snowplowanalytics.snowplow.media.configuration

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class MediaTrackingConfiguration(
    val id: String,
    val entities: List<SelfDescribingJson>? = null,
    val maxPausedPings: Int? = null,
    val boundaries: List<Int>? = null,
)
