/*
 * Enumerates analytics events as a sealed hierarchy, where objects mark ad and load moments and
 * data classes carry the ad data or the exception involved.
 */
package com.valraro.tfkplayer.common

import java.io.IOException

sealed class TFKAnalyticsEvent() {

    /**
     * The player's analyticsEvent setter skips a value equal to the current one, so a repeated
     * object, or a data class with equal fields, reaches listeners once until a different event is
     * set in between.
     */
    object AdsPeriodStarted:TFKAnalyticsEvent()
    object AdsPeriodEnded:TFKAnalyticsEvent()
    object AdsCompleted:TFKAnalyticsEvent()
    object AdsAllCompleted:TFKAnalyticsEvent()
    object AdsBreakStarted:TFKAnalyticsEvent()
    object AdsBreakEnded :TFKAnalyticsEvent()
    data class AdsBreakFetchError(
        val adData: String,
    ) : TFKAnalyticsEvent()
    data class LoadError(
        val error: IOException,
    ) : TFKAnalyticsEvent()
    object LoadCanceled : TFKAnalyticsEvent()
    data class PlaybackError(
        val error: Exception,
    ) : TFKAnalyticsEvent()
    data class DrmError(
        val error: Exception,
    ) : TFKAnalyticsEvent()
    data class UnexpectedError(
        val error: RuntimeException,
    ) : TFKAnalyticsEvent()


}
