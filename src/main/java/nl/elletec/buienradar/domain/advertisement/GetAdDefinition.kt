/*
 * Picks the ad definition for a screen. The public invoke takes a ScreenType and an
 * AdvertisementPosition, sends the position to one private helper, and that helper turns the
 * screen type into a single AdDefinition constant. The class holds no state, so each call depends
 * only on its two arguments and one injected instance can serve every caller. Each when is used as
 * an expression over an enum with no else branch, so adding a constant to either enum stops
 * compilation until every matching when gets a branch.
 */
package nl.elletec.buienradar.domain.advertisement

import javax.inject.Inject
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition.*

class GetAdDefinition @Inject constructor() {

    // Phones get the mobile variant and tablets get the variant for their orientation. This
    // pattern repeats in every helper below, with one AdDefinition constant per screen type.
    private fun homeAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.HOME_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.HOME_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.HOME_TABLET_LANDSCAPE
            // Watch has no home ad of its own and reuses the phone home definition.
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun detailAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.DETAIL_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.DETAIL_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.DETAIL_TABLET_LANDSCAPE
            // As in most helpers here, the watch falls back to the phone home ad rather than a
            // detail variant, so this helper never gives a watch a page-specific ad.
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun videosAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.VIDEOS_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.VIDEOS_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.VIDEOS_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun forecastAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.FORECAST_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.FORECAST_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.FORECAST_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun detailWeatherReportAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.DETAIL_REPORT_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.DETAIL_REPORT_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.DETAIL_REPORT_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }


    // The weerzine helpers that follow differ only in which group of constants they return; for
    // example, WEERZINE_MORE_NEWS on a portrait tablet yields
    // WEERZINE_MORE_NEWS_PAGE_TABLET_PORTRAIT.
    private fun weerzineAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun weerzineArticleAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_ARTICLE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_ARTICLE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_ARTICLE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun weerzineMoreTipsAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_MORE_TIPS_PAGE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_MORE_TIPS_PAGE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_MORE_TIPS_PAGE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun weerzineMoreNewsAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_MORE_NEWS_PAGE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_MORE_NEWS_PAGE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_MORE_NEWS_PAGE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun weerzineMorePartnersAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_MORE_PARTNERS_PAGE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_MORE_PARTNERS_PAGE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_MORE_PARTNERS_PAGE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun weerzineMorePhotosAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WEERZINE_MORE_PHOTOS_PAGE_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WEERZINE_MORE_PHOTOS_PAGE_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WEERZINE_MORE_PHOTOS_PAGE_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    // The winter sports overview and report helpers follow the same four-way split, again mapping
    // the watch to the phone home ad.
    private fun winterSportsOverviewAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WINTER_SPORTS_OVERVIEW_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WINTER_SPORTS_OVERVIEW_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WINTER_SPORTS_OVERVIEW_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun winterSportsWeatherReportAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.WINTER_SPORTS_DETAILS_REPORT_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.WINTER_SPORTS_DETAILS__REPORT_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.WINTER_SPORTS_DETAILS__REPORT_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    // Zoom ads resolve per screen type like the rest, and a watch at the zoom position still
    // receives HOME_MOBILE.
    private fun zoomAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.ZOOM_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.ZOOM_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.ZOOM_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun accountDetailsAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.ZOOM_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.ZOOM_TABLET_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.ZOOM_TABLET_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    // Tablet constants for the account photo screens carry no TABLET_ prefix, so the orientation
    // alone, PORTRAIT or LANDSCAPE, selects them.
    private fun accountPhotoAddAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.ACCOUNT_ADD_PHOTO_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.ACCOUNT_ADD_PHOTO_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.ACCOUNT_ADD_PHOTO_LANDSCAPE
            ScreenType.WATCH -> AdDefinition.HOME_MOBILE
        }

    private fun accountPhotoDetailsAd(screenType: ScreenType) =
        when (screenType) {
            ScreenType.MOBILE -> AdDefinition.ACCOUNT_PHOTO_DETAILS_MOBILE
            ScreenType.TABLET_PORTRAIT -> AdDefinition.ACCOUNT_PHOTO_DETAILS_PORTRAIT
            ScreenType.TABLET_LANDSCAPE -> AdDefinition.ACCOUNT_PHOTO_DETAILS_LANDSCAPE
            // This is the only watch branch not mapped to HOME_MOBILE: a watch gets the mobile
            // photo details ad, the same definition a phone gets for this position.
            ScreenType.WATCH -> AdDefinition.ACCOUNT_PHOTO_DETAILS_MOBILE
        }

    // Marked operator so callers can call the instance directly, as instance(screenType,
    // position). For example, (TABLET_LANDSCAPE, FORECAST) goes to forecastAd and returns
    // FORECAST_TABLET_LANDSCAPE, while (WATCH, VIDEOS) goes to videosAd and returns HOME_MOBILE.
    operator fun invoke(screenType: ScreenType, adPosition: AdvertisementPosition) =
        when (adPosition) {
            // Positions appear as bare names because of the AdvertisementPosition.* import. Each
            // position maps to exactly one helper, and the result is the AdDefinition constant
            // that helper returns.
            HOME -> homeAd(screenType)
            DETAIL -> detailAd(screenType)
            VIDEOS -> videosAd(screenType)
            FORECAST -> forecastAd(screenType)
            DETAIL_WEATHER_REPORT -> detailWeatherReportAd(screenType)
            WEERZINE -> weerzineAd(screenType)
            WEERZINE_ARTICLE -> weerzineArticleAd(screenType)
            WEERZINE_MORE_TIPS -> weerzineMoreTipsAd(screenType)
            WEERZINE_MORE_NEWS -> weerzineMoreNewsAd(screenType)
            WEERZINE_MORE_PARTNERS -> weerzineMorePartnersAd(screenType)
            WEERZINE_MORE_PHOTOS -> weerzineMorePhotosAd(screenType)
            WINTER_SPORTS_OVERVIEW -> winterSportsOverviewAd(screenType)
            WINTER_SPORTS_WEATHER_REPORT -> winterSportsWeatherReportAd(screenType)
            ZOOM -> zoomAd(screenType)
            ACCOUNT_DETAILS -> accountDetailsAd(screenType)
            ACCOUNT_PHOTO_ADD -> accountPhotoAddAd(screenType)
            // This is the last position case; a new position needs both a branch here and a helper
            // that covers all four screen types.
            ACCOUNT_PHOTO_DETAILS -> accountPhotoDetailsAd(screenType)
        }
}
