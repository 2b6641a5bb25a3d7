/*
 * Declares the store for presentation state: saved values such as the encrypted token, the last
 * energy forecast video, widget data and forecast view mode, plus paired query and record methods
 * for one-off screens like announcements, weather warnings, app updates, promotions and dialogs. A
 * caller asks the should or is method before showing something and calls the matching store or set
 * method after it is shown, so that later queries can take it into account.
 */
package nl.elletec.buienradar.domain.sharedPreferences

import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.domain.widget.model.ForecastWidget
import nl.elletec.buienradar.domain.widget.model.GraphWidget

interface PresentationPreferences {

    val encryptedToken: String?

    val lastEnergyForecastVideo: Video?

    val graphWidgetData: GraphWidget?

    val forecastWidgetData: ForecastWidget?

    val forecastViewMode: ForecastType

    val infoBadgeVisibility: Boolean

    /**
     * Both versions come in from the caller as Ints rather than being read from the installed app
     * here.
     */
    fun shouldUpdateApp(currentVersion: Int, minimumVersion: Int): Boolean

    fun isAnnouncementToShow(): Boolean

    fun isWeatherWarningToShow(warningStyle: WarningStyle?): Boolean

    fun isForceUpdate(): Boolean

    fun onAppUpdateDismiss()

    fun setAnnouncementShown()

    fun setWeatherWarningShown(warningStyle: WarningStyle)

    fun resetAppUpdateTimes()

    fun storeEncryptedToken(token: String?)

    fun storeLastSeenEnergyForecastVideo(video: Video)

    fun storeSpecialPromotionBannerShown()

    fun storeSpecialPromotionPopupShown()

    fun shouldShowSpecialPromotionBanner(dayInterval: Long): Boolean

    fun shouldShowSpecialPromotionPopup(dayInterval: Long): Boolean

    fun storeGraphWidgetData(result: GraphWidget?)

    fun storeForecastWidgetData(result: ForecastWidget?)

    fun storePayOrOkSeen()

    fun wasPayOrOkShown(): Boolean

    fun incrementDailyPhotoUpload()

    fun isNewPhotoUploadAllowed(): Boolean

    fun shouldShowSubscriptionExtensionDialog(): Boolean

    fun storeSubscriptionExtensionDialogSeen(hideForever: Boolean)

    fun storeForecastViewMode(type: ForecastType)

    /**
     * isManuallyChanged defaults to false when a caller passes only show.
     */
    fun setInfoBadgeVisibility(show: Boolean, isManuallyChanged: Boolean = false)

    fun isGraphExpansionEnabled(): Boolean

    fun setGraphExpansionEnabled(enabled: Boolean)
}
