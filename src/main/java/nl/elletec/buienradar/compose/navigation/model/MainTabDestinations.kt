/*
 * Declares the closed set of route values for the main tabs and their sub-screens, each a
 * kotlinx.serialization type so a route and its arguments can be encoded and decoded. Screens
 * without arguments are data objects, each a single shared instance. Screens with arguments are
 * data classes whose equality compares every property. Properties with defaults may be left out
 * when decoding, so most routes can be built with no arguments, while properties without defaults
 * must be present every time.
 */
package nl.elletec.buienradar.compose.navigation.model

import kotlinx.serialization.Serializable
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

/**
 * Because the interface is both sealed and serializable, the serializer knows every subtype
 * declared in this hierarchy and can encode any of them polymorphically.
 */
@Serializable
sealed interface MainTabDestinations {
    @Serializable
    data object AlertSelectScreen : MainTabDestinations

    /**
     * All three arguments have defaults, so AlertEditScreen() is valid and yields a RAIN alert
     * with no id and no argument.
     */
    @Serializable
    data class AlertEditScreen(
        val alertId: String? = null,
        val alertArgument: String? = null,
        val alertType: AlertType = AlertType.RAIN,
    ) : MainTabDestinations

    @Serializable
    data class SearchLocationScreen(val isOneTimeSearch: Boolean) : MainTabDestinations

    @Serializable
    data class WeatherReportScreen(
        val isWinterSports: Boolean = false,
        val deepLinkType: String? = null,
    ) : MainTabDestinations

    /**
     * Radar, type and time span travel as nullable strings rather than the Radar and TimeSpan
     * enums that ZoomScreen uses, so decoding accepts any text here and performs no check against
     * enum names.
     */
    @Serializable
    data class TodayOverviewTab(
        val radar: String? = null,
        val radarType: String? = null,
        val timeSpan: String? = null,
        val fromWidget: Boolean = false,
    ) : MainTabDestinations

    /**
     * Both properties are required enums encoded by their serial names, so decoding fails if a
     * stored name no longer matches a constant.
     */
    @Serializable
    data class ZoomScreen(
        val radar: Radar,
        val timeSpan: TimeSpan,
    ) : MainTabDestinations

    @Serializable
    data class ForecastOverviewTab(
        val type: ForecastType = ForecastType.GRAPH,
        val deepLinkType: String? = null,
    ) : MainTabDestinations

    @Serializable
    data class WeatherNewsOverviewTab(
        val shouldGoToForestry: Boolean = false,
    ) : MainTabDestinations

    @Serializable
    data class WeatherNewsArticleListScreen(
        val type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
        val deepLinkType: String? = null,
    ) : MainTabDestinations

    @Serializable
    data class WeatherNewsArticleDetailScreen(
        val type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
        val id: String? = null,
        val publisherName: String? = null,
    ) : MainTabDestinations

    /**
     * The item property has no default, and its type must itself be serializable for this class to
     * compile with the serialization plugin.
     */
    @Serializable
    data class WeatherNewsMenuScreen(
        val item: WeerzineMenuItem,
    ) : MainTabDestinations

    /**
     * selectedPosition defaults to -1 when no position is passed; SettingsOverviewTab and
     * SettingsPromotionOffersScreen use the same default.
     */
    @Serializable
    data class WeatherNewsPhotoListScreen(
        val selectedPosition: Int = -1,
    ) : MainTabDestinations

    @Serializable
    data object WeatherNewsVideoListScreen : MainTabDestinations

    @Serializable
    data object WeatherNewsForestryScreen : MainTabDestinations

    @Serializable
    data object TrafficScreen : MainTabDestinations

    @Serializable
    data object AlertOverviewTab : MainTabDestinations

    @Serializable
    data object WeatherWarningScreen : MainTabDestinations

    /**
     * Title and summary have no defaults, so both must be supplied whenever this route is created
     * or decoded.
     */
    @Serializable
    data class WeatherWarningDetailsScreen(
        val title: String,
        val summary: String,
    ) : MainTabDestinations

    @Serializable
    data class SettingsOverviewTab(
        val type: SettingType = SettingType.OVERVIEW,
        val selectedPosition: Int = -1,
        val deepLinkType: String? = null,
        val from: String? = null,
        val id: String? = null,
    ) : MainTabDestinations

    @Serializable
    data object SettingsSubscriptionOverviewScreen : MainTabDestinations

    @Serializable
    data object SettingsSubscriptionDetailsScreen : MainTabDestinations

    @Serializable
    data class SettingsPromotionOffersScreen(
        val selectedPosition: Int = -1,
        val from: String? = null,
        val id: String? = null,
        val brPlus: Boolean = false,
    ) : MainTabDestinations

    @Serializable
    data class SettingsPromotionOfferDetailsScreen(val partnerId: String = "") : MainTabDestinations

    @Serializable
    data class SettingsSpecialPromotionDetailsScreen(val id: String? = null) : MainTabDestinations

    @Serializable
    data object SettingsAccountOverviewScreen : MainTabDestinations

    @Serializable
    data object SettingsAccountDetailsScreen : MainTabDestinations

    @Serializable
    data object SettingsAccountAddPhotoScreen : MainTabDestinations

    @Serializable
    data object SettingsAccountMyPhotosScreen : MainTabDestinations

    /**
     * The photo is passed as a plain string rather than an object, and the edit screen below does
     * the same.
     */
    @Serializable
    data class SettingsAccountPhotoDetailsScreen(val userPhoto: String) : MainTabDestinations

    @Serializable
    data class SettingsAccountPhotoEditScreen(val userPhoto: String) : MainTabDestinations

    @Serializable
    data object SettingsAppSettingsScreen : MainTabDestinations

    @Serializable
    data object SettingsWidgetEditScreen : MainTabDestinations

    @Serializable
    data class SettingsDetailsScreen(val type: SettingType = SettingType.QA) : MainTabDestinations

    @Serializable
    data object SettingsCustomizeScreen : MainTabDestinations

    @Serializable
    data object BeachWeatherScreen : MainTabDestinations

    @Serializable
    data object AnnouncementsScreen : MainTabDestinations

    /**
     * Both keys are optional, so WinterSportsScreen() carries neither.
     */
    @Serializable
    data class WinterSportsScreen(
        val skiKey: String? = null,
        val webCamKey: String? = null,
    ) : MainTabDestinations
}
