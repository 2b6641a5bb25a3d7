/*
 * Shows promotion offers in a RecyclerView as big or small rows. getItemViewType maps the item's
 * PromotionOffersDetailsType subtype to BIG or SMALL, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the item back to that subtype to bind its promo. Only big
 * rows get the constructor's click callbacks, which report the promo id or the deep link.
 */
package nl.elletec.buienradar.ui.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewPromotionOffersDetailsBigItemBinding
import nl.elletec.buienradar.databinding.ViewPromotionOffersDetailsSmallItemBinding
import nl.elletec.buienradar.domain.promotions.PromotionOffers
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.exhaustive
import nl.elletec.buienradar.extensions.hideIf
import nl.elletec.buienradar.extensions.loadImage
import nl.elletec.buienradar.extensions.makeSpecificTextBold
import nl.elletec.buienradar.extensions.underline

class PromotionOffersDetailsAdapter(
    private val onPlusClickListener: (String) -> Unit,
    private val onDeepLinkClick: (String) -> Unit
) : ListAdapter<PromotionOffersDetailsType, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Serves both as the ListAdapter's diff callback and as the holder of the view type constants.
     * Because both checks use equality, an item whose data changes is seen as a removal plus an
     * insertion, not as an update.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<PromotionOffersDetailsType>() {
        const val BIG = 0
        const val SMALL = 1

        override fun areItemsTheSame(oldItem: PromotionOffersDetailsType, newItem: PromotionOffersDetailsType) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PromotionOffersDetailsType, newItem: PromotionOffersDetailsType) = oldItem == newItem
    }

    /**
     * getItemViewType returns only BIG or SMALL; any other view type throws IllegalStateException
     * through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            BIG -> BigViewHolder(
                ViewPromotionOffersDetailsBigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onPlusClickListener,
                onDeepLinkClick
            )
            SMALL -> SmallViewHolder(
                ViewPromotionOffersDetailsSmallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> error("")
        }

    /**
     * The casts hold because the holder type was chosen from the view type of the item at this
     * same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is BigViewHolder -> holder.bind((getItem(position) as PromotionOffersDetailsType.Big).promo)
            is SmallViewHolder -> holder.bind((getItem(position) as PromotionOffersDetailsType.Small).promo)
            else -> doNothing
        }

    /**
     * This when is used as an expression and has no else branch, so it must cover every
     * PromotionOffersDetailsType. A new subtype will not compile until it is given a view type
     * here.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is PromotionOffersDetailsType.Big -> BIG
            is PromotionOffersDetailsType.Small -> SMALL
        }.exhaustive

    class BigViewHolder(
        private val binding: ViewPromotionOffersDetailsBigItemBinding,
        private val onPlusClickListener: (String) -> Unit,
        private val onDeepLinkClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promo: PromotionOffers) {
            promo.logo?.let { binding.logo.loadImage(it, binding.root.context) }
            binding.description.text = promo.contents
            binding.title.text = promo.title
            // hideIf gets a check that is true when deepLink is null or empty. The link's click
            // does nothing when deepLink is null.
            binding.link.hideIf { promo.deepLink.isNullOrEmpty() }
            binding.link.underline().text = binding.root.resources.getString(R.string.promotion_offers_details_more, promo.displayName)
            // Listeners are set again on every bind, so a recycled holder acts on the promo it now
            // shows.
            binding.link.setOnClickListener {
                promo.deepLink?.let { onDeepLinkClick(it) }
            }
            binding.caption.hideIf { promo.conditions.isNullOrEmpty() }
            binding.caption.text = promo.conditions
            binding.brPlusButton.setOnClickListener {
                onPlusClickListener(promo.id)
            }
        }
    }

    class SmallViewHolder(
        private val binding: ViewPromotionOffersDetailsSmallItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promo: PromotionOffers) {
            // A null introduction sets null text. Otherwise displayName is made bold inside it,
            // and the text is kept as a Spannable.
            binding.promoText.setText(promo.introduction?.makeSpecificTextBold(promo.displayName, binding.root.context), TextView.BufferType.SPANNABLE)
        }
    }
}
