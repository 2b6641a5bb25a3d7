/*
 * Shows a mixed list of articles and ads in a RecyclerView, with one of three row layouts per
 * entry. getItemViewType maps each entry to SMALL, BIG or AD, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the entry at that position to the type its holder
 * expects. Both article holders send clicks to navigateToArticle, which opens the detail screen
 * through the fragment's NavController. They also ask hasAdAfter about the next entry in
 * currentList to decide whether a separator or divider shows.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzineAdSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzineBigArticleBinding
import nl.elletec.buienradar.databinding.ItemWeerzineSmallArticleBinding
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.hide
import nl.elletec.buienradar.extensions.hideIf
import nl.elletec.buienradar.extensions.loadImage
import nl.elletec.buienradar.extensions.showIf
import nl.elletec.buienradar.ui.weerzine.articlelist.adapter.provider.WeerzineArticleListItem
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

/**
 * The fragment is used only to reach its NavController when an article row is clicked.
 */
class WeerzineArticleListAdapter(
    private val fragment: Fragment
) : ListAdapter<WeerzineArticleListItem, RecyclerView.ViewHolder>(itemCallback) {

    inner class SmallViewHolder(
        private val binding: ItemWeerzineSmallArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeerzineArticleListItem.Article) {
            with(binding) {
                smallArticleTitle.text = item.article.title

                // The thumbnail is loaded only when the article has an image URI.
                item.article.imageUri?.let { smallArticleThumbnail.loadImage(it, root.context) }

                root.setOnClickListener {
                    onArticleClick(item, it)
                }

                // The separator shows below the last article and above an ad
                smallArticleBottomSeparator.showIf {
                    // Example: for [Article A, Ad, Article B], A sits at index 0 with an ad after
                    // it, and B is the last entry, so both rows show the separator.
                    currentList.last() == item || hasAdAfter(currentList.indexOf(item))
                }
            }
        }

        private fun onArticleClick(item: WeerzineArticleListItem.Article, view: View) {
            navigateToArticle(item.article.id, item.article.publisher?.name)
        }
    }

    inner class LargeViewHolder(
        private val binding: ItemWeerzineBigArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeerzineArticleListItem.Article) {
            with(binding) {
                articleTitle.text = item.article.title

                item.article.imageUri?.let { articleThumbnail.loadImage(it, root.context) }
                // Visibility is set in both branches, so a recycled row gets the right state. The
                // logo shows only when both publisher and logoUri are non-null.
                item.article.publisher
                    ?.logoUri
                    ?.let { articlePartner.visibility = View.VISIBLE; articlePartner.loadImage(it, root.context) }
                    ?: articlePartner.hide()

                root.setOnClickListener {
                    onArticleClick(item, it)
                }

                // The divider is hidden when an ad follows, so the ad section's own top padding
                // gives the gap instead.
                articleHorizontalDivider.hideIf {
                    hasAdAfter(currentList.indexOf(item))
                }
            }
        }

        private fun onArticleClick(item: WeerzineArticleListItem.Article, view: View) {
            navigateToArticle(item.article.id, item.article.publisher?.name)
        }
    }

    inner class AdsViewHolder(
        private val binding: ItemWeerzineAdSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ads: WeerzineArticleListItem.Ad) {
            with(binding.weerzineAd) {
                // Only the top padding is replaced, with the small dimension; the left, right and
                // bottom paddings are kept.
                val topPadding = resources.getDimensionPixelOffset(R.dimen.small)
                setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)

                // The ad view is marked as in the viewport before its data is set.
                onInViewportChange(true)
                setData(ads.advertisementItemDisplay)
            }
        }
    }

    /**
     * PARTNERS articles are always BIG. NEWS and TIPS are BIG only at position 0, so for [news,
     * news, ad] the result is BIG, SMALL, AD.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is WeerzineArticleListItem.Article -> {
                when (item.type) {
                    WeerzineArticleListType.PARTNERS -> BIG
                    WeerzineArticleListType.NEWS, WeerzineArticleListType.TIPS -> if (position == 0) BIG else SMALL
                }
            }
            is WeerzineArticleListItem.Ad -> AD
        }
    }

    /**
     * Any view type other than the three constants throws an IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SMALL -> {
                val binding = ItemWeerzineSmallArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SmallViewHolder(binding)
            }
            BIG -> {
                val binding = ItemWeerzineBigArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LargeViewHolder(binding)
            }
            AD -> {
                val binding = ItemWeerzineAdSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdsViewHolder(binding)
            }
            else -> error("")
        }
    }

    /**
     * Each cast holds because the holder's class was chosen from the type of the entry at this
     * same position. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SmallViewHolder -> holder.bind(currentList[position] as WeerzineArticleListItem.Article)
            is LargeViewHolder -> holder.bind(currentList[position] as WeerzineArticleListItem.Article)
            is AdsViewHolder -> holder.bind(currentList[position] as WeerzineArticleListItem.Ad)
            else -> doNothing
        }
    }

    /**
     * Either value may be null and goes into the bundle as it is, under the keys "id" and
     * "publisherName".
     */
    private fun navigateToArticle(id: String?, publisherName: String?) {
        fragment.findNavController().navigate(
            R.id.action_weerzineArticleListFragment_to_weerzineArticleDetailFragment,
            bundleOf(
                "id" to id,
                "publisherName" to publisherName
            )
        )
    }

    private fun hasAdAfter(index: Int): Boolean {
        // The bounds check runs first. For the last index of a three-entry list, 2 + 1 < 3 is
        // false, so nothing past the end is read.
        return index + 1 < itemCount && currentList[index + 1] is WeerzineArticleListItem.Ad
    }

    @Suppress("MagicNumber")
    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder matches on.
         */
        const val SMALL = 0
        const val BIG = 1
        const val AD = 2

        private class ArticleDiffCallback : DiffUtil.ItemCallback<WeerzineArticleListItem>() {

            /**
             * Identity is full equality, so an entry whose content changes is treated as a removal
             * plus an insertion. Matched pairs then always report equal contents.
             */
            override fun areItemsTheSame(oldItem: WeerzineArticleListItem, newItem: WeerzineArticleListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WeerzineArticleListItem, newItem: WeerzineArticleListItem): Boolean {
                return oldItem == newItem
            }
        }

        private val itemCallback = ArticleDiffCallback()
    }
}
