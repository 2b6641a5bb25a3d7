/*
 * Shows a list of subscription extras, each row showing the extra's description with its display
 * name in bold, next to a switch. Rows are matched by id and compared by equality when the list
 * changes. Toggling a switch sends that row's extra and the new checked state to the callback
 * given to the constructor.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.databinding.ItemSelectOfferBinding
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.extensions.makeSpecificTextBold

class SubscriptionExtrasOverviewAdapter(
    private val onClickListener: (extra: SubscriptionExtra, positive: Boolean) -> Unit
) : ListAdapter<SubscriptionExtra, SubscriptionExtrasOverviewAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscriptionExtra = getItem(position)
        holder.bind(subscriptionExtra)
    }

    /**
     * Rows are matched by id, so an extra whose other fields change is rebound in place rather
     * than removed and inserted again.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<SubscriptionExtra>() {
        override fun areItemsTheSame(oldItem: SubscriptionExtra, newItem: SubscriptionExtra): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubscriptionExtra, newItem: SubscriptionExtra): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        private val binding: ItemSelectOfferBinding,
        private val onClickListener: (extra: SubscriptionExtra, positive: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subscriptionExtra: SubscriptionExtra) {
            // SPANNABLE keeps the bold span that is applied to the display name inside the
            // description.
            binding.offerText.setText(
                subscriptionExtra.description.makeSpecificTextBold(subscriptionExtra.displayName, binding.root.context),
                TextView.BufferType.SPANNABLE
            )
            // The listener captures the extra from this bind call, so a recycled holder reports
            // the newly bound extra, not the one it showed before.
            binding.offerSwitch.setOnCheckedChangeListener { _, isChecked ->
                onClickListener(subscriptionExtra, isChecked)
            }
        }
    }

}
