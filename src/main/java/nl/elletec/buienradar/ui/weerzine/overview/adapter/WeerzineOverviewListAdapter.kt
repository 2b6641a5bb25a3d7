/*
 * Renders the weather magazine overview as a RecyclerView of mixed sections: header, news, photos,
 * videos, tips, partners, energy, ads, loading and error rows. The owning screen pushes a complete
 * item list through setList. getItemViewType maps each item class to an integer type,
 * onCreateViewHolder builds the matching layout or ComposeView for that type, and onBindViewHolder
 * picks the bind routine by holder class and casts the item at that position. Section holders send
 * their "more" bar taps to onMoreClick and then navigate from the hosting fragment, while every
 * article tap goes through navigateToArticleDetail. The photo section's inner adapter and dot
 * provider are single, lazily created instances held by this adapter, so every photo holder shares
 * them.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzineAdSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzineArticleSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzineErrorBinding
import nl.elletec.buienradar.databinding.ItemWeerzineHeaderBinding
import nl.elletec.buienradar.databinding.ItemWeerzineLoadingBinding
import nl.elletec.buienradar.databinding.ItemWeerzinePhotoSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzineVideoSectionBinding
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.extensions.BrItemDecorationLastExcluded
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.exhaustive
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.provider.WeerzineOverviewPhotoDotProvider
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds the fragment used both for navigation and for building the photo adapter, plus three
 * callbacks. onVideoClick receives a video's uuid, onRetryClick fires from either error layout,
 * and onMoreClick receives the menu item of the section whose bar was tapped, just before
 * navigation.
 */
class WeerzineOverviewListAdapter(
    private val from: Fragment,
    private val onVideoClick: (String) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onMoreClick: (WeerzineMenuItem) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Backing store for all rows. Only setList changes it, replacing its whole contents, and every
     * position RecyclerView passes in is read straight from it.
     */
    private val items = ArrayList<WeerzineOverviewAdapterItem>()
    /**
     * Created on the first bind of a photo section. The same instance is attached to each photo
     * RecyclerView, so whatever list was submitted last is what every photo row shows.
     */
    private val photoAdapter: WeerzineOverviewPhotoAdapter by lazy {
        WeerzineOverviewPhotoAdapter(
            from
        )
    }
    /**
     * Shared the same way as photoAdapter; setUpDots receives the size and views of each photo
     * list as it is bound.
     */
    private val dotProvider: WeerzineOverviewPhotoDotProvider by lazy {
        WeerzineOverviewPhotoDotProvider()
    }

    /**
     * View type ids. Their values only need to be distinct and to match between getItemViewType
     * and onCreateViewHolder; RecyclerView uses them to decide which recycled holders may be
     * reused for a row.
     */
    private companion object {
        const val HEADER: Int = 0
        const val NEWS: Int = 1
        const val PHOTOS: Int = 2
        const val VIDEOS: Int = 3
        const val TIPS: Int = 4
        const val PARTNERS: Int = 5
        const val ENERGY: Int = 6
        const val ADS: Int = 7
        const val LOADING: Int = 8
        const val ERROR: Int = 9
    }

    override fun getItemCount() = items.size

    /**
     * The when covers the sealed item type and is enforced by exhaustive, so a new item subclass
     * fails to compile until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is WeerzineOverviewAdapterItem.Header -> HEADER
            is WeerzineOverviewAdapterItem.WeerNews -> NEWS
            is WeerzineOverviewAdapterItem.WeerAds -> ADS
            is WeerzineOverviewAdapterItem.WeerEnergy -> ENERGY
            is WeerzineOverviewAdapterItem.WeerPartners -> PARTNERS
            is WeerzineOverviewAdapterItem.WeerPhotos -> PHOTOS
            is WeerzineOverviewAdapterItem.WeerTips -> TIPS
            is WeerzineOverviewAdapterItem.WeerVideos -> VIDEOS
            is WeerzineOverviewAdapterItem.Error -> ERROR
            is WeerzineOverviewAdapterItem.Loading -> LOADING
        }.exhaustive
    }

    /**
     * Dispatches on holder class rather than on view type, so each cast holds only while the
     * holder was created for the same type getItemViewType returned for that position.
     * LoadingViewHolder has nothing to bind and falls through to doNothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.Header)
            is NewsViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerNews)
            is PhotosViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerPhotos)
            is VideosViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerVideos)
            is TipsViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerTips)
            is PartnersViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerPartners)
            is EnergyViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerEnergy)
            is AdsViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.WeerAds)
            is ErrorViewHolder -> holder.bind(items[position] as WeerzineOverviewAdapterItem.Error)
            else -> doNothing
        }.exhaustive
    }

    /**
     * Each layout is inflated with attachToParent false, because RecyclerView attaches the item
     * view itself. News, tips and partners share one article section layout and differ only in how
     * their holders fill it. The energy row is a bare ComposeView built in code, and an unknown
     * view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder(
                ItemWeerzineHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            NEWS -> NewsViewHolder(
                ItemWeerzineArticleSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            PHOTOS -> PhotosViewHolder(
                ItemWeerzinePhotoSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIDEOS -> VideosViewHolder(
                ItemWeerzineVideoSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TIPS -> TipsViewHolder(
                ItemWeerzineArticleSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            PARTNERS -> PartnersViewHolder(
                ItemWeerzineArticleSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ENERGY -> EnergyViewHolder(
                ComposeView(context = parent.context)
            )
            ADS -> AdsViewHolder(
                ItemWeerzineAdSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            LOADING -> LoadingViewHolder(
                ItemWeerzineLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ERROR -> ErrorViewHolder(
                ItemWeerzineErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("")
        }.exhaustive

    /**
     * Replaces the whole list, then signals either a full refresh or a single changed row. Passing
     * -1 calls notifyDataSetChanged, so every visible row rebinds. Any other value, for example 3,
     * invalidates only row 3; other rows keep their current views until something else rebinds
     * them, even though their backing items were swapped.
     */
    fun setList(
        newList: List<WeerzineOverviewAdapterItem>,
        position: Int,
    ) {
        items.clear()
        items.addAll(newList)
        if (position == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }
    }

    /**
     * Shows the header image and, once weather data has loaded, the temperature, icon, location
     * name and today's date.
     */
    inner class HeaderViewHolder(
        private val binding: ItemWeerzineHeaderBinding,
    ) : ViewHolder(binding.root) {
        private fun hideHeaderContainers() {
            binding.weerzineHeaderLeftContainer.hide()
            binding.weerzineHeaderRightContainer.hide()
        }

        fun bind(header: WeerzineOverviewAdapterItem.Header) {
            // A null headerImage skips loading, leaving whatever image the view already holds.
            header.headerImage?.let {
                binding.headerImg.loadImage(
                    it,
                    binding.root.context
                )
            }
            // The Error state hides the side containers and a Success bind shows them again; any
            // other state leaves the views as they are.
            when (header.headerDisplay) {
                is WeatherBarDisplay.Success -> bindWeather(
                    header.headerDisplay as WeatherBarDisplay.Success,
                    header.locationName
                )
                is WeatherBarDisplay.Error -> hideHeaderContainers()
                else -> doNothing
            }.exhaustive
        }

        /**
         * Shows the side containers again in case an earlier Error bind hid them, then fills them
         * from the success data.
         */
        private fun bindWeather(headerDisplay: WeatherBarDisplay.Success, locationName: String) {
            binding.weerzineHeaderLeftContainer.show()
            binding.weerzineHeaderRightContainer.show()
            // iconDrawableId must be a valid drawable resource id; getDrawable resolves it against
            // the item view's context.
            binding.weerzineWeatherImage.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    headerDisplay.iconDrawableId
                )
            )
            binding.weerzineDegrees.text = headerDisplay.temperature
            binding.weerzineTitle.text = locationName

            // Formats the current time at bind, not a date from the data, so the label only
            // advances when the row is rebound. The pattern gives a two-digit day and the full
            // month name in the default locale, for example 05 March.
            val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM")
            binding.weerzineDate.text = ZonedDateTime.now().format(dateFormatter)
        }
    }

    /**
     * Lays out the news section as two big articles and one small article in the shared article
     * section layout.
     */
    inner class NewsViewHolder(
        private val binding: ItemWeerzineArticleSectionBinding,
    ) : ViewHolder(binding.root) {
        /**
         * Reports the section's menu item first, then opens the article list with type NEWS in the
         * arguments bundle.
         */
        private fun onNewsBarClick(news: WeerzineOverviewAdapterItem.WeerNews, it: View) {
            onMoreClick(news.menuItem)
            from.navigateSafe(
                R.id.action_weerzineFragment_to_weerzineArticleListFragment,
                bundleOf(
                    "type" to WeerzineArticleListType.NEWS
                )
            )
        }

        fun bind(news: WeerzineOverviewAdapterItem.WeerNews) {
            with(binding) {
                barMeer.setOnClickListener { onNewsBarClick(news, it) }
                // News does not use the layout's second small slot, so it is hidden on every bind.
                smallArticle2.hide()
                // Needs at least three articles. With 5, indexes 0 to 2 fill big 1, big 2 and the
                // small slot, and the rest are ignored. With 2 articles or a null list, none of
                // the ComposeView slots gets new content.
                news.articles?.apply {
                    if (size >= 3) {
                        bindBigArticle1(get(0))
                        bindBigArticle2(get(1))
                        bindSmallArticle(get(2))
                    }
                }
            }
        }

        /**
         * Each slot is a ComposeView whose content is replaced as a whole on every bind. The
         * composable reports a tap as an id and a title, which go to navigateToArticleDetail.
         */
        private fun bindSmallArticle(article: WeerzineArticle) {
            binding.smallArticle.setContent {
                NewsSmallArticleThemeContent(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindBigArticle2(article: WeerzineArticle) {
            binding.bigArticle2.setContent {
                NewsBigArticleThemeContent2(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindBigArticle1(article: WeerzineArticle) {
            binding.bigArticle1.setContent {
                NewsBigArticleThemeContent1(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }
    }

    /**
     * Shared by the article slots of news, tips and partners. The id and the second value from the
     * composable's click callback are packed under the keys "id" and "publisherName" for the
     * detail destination.
     */
    private fun navigateToArticleDetail(id: String, publisherName: String) {
        from.navigateSafe(
            R.id.action_weerzineFragment_to_weerzineArticleDetailFragment,
            bundleOf(
                "id" to id,
                "publisherName" to publisherName
            )
        )
    }

    /**
     * Hosts the horizontal photo list, its page dots and a more bar that leads to the photo detail
     * screen.
     */
    inner class PhotosViewHolder(
        private val binding: ItemWeerzinePhotoSectionBinding,
    ) : ViewHolder(binding.root) {
        /**
         * Unlike the article sections, this destination gets no arguments bundle.
         */
        private fun onPhotosBarClick(
            photos: WeerzineOverviewAdapterItem.WeerPhotos,
            it: View,
        ) {
            onMoreClick(photos.menuItem)
            from.navigateSafe(
                R.id.action_weerzineFragment_to_weerzinePhotoDetailFragment
            )
        }

        fun bind(photos: WeerzineOverviewAdapterItem.WeerPhotos) {
            with(binding.weerphotosList) {
                // The shared photo adapter is attached again on each bind. If the divider drawable
                // resolves to null, no decoration is added.
                adapter = photoAdapter
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.weerzine_photo_divider
                )?.let {
                    // Added on the first bind only; later binds of the holder keep that one.
                    if (itemDecorationCount == 0) addItemDecoration(createDecoration(it))
                }
            }
            // With a null photo list, nothing is submitted, the dots are not rebuilt, and the more
            // bar keeps any listener from an earlier bind of this holder.
            photos.photos?.let {
                photoAdapter.submitList(it)
                // Dots are sized from the list just submitted: 4 photos give setUpDots a count of
                // 4, along with the list view and the dot container.
                dotProvider.setUpDots(
                    it.size,
                    binding.weerphotosList,
                    binding.weerphotosDotLayout
                )
                binding.weerphotosBarMeer.setOnClickListener { onPhotosBarClick(photos, it) }
            }
        }

        /**
         * Wraps the divider drawable in the shared decoration type used for the photo list.
         */
        private fun createDecoration(drawable: Drawable) = BrItemDecorationLastExcluded(drawable)
    }

    /**
     * Shows one featured video with its title beneath it, and a more bar that leads to the video
     * screen.
     */
    inner class VideosViewHolder(
        private val binding: ItemWeerzineVideoSectionBinding,
    ) : ViewHolder(binding.root) {
        /**
         * Only the uuid leaves the adapter; playing the video is left to the onVideoClick
         * callback.
         */
        private fun onVideoItemClick(
            videoDisplay: VideoDisplay,
            it: View,
        ) {
            onVideoClick(videoDisplay.uuid)
        }

        private fun onVideosBarClick(
            videos: WeerzineOverviewAdapterItem.WeerVideos,
            it: View,
        ) {
            onMoreClick(videos.menuItem)
            from.navigateSafe(
                R.id.action_weerzineFragment_to_videoFragment
            )
        }

        fun bind(videos: WeerzineOverviewAdapterItem.WeerVideos) {
            // When videoDisplay is null, the whole bind is skipped, including the more bar
            // listener. Inside apply, this@apply names the VideoDisplay, not the binding brought
            // in by with.
            videos.videoDisplay?.apply {
                with(binding) {
                    // The title is hidden on the video view itself and shown instead in
                    // videoDetails below it.
                    videoView.setVideoData(this@apply)
                    videoView.hideTitle()
                    videoView.setOnClickListener { onVideoItemClick(this@apply, it) }

                    videoDetails.text = this@apply.title

                    weervideosBarMeer.setOnClickListener { onVideosBarClick(videos, it) }
                }
            }
        }
    }

    /**
     * Reuses the article section layout in a big, small, small arrangement, with the partners
     * title in place of the default one.
     */
    inner class PartnersViewHolder(
        private val binding: ItemWeerzineArticleSectionBinding,
    ) : ViewHolder(binding.root) {
        /**
         * Reports the menu item, then opens the article list with type PARTNERS.
         */
        private fun onPartnersBarClick(
            partners: WeerzineOverviewAdapterItem.WeerPartners,
            it: View,
        ) {
            onMoreClick(partners.menuItem)
            from.navigateSafe(
                R.id.action_weerzineFragment_to_weerzineArticleListFragment,
                bundleOf(
                    "type" to WeerzineArticleListType.PARTNERS
                )
            )
        }

        fun bind(partners: WeerzineOverviewAdapterItem.WeerPartners) {
            with(binding) {
                barMeer.setOnClickListener { onPartnersBarClick(partners, it) }
                // The title and the hidden second big slot are set only for a non-null list. With
                // three or more articles, index 0 goes to the big slot and indexes 1 and 2 go to
                // the two small slots; fewer leaves those slots untouched.
                partners.articles?.apply {
                    barMainTitle.text =
                        binding.root.resources.getString(R.string.weerzine_partners_title)
                    bigArticle2.hide()
                    if (size >= 3) {
                        bindBigArticle1(
                            get(0)
                        )
                        bindSmallArticle(
                            get(1)
                        )
                        bindSmallArticle2(
                            get(2)
                        )
                    }
                }
            }
        }

        private fun bindBigArticle1(article: WeerzineArticle) {
            binding.bigArticle1.setContent {
                BigArticleThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindSmallArticle2(article: WeerzineArticle) {
            binding.smallArticle2.setContent {
                SmallArticle2ThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindSmallArticle(article: WeerzineArticle) {
            binding.smallArticle.setContent {
                SmallArticleThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }
    }

    /**
     * The item view is the ComposeView created in onCreateViewHolder. Each bind recomposes it with
     * the energy item and this adapter instance.
     */
    inner class EnergyViewHolder(
        private val composeView: ComposeView,
    ) : ViewHolder(composeView.rootView) {
        fun bind(video: WeerzineOverviewAdapterItem.WeerEnergy) {
            composeView.setContent {
                EnergyThemeContent(video, this@WeerzineOverviewListAdapter)
            }
        }
    }

    /**
     * Uses the same big, small, small arrangement as partners, but sets barTitle rather than
     * barMainTitle and uses tips-specific composables for the big and second small slots.
     */
    inner class TipsViewHolder(
        private val binding: ItemWeerzineArticleSectionBinding,
    ) : ViewHolder(binding.root) {
        private fun onTipsBarClick(
            tips: WeerzineOverviewAdapterItem.WeerTips,
            it: View,
        ) {
            onMoreClick(tips.menuItem)
            from.navigateSafe(
                R.id.action_weerzineFragment_to_weerzineArticleListFragment,
                bundleOf(
                    "type" to WeerzineArticleListType.TIPS
                )
            )
        }

        fun bind(tips: WeerzineOverviewAdapterItem.WeerTips) {
            with(binding) {
                barMeer.setOnClickListener { onTipsBarClick(tips, it) }
                // A null list leaves the title, the slots and the second big slot as they were.
                // With fewer than three articles, the title is set and big 2 is hidden, but no
                // slot is filled.
                tips.articles?.apply {
                    barTitle.text = binding.root.resources.getString(R.string.weerzine_tips_title)
                    bigArticle2.hide()
                    if (size >= 3) {
                        bindBigArticle1(
                            get(0)
                        )
                        bindSmallArticle(
                            get(1)
                        )
                        bindSmallArticle2(
                            get(2)
                        )
                    }
                }
            }
        }

        private fun bindSmallArticle2(article: WeerzineArticle) {
            binding.smallArticle2.setContent {
                Article2ThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindSmallArticle(article: WeerzineArticle) {
            binding.smallArticle.setContent {
                SmallArticleThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }

        private fun bindBigArticle1(article: WeerzineArticle) {
            binding.bigArticle1.setContent {
                TipsBigArticleThemeLambda(
                    articleData = article,
                    onArticleClick = { id, title ->
                        navigateToArticleDetail(id, title)
                    }
                )
            }
        }
    }

    /**
     * Shows a single advertisement in the ad section layout.
     */
    inner class AdsViewHolder(
        private val binding: ItemWeerzineAdSectionBinding,
    ) : ViewHolder(binding.root) {
        fun bind(ads: WeerzineOverviewAdapterItem.WeerAds) {
            with(binding.weerzineAd) {
                // The viewport flag is set to true on every bind, ahead of handing over the
                // advertisement data.
                onInViewportChange(true)
                setData(ads.advertisementItemDisplay)
            }
        }
    }

    /**
     * Only displays the loading layout; onBindViewHolder has no case for it, so it is never bound.
     */
    inner class LoadingViewHolder(
        binding: ItemWeerzineLoadingBinding,
    ) : ViewHolder(binding.root)

    /**
     * Switches between two error layouts held inside one view, and both retry buttons call the
     * same onRetryClick.
     */
    inner class ErrorViewHolder(
        private val binding: ItemWeerzineErrorBinding,
    ) : ViewHolder(binding.root) {
        fun bind(error: WeerzineOverviewAdapterItem.Error) {
            // A non-null menu item means one section failed: the generic block is shown with the
            // prefix and suffix string resources from that item. A null menu item shows the
            // header-style error block instead.
            error.menuItem?.let {
                binding.headerRoot.hide()
                binding.genericRoot.show()
                binding.weerzineErrorWeerText.text = binding.root.resources.getString(
                    it.prefix
                )
                binding.weerzineErrorTitle.text = binding.root.resources.getString(
                    it.suffix
                )
                binding.weerzineErrorRetry.setOnClickListener {
                    onRetryClick()
                }
            } ?: run {
                binding.headerRoot.show()
                binding.genericRoot.hide()
                binding.weerzineHeaderErrorRetry.setOnClickListener {
                    onRetryClick()
                }
            }
        }
    }
}
