/*
 * Shows promotion offers as cards, each drawn with one of two layouts. getItemViewType maps
 * hasSubscription to PLUS_TYPE or NON_PLUS_TYPE, onCreateViewHolder turns that type into a
 * PlusViewHolder or a ViewHolder, and onBindViewHolder picks the bind call by holder class. Both
 * holders share the constructor's two callbacks, a touch-down notice and a click that reports the
 * item's position. The companion DiffCallback lets submitList work out changes by partnerId and by
 * full equality.
 */
package nl.elletec.buienradar.ui.today.promotions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.databinding.ViewPromotionsItemBinding
import nl.elletec.buienradar.databinding.ViewPromotionsPlusItemBinding
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.extensions.makeSpecificTextBold
import nl.elletec.buienradar.shared.extensions.loadImage

class PromotionOffersAdapter (private val onClickListener: (Int) -> Unit,
                              private val onActionDown : () -> Unit):
    ListAdapter<PromotionOffersForUser, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The holder class always matches the view type made in onCreateViewHolder, so the else branch
     * is reached only for a holder this adapter did not create.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(getItem(position), position)
            is PlusViewHolder -> holder.bind(getItem(position), position)
            else -> throw IllegalStateException("Invalid ViewHolder")
        }
    }

    /**
     * Any view type other than PLUS_TYPE, NON_PLUS_TYPE included, gets the plain layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PLUS_TYPE) {
            val binding = ViewPromotionsPlusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlusViewHolder(binding, onClickListener, onActionDown)
        } else {
            val binding = ViewPromotionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding, onClickListener, onActionDown)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // For example, an offer with hasSubscription true uses the Plus layout and every other
        // offer uses the plain one.
        return if (item.hasSubscription) PLUS_TYPE else NON_PLUS_TYPE
    }

    class ViewHolder(private val binding: ViewPromotionsItemBinding,
                     private val onClickListener: (Int) -> Unit,
                     private val onActionDown: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(info: PromotionOffersForUser, position: Int) {
            binding.textContent.text = info.introduction
            binding.title.text = info.displayName
            info.promoPicture?.let { binding.image.loadImage(it, binding.root.context) }

            // Returning false leaves the touch unconsumed, so the click listener below still fires
            // after the down event has been reported.
            binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) onActionDown.invoke()
                false
            }

            binding.root.setOnClickListener {
                // Reports the holder's current adapter position.
                val current = adapterPosition
                // NO_POSITION means the holder is no longer bound to an item, for instance while
                // it is being removed, so the click is dropped.
                if (current != RecyclerView.NO_POSITION) onClickListener.invoke(current)
            }
        }
    }

    class PlusViewHolder(private val binding: ViewPromotionsPlusItemBinding,
                         private val onClickListener: (Int) -> Unit,
                         private val onActionDown: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(info: PromotionOffersForUser, position: Int) {
            // The Plus card sets no separate title; displayName is passed to makeSpecificTextBold
            // with the introduction, and a null introduction leaves the text null.
            binding.textContent.text = info.introduction?.makeSpecificTextBold(info.displayName, binding.root.context)
            info.promoPicture?.let { binding.image.loadImage(it, binding.root.context) }

            binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) onActionDown.invoke()
                false
            }

            binding.root.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) onClickListener.invoke(current)
            }
        }
    }

    /**
     * An item keeps its identity while partnerId is unchanged, so an edited offer with the same
     * partnerId is redrawn in place rather than removed and inserted.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<PromotionOffersForUser>() {
        const val NON_PLUS_TYPE = 0
        const val PLUS_TYPE = 1

        override fun areItemsTheSame(oldItem: PromotionOffersForUser, newItem: PromotionOffersForUser): Boolean {
            return oldItem.partnerId == newItem.partnerId
        }

        override fun areContentsTheSame(oldItem: PromotionOffersForUser, newItem: PromotionOffersForUser): Boolean {
            return oldItem == newItem
        }
    }
}
