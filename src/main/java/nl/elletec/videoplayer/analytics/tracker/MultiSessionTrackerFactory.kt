/*
 * Creates one tracker from each wrapped factory, in list order, and bundles them into a single
 * fan-out tracker.
 */
package nl.elletec.videoplayer.analytics.tracker

import android.content.Context

class MultiSessionTrackerFactory(
    private val factories: List<SessionTrackerFactory>,
) : SessionTrackerFactory {
    override fun create(context: Context): SessionTracker {
        val trackers = factories.map { it.create(context) }
        return SessionTrackerCollection(trackers)
    }
}
