/*
 * Shows a weerzine article's detail items in a RecyclerView, using one of four row layouts per
 * item subtype. getItemViewType turns each item into an int code, onCreateViewHolder inflates the
 * matching binding for that code, and onBindViewHolder casts the item to the subtype its holder
 * expects, so these three must stay in step. ListAdapter diffs each submitted list through
 * DiffCallback, which compares items by equality alone. Text rows read the adapter's currentList
 * to decide on their separator, so their look depends on the item before them.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzineAdSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzineArticleDetailsBinding
import nl.elletec.buienradar.databinding.ItemWeerzineArticleDetailsImageBinding
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.loadImage
import nl.elletec.buienradar.extensions.setHtmlTextWithoutLinkUnderlines
import nl.elletec.buienradar.extensions.showIf
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.weerzine.articledetails.adapter.binding.WeerzineArticleDetailItem

class WeerzineArticleDetailAdapter : ListAdapter<WeerzineArticleDetailItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The when has no else branch, so it must cover every subtype of WeerzineArticleDetailItem,
     * and a new subtype needs a new code here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is WeerzineArticleDetailItem.RegularTextItem -> TEXT
            is WeerzineArticleDetailItem.Image -> IMAGE
            is WeerzineArticleDetailItem.Ad -> AD
            is WeerzineArticleDetailItem.HeaderTextItem -> HEADER
        }
    }

    /**
     * Each cast holds because the holder was created for the view type that getItemViewType gave
     * this position; if the two disagreed, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderTextViewHolder -> holder.bind(currentList[position] as WeerzineArticleDetailItem.HeaderTextItem)
            is TextViewHolder -> holder.bind(currentList[position] as WeerzineArticleDetailItem.RegularTextItem)
            is ImageViewHolder -> holder.bind(currentList[position] as WeerzineArticleDetailItem.Image)
            is AdsViewHolder -> holder.bind(currentList[position] as WeerzineArticleDetailItem.Ad)
            else -> doNothing
        }
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself; an
     * unknown code reaches error and throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT -> {
                TextViewHolder(ItemWeerzineArticleDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            IMAGE -> {
                ImageViewHolder(ItemWeerzineArticleDetailsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            AD -> {
                val view =
                    ItemWeerzineAdSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdsViewHolder(view)
            }
            HEADER -> {
                // Header rows reuse the regular text layout and get their style in bind.
                HeaderTextViewHolder(ItemWeerzineArticleDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> error("")
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<WeerzineArticleDetailItem>() {
        /**
         * Because identity is plain equality, an edited item counts as one removal and one
         * insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: WeerzineArticleDetailItem, newItem: WeerzineArticleDetailItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WeerzineArticleDetailItem, newItem: WeerzineArticleDetailItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class HeaderTextViewHolder(private val binding: ItemWeerzineArticleDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeerzineArticleDetailItem.HeaderTextItem) = with(binding) {
            // RecyclerView pools holders by view type, so this style stays with header rows and
            // does not spread to TextViewHolder rows.
            TextViewCompat.setTextAppearance(articleText, R.style.RegularText_Medium)
            articleText.setHtmlTextWithoutLinkUnderlines(item.text)
            // LinkMovementMethod makes the links in the HTML text clickable.
            articleText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class TextViewHolder(private val binding: ItemWeerzineArticleDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeerzineArticleDetailItem.RegularTextItem) = with(binding) {
            articleText.setHtmlTextWithoutLinkUnderlines(item.text)
            articleText.movementMethod = LinkMovementMethod.getInstance()
            with(topSeparator) {
                // indexOf returns the first item equal to this one, so duplicate items resolve to
                // the first match. For example, with [Image, Text] the index is 1 and the previous
                // item is an Image, so the separator shows; with [Text] the index is 0 and it
                // stays hidden.
                val index = currentList.indexOf(item)
                // Show the separator only when the previous item is an image
                showIf {
                    val moreThanOneVisibleItem = index != 0
                    moreThanOneVisibleItem && currentList[index - 1] is WeerzineArticleDetailItem.Image
                }
            }
        }
    }

    inner class AdsViewHolder(private val binding: ItemWeerzineAdSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ads: WeerzineArticleDetailItem.Ad) {
            with(binding.weerzineAd) {
                // The ad view is marked as in the viewport before its data is set, on every bind,
                // including rebinds of a recycled row.
                onInViewportChange(true)
                setData(ads.advertisementItemDisplay)
            }
        }
    }

    companion object {
        /**
         * These codes only need to be distinct, since they link getItemViewType to
         * onCreateViewHolder.
         */
        private const val TEXT = 0
        private const val IMAGE = 1
        private const val AD = 2
        private const val HEADER = 3

        /**
         * A single DiffCallback holds no state, so every adapter instance shares it.
         */
        private val diffCallback = DiffCallback()
    }

    inner class ImageViewHolder(private val binding: ItemWeerzineArticleDetailsImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeerzineArticleDetailItem.Image) {
            // Loading runs only when imageUri is non-null.
            item.imageUri?.let { imageUri ->
                binding.image.loadImage(imageUri, binding.root.context)
            }
        }
    }
}
