/*
 * Defines the closed set of rows shown in the weerzine overview list, each content section holding
 * its own nullable payload. Content rows also implement WeerzineOverviewItem, so a Loading or
 * Error row can wrap one and take its place until that section's data arrives or fails. Each
 * content row can be built with no arguments.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter.binding

import androidx.compose.runtime.Stable

import kotlinx.collections.immutable.ImmutableList

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

/**
 * The list payloads are ImmutableList, in line with the Stable promise to Compose that a row does
 * not change once built.
 */
@Stable
sealed class WeerzineOverviewAdapterItem {

    data class Header(
        val headerDisplay: WeatherBarDisplay? = null,
        val locationName: String? = null,

        // optional header image
        val headerImage: String? = null,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    /**
     * Both WeerVideos and WeerEnergy hold a VideoDisplay, but only WeerVideos carries a menu item.
     */
    data class WeerVideos(
        val videoDisplay: VideoDisplay? = null,
        val menuItem: WeerzineMenuItem = WeerzineMenuItem.VIDEOS,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    data class WeerPhotos(
        val photos: ImmutableList<WeerzineNewPhoto>? = null,
        val menuItem: WeerzineMenuItem = WeerzineMenuItem.PHOTOS,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    data class WeerNews(
        val articles: ImmutableList<WeerzineArticle>? = null,
        val menuItem: WeerzineMenuItem = WeerzineMenuItem.NEWS,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    /**
     * WeerNews, WeerPartners and WeerTips hold the same article payload, so the subclass and its
     * default menu item decide the section.
     */
    data class WeerPartners(
        val articles: ImmutableList<WeerzineArticle>? = null,
        val menuItem: WeerzineMenuItem = WeerzineMenuItem.PARTNERS,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    data class WeerTips(
        val articles: ImmutableList<WeerzineArticle>? = null,
        val menuItem: WeerzineMenuItem = WeerzineMenuItem.TIPS,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    /**
     * No menu item here, which fits the nullable menuItem of Error.
     */
    data class WeerAds(
        val advertisementItemDisplay: AdvertisementItemDisplay? = null,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    data class WeerEnergy(
        val videoDisplay: VideoDisplay? = null,
    ) : WeerzineOverviewAdapterItem(), WeerzineOverviewItem

    // special loading view
    data class Loading(val item: WeerzineOverviewItem) : WeerzineOverviewAdapterItem()

    // special error view
    data class Error(val item: WeerzineOverviewItem, val menuItem: WeerzineMenuItem?) : WeerzineOverviewAdapterItem()
}
