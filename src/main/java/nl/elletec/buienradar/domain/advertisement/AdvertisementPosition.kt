/*
 * Screens that can host ads, each mapped to a page name.
 */
package nl.elletec.buienradar.domain.advertisement

/**
 * Names repeat: VIDEOS, FORECAST and ZOOM all map to "navigation", so a name alone does not
 * identify one constant.
 */
enum class AdvertisementPosition(val positionName: String) {
    HOME("home"),
    VIDEOS("navigation"),
    FORECAST("navigation"),
    WEERZINE("home"),
    WEERZINE_ARTICLE("detail"),
    WEERZINE_MORE_TIPS("detail"),
    WEERZINE_MORE_NEWS("detail"),
    WEERZINE_MORE_PARTNERS("detail"),
    WEERZINE_MORE_PHOTOS("detail"),
    DETAIL("detail"),
    DETAIL_WEATHER_REPORT("detail"),
    WINTER_SPORTS_OVERVIEW("detail"),
    WINTER_SPORTS_WEATHER_REPORT("detail"),
    ZOOM("navigation"),
    ACCOUNT_DETAILS("detail"),
    ACCOUNT_PHOTO_ADD("detail"),
    ACCOUNT_PHOTO_DETAILS("detail")
}
