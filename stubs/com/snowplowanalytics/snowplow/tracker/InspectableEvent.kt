// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.tracker

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

interface InspectableEvent {
    val entities: List<SelfDescribingJson>
}
