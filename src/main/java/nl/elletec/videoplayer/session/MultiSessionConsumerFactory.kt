/*
 * Combines several factories into one: each creates its consumer in list order, null results are
 * dropped, and the rest are wrapped in a SessionConsumerCollection, or null when none remain.
 */
package nl.elletec.videoplayer.session

import android.content.Context

import nl.elletec.videoplayer.content.VideoContent

class MultiSessionConsumerFactory constructor(
        private val factories: List<SessionConsumerFactory>
) : SessionConsumerFactory {

    override fun create(context: Context, videoContent: VideoContent): SessionConsumer? {
        val consumers = mutableListOf<SessionConsumer>()
        factories.forEach {
            it.create(context, videoContent)
                    ?.let { consumer -> consumers.add(consumer) }
        }
        return if (consumers.isEmpty()) null else SessionConsumerCollection(consumers)
    }
}
