// Stand-in for the Snowplow Android tracker 5 (no registry serves it): called members only.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.event.AbstractEvent
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.media.controller.MediaController
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID

class TrackerController(val namespace: String, val network: NetworkConfiguration) {
    val globalContexts = GlobalContextsController()
    val subject = SubjectController()
    val media: MediaController by lazy { MediaController(this) }

    /** Builds the event's payload (its entities and the global contexts) and drops it. */
    fun track(event: AbstractEvent): UUID {
        val payload: List<SelfDescribingJson> = event.entities + globalContexts.contexts(event)
        return UUID.randomUUID()
    }
}

class GlobalContextsController {
    private val contexts = mutableMapOf<String, GlobalContext>()

    /**
     * In this stub, a tag that is already in use has its earlier context replaced, and the call
     * returns false. Snowplow keeps the earlier context and does not add the new one.
     */
    fun add(tag: String, context: GlobalContext): Boolean = contexts.put(tag, context) == null

    internal fun contexts(event: AbstractEvent) = contexts.values.flatMap { it.contexts(event) }
}

class SubjectController {
    private var userId: String? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
