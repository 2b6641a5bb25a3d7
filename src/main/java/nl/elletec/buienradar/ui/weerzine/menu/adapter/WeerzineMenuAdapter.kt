/*
 * Shows menu rows in a RecyclerView, styling the selected row differently and passing clicked rows
 * to the supplied callback. ListAdapter holds the current list and diffs each new list against it
 * using whole-value equality. Each row's title joins two string resources, and the separator below
 * the final row is hidden.
 */
package nl.elletec.buienradar.ui.weerzine.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzineMenuBinding
import nl.elletec.buienradar.extensions.hideIf

class WeerzineMenuAdapter(
    private val onMenuItemClick: (WeerzineMenuAdapterItem) -> Unit,
) : ListAdapter<WeerzineMenuAdapterItem, WeerzineMenuAdapter.ViewHolder>(diffCallback) {

    // region - ViewHolder
    inner class ViewHolder(val binding: ItemWeerzineMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WeerzineMenuAdapterItem) = with(binding) {
            // The separator is hidden below the last menu item
            separator.hideIf {
                // Compares by value with the final entry, so this relies on the list being
                // non-empty whenever a row is bound.
                currentList.last() == item
            }

            // The two resource strings are joined directly with nothing between them.
            val title = "${root.resources.getString(item.item.prefix)}${root.resources.getString(item.item.suffix)}"
            itemText.text = title
            TextViewCompat.setTextAppearance(
                itemText,
                if (item.isSelected) R.style.RegularText_Medium_Normal else R.style.GreenText_Regular,
            )
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            root.setOnClickListener {
                onMenuItemClick.invoke(item)
            }
        }
    }

    // endregion - ViewHolder

    // region - ListAdapter functions
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout params but not attached, because RecyclerView attaches
        // the row itself.
        val binding = ItemWeerzineMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // endregion - ListAdapter functions

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<WeerzineMenuAdapterItem>() {
            // Identity uses full equality, so toggling isSelected makes DiffUtil see a removed and
            // an added item, not a changed one.
            override fun areItemsTheSame(oldItem: WeerzineMenuAdapterItem, newItem: WeerzineMenuAdapterItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: WeerzineMenuAdapterItem, newItem: WeerzineMenuAdapterItem): Boolean = oldItem == newItem
        }
    }
}
