// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent
import java.util.UUID

abstract class AbstractEvent : InspectableEvent {
    override val entities: MutableList<SelfDescribingJson> = mutableListOf()
}

class Structured(val category: String, val action: String) : AbstractEvent() {
    var label: String? = null
    var property: String? = null
}

class ScreenView(val name: String, val screenId: UUID? = null) : AbstractEvent()
