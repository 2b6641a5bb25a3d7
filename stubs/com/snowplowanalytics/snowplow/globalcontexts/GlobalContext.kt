// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

interface ContextGenerator {
    fun generateContexts(event: InspectableEvent): List<SelfDescribingJson>?

    fun filterEvent(event: InspectableEvent): Boolean
}

class GlobalContext(private val generator: ContextGenerator) {
    fun contexts(event: InspectableEvent): List<SelfDescribingJson> =
        if (generator.filterEvent(event)) generator.generateContexts(event).orEmpty() else emptyList()
}
