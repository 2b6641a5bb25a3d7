package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.macros.Macro

/** Resolve VAST Tracking nodes provided by a Wrapper or Inline element, or VAST event Tracking urls.
 *
 * The tracker takes care of injecting Macros as defined by the IAB VAST specification, replacing them
 * with specific values provided.
 *
 * VAST events are typically provided by the `TrackingEvent` element of Wrapper or Inline elements.
 */

@InternalPlayerApi
interface VastTracker {

    /**
     * Macros in url are replaced with the supplied values. With an empty set, no explicit values
     * are supplied.
     */
    suspend fun trackEvent(
        url: String,
        macros: Set<Macro> = emptySet()
    )

}
