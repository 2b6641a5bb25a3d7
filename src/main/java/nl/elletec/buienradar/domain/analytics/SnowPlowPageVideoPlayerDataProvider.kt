/*
 * Supplies the data SnowPlow video player tracking needs: two schema strings, the current page
 * name and a tracker that may be null.
 */
package nl.elletec.buienradar.domain.analytics

import com.snowplowanalytics.snowplow.controller.TrackerController

interface SnowPlowPageVideoPlayerDataProvider {
    fun getVideoPlayerMediaPlayerSchema(): String
    fun getVideoPlayerMediaElementSchema(): String
    fun getVideoPlayerCurrentPageName(): String
    fun getTracker(): TrackerController?
}
