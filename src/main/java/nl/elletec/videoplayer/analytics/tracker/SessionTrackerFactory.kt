/*
 * Produces a SessionTracker for a given Android Context.
 */
package nl.elletec.videoplayer.analytics.tracker

import android.content.Context

interface SessionTrackerFactory {
    fun create(context: Context): SessionTracker
}
