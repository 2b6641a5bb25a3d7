/*
 * Shows a list of SubscriptionExtra entries in a RecyclerView, one ItemOfferBinding row per entry,
 * with each entry's displayName set in bold inside its description. Lists given to the ListAdapter
 * are compared through DiffCallback. onCreateViewHolder inflates a row, and onBindViewHolder
 * passes the item at that position to ViewHolder.bind.
 */
package nl.elletec.buienradar.ui.about

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.databinding.ItemOfferBinding
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.extensions.makeSpecificTextBold

class PlusSubscriptionExtraAdapter :
    ListAdapter<SubscriptionExtra, PlusSubscriptionExtraAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached here because RecyclerView adds it itself; parent is passed only
        // so the row's layout params resolve against it.
        val binding = ItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<SubscriptionExtra>() {
        override fun areContentsTheSame(
            oldItem: SubscriptionExtra,
            newItem: SubscriptionExtra
        ): Boolean {
            // Any difference by equals makes the matched row rebind, and equal items keep their
            // current view.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: SubscriptionExtra,
            newItem: SubscriptionExtra
        ): Boolean {
            // Identity is the id alone, so an extra whose text changed but kept its id counts as
            // the same row and is updated in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }
    }

    class ViewHolder(private val binding: ItemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subscriptionExtra: SubscriptionExtra) {
            val formattedText = subscriptionExtra.description.makeSpecificTextBold(
                subscriptionExtra.displayName,
                binding.root.context
            )
            // The SPANNABLE buffer type stores the text as a Spannable, so the bold span from
            // makeSpecificTextBold survives.
            binding.offerText.setText(formattedText, TextView.BufferType.SPANNABLE)
        }
    }
}
