/*
 * Shows disabled-ads promotions in a RecyclerView, one row each, with the promotion's text. A tap
 * on a row reports that row's adapter position to the caller's lambda. ListAdapter diffs each
 * newly submitted list with the companion callback, so only differing rows are rebound.
 */
package nl.elletec.buienradar.ui.today.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.databinding.ViewPromotionsForDisabledAdsItemBinding
import nl.elletec.buienradar.domain.promotions.PromotionsForDisabledAds

class PromotionsForDisabledAdsAdapter(
    private val onClickListener: (position: Int) -> Unit
) : ListAdapter<PromotionsForDisabledAds, PromotionsForDisabledAdsAdapter.ViewHolder>(DiffCallback) {

    /**
     * Both checks use plain equality. An item whose contents differ therefore never counts as the
     * same item, so it is swapped out rather than updated in place.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<PromotionsForDisabledAds>() {

        override fun areItemsTheSame(
            oldItem: PromotionsForDisabledAds,
            newItem: PromotionsForDisabledAds
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PromotionsForDisabledAds,
            newItem: PromotionsForDisabledAds
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewPromotionsForDisabledAdsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        private val binding: ViewPromotionsForDisabledAdsItemBinding,
        private val onClickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: PromotionsForDisabledAds, position: Int) {
            binding.text.setText(info.text)

            // The listener keeps the position from this bind, not a fresh lookup at click time.
            // Each rebind replaces the previous listener.
            binding.root.setOnClickListener {
                onClickListener(position)
            }
        }
    }
}
