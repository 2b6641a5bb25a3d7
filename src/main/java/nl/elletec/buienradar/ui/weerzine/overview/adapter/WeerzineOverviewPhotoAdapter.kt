/*
 * Shows Weerzine photos as thumbnails in a RecyclerView and opens the photo detail screen when one
 * is tapped. ListAdapter diffs each submitted list against the previous one with DiffCallback.
 * onBindViewHolder then hands each item to PhotoViewHolder.bind, which loads the image and sets
 * the click listener.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzinePhotoListItemBinding
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.shared.extensions.navigateSafe

class WeerzineOverviewPhotoAdapter(
    private val from: Fragment,
) : ListAdapter<WeerzineNewPhoto, WeerzineOverviewPhotoAdapter.PhotoViewHolder>(DiffCallback) {

    /**
     * Photos with the same externalId count as the same item, so changed fields cause an in-place
     * rebind.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<WeerzineNewPhoto>() {
        override fun areItemsTheSame(
            oldItem: WeerzineNewPhoto,
            newItem: WeerzineNewPhoto
        ): Boolean {
            return oldItem.externalId == newItem.externalId
        }

        override fun areContentsTheSame(
            oldItem: WeerzineNewPhoto,
            newItem: WeerzineNewPhoto
        ): Boolean {
            // Relies on WeerzineNewPhoto equality to decide whether a rebind is needed.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            ItemWeerzinePhotoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PhotoViewHolder(val binding: ItemWeerzinePhotoListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(image: WeerzineNewPhoto) {
            // With a null thumbnailUrl nothing is loaded, and the view keeps whatever image it
            // already had.
            image.thumbnailUrl?.let { binding.photoImage.loadImage(it, binding.root.context) }

            binding.photoImage.setOnClickListener {
                openPhotoDetail(image, it)
            }
        }

        private fun openPhotoDetail(image: WeerzineNewPhoto, view: View) {
            // The position is found with indexOf on currentList, not the holder position. If the
            // photo is no longer in the list, this gives -1.
            from.navigateSafe(
                R.id.action_weerzineFragment_to_weerzinePhotoDetailFragment,
                bundleOf("selectedPosition" to currentList.indexOf(image))
            )
        }
    }
}
