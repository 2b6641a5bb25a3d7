/*
 * Builds the dotted page name sent with each tracking event, such as "today.traffic.car" or
 * "alerts.rain". map first replaces an ad banner event with the event it was shown on.
 * resolvePageName then matches the event type to a fixed path, adding a segment taken from the
 * event for forecast, weather news, settings detail, promotion and alert detail pages. Event types
 * without a branch yield an empty string rather than an error, so a missing branch shows up only
 * as an empty page name.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.analytics.models.AdBannerClick
import nl.elletec.buienradar.domain.analytics.models.AdBannerFailure
import nl.elletec.buienradar.domain.analytics.models.AdBannerSuccess
import nl.elletec.buienradar.domain.analytics.models.AlertPage
import nl.elletec.buienradar.domain.analytics.models.AlertsDetailPage
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.ForecastPage
import nl.elletec.buienradar.domain.analytics.models.MyAccountDetailsView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepOneView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepTwoView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoDetailsView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoEditView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoListView
import nl.elletec.buienradar.domain.analytics.models.NewAlertPage
import nl.elletec.buienradar.domain.analytics.models.OnBoardingConsentView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkView
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersOverview
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersVoucherDetailsOverview
import nl.elletec.buienradar.domain.analytics.models.SearchPage
import nl.elletec.buienradar.domain.analytics.models.SettingsDetailPage
import nl.elletec.buienradar.domain.analytics.models.SettingsPage
import nl.elletec.buienradar.domain.analytics.models.SettingsWidgetEditView
import nl.elletec.buienradar.domain.analytics.models.SubscriptionDetailView
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TodayPageSnowPlow
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.domain.analytics.models.TrainPage
import nl.elletec.buienradar.domain.analytics.models.WeatherReportPage
import nl.elletec.buienradar.domain.analytics.models.WeerzineArticleView
import nl.elletec.buienradar.domain.analytics.models.WeerzineForestryView
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuView
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.domain.analytics.models.WeerzinePage
import nl.elletec.buienradar.domain.analytics.models.ZoomPage
import nl.elletec.buienradar.domain.settings.SettingType

class SnowPlowPageNameMapper @Inject constructor() {

    /**
     * Several events share a name: WeerzineMenuView and WeerzinePage both give "weathernews", and
     * WeerzineMorePage and WeerzineArticleView build the same prefix from their type. Promotion
     * offers switch on hasPlus, so a user with plus gets "info.promo" and one without gets
     * "info.plus". Interpolated segments are not checked, so whatever the event holds ends up in
     * the string.
     */
    private fun resolvePageName(analyticsEvent: AnalyticsEvent): String {
        return when (analyticsEvent) {
            is TodayPage, is TodayPageSnowPlow -> "today"
            is ZoomPage -> "zoomradar"
            is ForecastPage -> {
                // The enum constant name is lowercased, so a constant named DAILY would give
                // "forecast.location.daily".
                val type = analyticsEvent.type.name.lowercase()
                "forecast.location.$type"
            }
            is SearchPage -> "search"

            is WeatherReportPage -> "today.forecast"
            is TrafficPage -> "today.traffic.car"
            is TrainPage -> "today.traffic.train"

            is WeerzinePage -> "weathernews"
            is WeerzineMorePage -> "weathernews.${analyticsEvent.type}"
            is WeerzineArticleView -> "weathernews.${analyticsEvent.type}"
            is WeerzineForestryView -> "weathernews.plus"
            is WeerzineMenuView -> "weathernews"

            is SettingsPage -> "info"
            is SettingsDetailPage -> "info.${settingTypeSlug(analyticsEvent.type)}"
            is SettingsWidgetEditView -> "info.widget"
            is PromotionOffersOverview -> "info.${if (analyticsEvent.hasPlus) "promo" else "plus"}"
            is PromotionOffersVoucherDetailsOverview -> "info.promo.voucher"

            is AlertPage -> "alerts"
            is AlertsDetailPage -> "alerts.${alertTypeSlug(analyticsEvent.alertType)}"
            is NewAlertPage -> "alerts.new"

            is MyAccountDetailsView -> "info.personal.account"
            is MyAccountPhotoVideoDetailsView -> "info.personal.content.details"
            is MyAccountPhotoVideoEditView -> "info.personal.content.details.edit"
            is MyAccountPhotoVideoListView -> "info.personal.content"

            is MyAccountPhotoVideoAddStepOneView -> "info.personal.upload"
            is MyAccountPhotoVideoAddStepTwoView -> "info.personal.upload.details"
            is SubscriptionDetailView -> "info.subscription"
            is OnBoardingConsentView -> "onboarding.consent"
            is OnBoardingLocationPermissionView -> "onboarding.location-sharing"
            is OnBoardingNotificationPermissionView -> "onboarding.notifications"
            is OnBoardingPayOrOkView -> "onboarding.subscription"
            is OnBoardingPayOrOkSubscriptionView -> "onboarding.subscription.premium"
            else -> ""
        }
    }

    /**
     * Gives the slug appended after "alerts." for a detail page. The when has no else branch, so
     * adding an AlertType constant breaks compilation until it is mapped here.
     */
    private fun alertTypeSlug(alertType: AlertType): String {
        return when (alertType) {
            AlertType.RAIN -> "rain"
            AlertType.DAY_OVERVIEW -> "daily"
            AlertType.UV -> "uv"
            AlertType.MOSQUITO -> "mosquito"
            AlertType.ICE_SCRAPE -> "ice"
            AlertType.AIR_QUALITY -> "airquality"
            AlertType.BBQ -> "bbq"
            AlertType.LIGHTNING -> "lightning"
            AlertType.POLLEN -> "pollen"
            AlertType.OFFERS -> "campaign"
            AlertType.TERRACE -> "terrace"
            // These two types get an empty slug, so their detail page name becomes "alerts." with
            // a trailing dot.
            AlertType.UNKNOWN, AlertType.WARNING -> ""
        }
    }

    /**
     * Only the terms and Q&A settings have a slug. Every other SettingType returns null, which
     * resolvePageName interpolates directly into "info.".
     */
    private fun settingTypeSlug(settingDetailType: SettingType): String? {
        return when (settingDetailType) {
            SettingType.TERMS -> "terms"
            SettingType.QA -> "questions"
            else -> null
        }
    }

    /**
     * Ad banner click, success and failure events are reported under the page of their
     * parentEvent, so a banner click whose parent is a TrafficPage yields "today.traffic.car".
     * Only one level is unwrapped: resolvePageName has no ad banner branch, so a parent that is
     * itself an ad banner event gives "".
     */
    fun map(
        analyticsEvent: AnalyticsEvent
    ): String = when (analyticsEvent) {
        is AdBannerClick -> resolvePageName(analyticsEvent.parentEvent)
        is AdBannerSuccess -> resolvePageName(analyticsEvent.parentEvent)
        is AdBannerFailure -> resolvePageName(analyticsEvent.parentEvent)
        else -> resolvePageName(analyticsEvent)
    }

}
