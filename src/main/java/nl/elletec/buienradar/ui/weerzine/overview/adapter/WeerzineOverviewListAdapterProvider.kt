/*
 * Keeps the ordered, mutable list of blocks for the weerzine overview screen and switches each
 * block between loading, error and filled states as data arrives. A block is found by the class of
 * its content, whether it is wrapped in Loading or Error or stored bare. It is replaced at the
 * same index, so its position is kept. Setters only replace blocks that already exist, and they
 * silently ignore blocks that are absent, such as WeerEnergy until addNewBlock inserts it. getList
 * returns this same mutable list, so holders of it see every later change.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineHeader
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewItem

import kotlin.reflect.KClass

class WeerzineOverviewListAdapterProvider @Inject constructor() {
    /**
     * Holds the last image list from a non-null header, so a later refresh without header data can
     * still pick an image.
     */
    private var cachedImages: List<String>? = null

    /**
     * All six initial blocks start in the loading state. WeerEnergy and the ad blocks are not
     * present until they are added.
     */
    private val adapterItems = mutableListOf<WeerzineOverviewAdapterItem>(
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.Header()),
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.WeerNews()),
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.WeerPhotos()),
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.WeerVideos()),
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.WeerTips()),
        WeerzineOverviewAdapterItem.Loading(WeerzineOverviewAdapterItem.WeerPartners()),
    )

    /**
     * Matches a Loading or Error wrapper by the class of its inner item, or a bare entry by its
     * own class. The first match in list order wins.
     */
    private fun findItemByClass(classs: KClass<*>) = adapterItems.firstOrNull {
        (it is WeerzineOverviewAdapterItem.Loading && it.item::class == classs) ||
            (it is WeerzineOverviewAdapterItem.Error && it.item::class == classs) ||
            it::class == classs
    }

    /**
     * Gives the menu entry attached to an error block. Header and any other block type get null.
     */
    private fun toMenuItem(item: WeerzineOverviewItem) = when (item) {
        is WeerzineOverviewAdapterItem.WeerNews -> WeerzineMenuItem.NEWS
        is WeerzineOverviewAdapterItem.WeerPartners -> WeerzineMenuItem.PARTNERS
        is WeerzineOverviewAdapterItem.WeerTips -> WeerzineMenuItem.TIPS
        is WeerzineOverviewAdapterItem.WeerPhotos -> WeerzineMenuItem.PHOTOS
        is WeerzineOverviewAdapterItem.WeerVideos -> WeerzineMenuItem.VIDEOS
        else -> null
    }

    /**
     * Does nothing if no block of that class is in the list.
     */
    private fun replaceWithLoading(item: WeerzineOverviewItem) {
        val oldItem = findItemByClass(item::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.Loading(item)
        }
    }

    /**
     * Inserts only when no block of that class exists in any state. The index must lie in 0..size,
     * or add throws IndexOutOfBoundsException.
     */
    fun addNewBlock(item: WeerzineOverviewItem, index: Int) {
        if (findItemByClass(item::class) == null) {
            adapterItems.add(index, WeerzineOverviewAdapterItem.Loading(item))
        }
    }

    /**
     * Needs at least two ads. Old ad blocks are removed first, so repeated calls do not stack ads.
     * The second index counts the first insert. Starting from the six initial blocks, the result
     * is Header, WeerNews, ad, WeerPhotos, WeerVideos, ad, WeerTips, WeerPartners.
     */
    fun areThereAdsToBeSet(ads: List<AdvertisementItemDisplay>): Boolean = if (ads.size >= 2) {
        val oldAds = adapterItems.filterIsInstance<WeerzineOverviewAdapterItem.WeerAds>()
        adapterItems.removeAll(oldAds)
        adapterItems.add(2, WeerzineOverviewAdapterItem.WeerAds(ads[0]))
        adapterItems.add(5, WeerzineOverviewAdapterItem.WeerAds(ads[1]))
        true
    } else {
        false
    }

    /**
     * The error list is captured before the blocks are reset, so the caller still receives the
     * failed blocks. block runs after every error has been switched to loading and before the list
     * is returned.
     */
    fun getAllErrorsAndSetLoading(block: () -> (Unit)): List<WeerzineOverviewAdapterItem.Error> {
        val errors = adapterItems
            .filterIsInstance<WeerzineOverviewAdapterItem.Error>()

        errors.forEach {
            replaceWithLoading(it.item)
        }

        block.invoke()
        return errors
    }

    /**
     * Uses the same matching as findItemByClass but returns the position, or -1 when no block
     * matches.
     */
    fun getItemIndex(classs: KClass<*>) = adapterItems.indexOfFirst {
        (it is WeerzineOverviewAdapterItem.Loading && it.item::class == classs) ||
            (it is WeerzineOverviewAdapterItem.Error && it.item::class == classs) ||
            it::class == classs
    }

    fun getList() = adapterItems

    /**
     * True only once a bare Header has been stored by setHeaderData. A Loading or Error wrapper
     * around a header does not count.
     */
    fun isHeaderSet() = adapterItems.any { it is WeerzineOverviewAdapterItem.Header }

    fun removeBlock(item: WeerzineOverviewItem) {
        val index = getItemIndex(item::class)
        if (index != -1) {
            adapterItems.removeAt(index)
        }
    }

    /**
     * WeerEnergy changes only if it was added earlier, and ad blocks are left untouched.
     */
    fun setAllBlocksLoading() {
        replaceWithLoading(WeerzineOverviewAdapterItem.Header())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerNews())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerPhotos())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerVideos())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerEnergy())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerTips())
        replaceWithLoading(WeerzineOverviewAdapterItem.WeerPartners())
    }

    /**
     * Replaces the block in whatever state it is in with an Error that carries the menu entry from
     * toMenuItem.
     */
    fun setError(item: WeerzineOverviewItem) {
        val oldItem = findItemByClass(item::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.Error(item, toMenuItem(item))
        }
    }

    /**
     * Ignored unless a header block exists in some state.
     */
    fun setHeaderData(headerDisplay: WeatherBarDisplay, locationName: String, weerzineHeader: WeerzineHeader?) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.Header::class)
        if (oldItem != null) {
            if (weerzineHeader != null) {
                // The cache is overwritten whenever a header arrives, even if its image list is
                // empty.
                cachedImages = weerzineHeader.images
            }
            // Picks a random fresh image, falls back to a random cached image, and otherwise gives
            // null. For example, a header with images [] first sets the cache to [], so both
            // branches fail and the header shows no image.
            val header = weerzineHeader?.images
                ?.takeUnless { it.isEmpty() }
                ?.random()
                ?: cachedImages?.takeUnless { it.isEmpty() }?.random()
            val newItem = WeerzineOverviewAdapterItem.Header(
                headerDisplay,
                locationName,
                header,
            )
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = newItem
        }
    }

    /**
     * This and the other setters convert the data to an immutable list and replace the block at
     * the same index.
     */
    fun setNews(articles: List<WeerzineArticle>) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerNews::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.WeerNews(articles.toImmutableList())
        }
    }

    fun setPartners(articles: List<WeerzineArticle>) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerPartners::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.WeerPartners(articles.toImmutableList())
        }
    }

    fun setPhotos(photos: List<WeerzineNewPhoto>) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerPhotos::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.WeerPhotos(photos.toImmutableList())
        }
    }

    fun setTips(articles: List<WeerzineArticle>) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerTips::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.WeerTips(articles.toImmutableList())
        }
    }

    fun setVideo(videos: List<VideoDisplay>) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerVideos::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            // Only the first video is shown. An empty list yields a block holding null.
            val item = WeerzineOverviewAdapterItem.WeerVideos(videos.firstOrNull())
            adapterItems[index] = item
        }
    }

    /**
     * Has no effect unless addNewBlock has inserted a WeerEnergy block.
     */
    fun setWeerzineEnergyForecast(video: VideoDisplay) {
        val oldItem = findItemByClass(WeerzineOverviewAdapterItem.WeerEnergy::class)
        if (oldItem != null) {
            val index = adapterItems.indexOf(oldItem)
            adapterItems[index] = WeerzineOverviewAdapterItem.WeerEnergy(video)
        }
    }
}
