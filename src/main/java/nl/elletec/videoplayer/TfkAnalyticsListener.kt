/*
 * Defines the callback through which TFK analytics events are handed to a listener.
 */
package nl.elletec.videoplayer

import com.valraro.tfkplayer.common.TFKAnalyticsEvent

interface TfkAnalyticsListener {

    fun onAnalyticsEvent(tfkAnalyticsEvent: TFKAnalyticsEvent)
}
