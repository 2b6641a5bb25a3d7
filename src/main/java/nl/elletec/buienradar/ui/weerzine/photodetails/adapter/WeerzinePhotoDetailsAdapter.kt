/*
 * Shows a photo's details and ad sections as RecyclerView rows, using a two-way sealed item type.
 * getItemViewType maps each item to a view type code, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the item to the type its holder expects. The photo holder
 * fills in image, title, publisher, date and views, rebuilds its EXIF rows on each bind, and
 * handles expand and collapse. The expanded state is not kept in the holder. It lives in the photo
 * model's mutable isExpanded flag, so it survives view recycling and is read again on every bind.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemWeerzineAdSectionBinding
import nl.elletec.buienradar.databinding.ItemWeerzinePhotoDetailsBinding
import nl.elletec.buienradar.domain.weerzine.model.WeerzineExif
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.exhaustive
import nl.elletec.buienradar.shared.extensions.inflateView
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListItem

class WeerzinePhotoDetailsAdapter : ListAdapter<WeerzinePhotoDetailsListItem, RecyclerView.ViewHolder>(DiffCallback) {
    // The companion object doubles as the adapter's diff callback
    companion object DiffCallback : DiffUtil.ItemCallback<WeerzinePhotoDetailsListItem>() {
        /**
         * View type codes: getItemViewType returns them and onCreateViewHolder switches on them,
         * so the two must stay in step.
         */
        const val PHOTO = 0
        const val AD = 1

        /**
         * Identity is plain equality, so an item whose data changes counts as a different item,
         * and DiffUtil removes and inserts it instead of rebinding it in place.
         */
        override fun areItemsTheSame(
            oldItem: WeerzinePhotoDetailsListItem,
            newItem: WeerzinePhotoDetailsListItem
        ): Boolean {
            return oldItem == newItem
        }


        override fun areContentsTheSame(
            oldItem: WeerzinePhotoDetailsListItem,
            newItem: WeerzinePhotoDetailsListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is WeerzinePhotoDetailsListItem.Photo -> PHOTO
            is WeerzinePhotoDetailsListItem.Ad -> AD
        }.exhaustive
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having picked the holder that matches the item at this
        // position; any other holder type falls through to the no-op branch.
        when (holder) {
            is PhotoViewHolder -> holder.bind(currentList[position] as WeerzinePhotoDetailsListItem.Photo)
            is AdsViewHolder -> holder.bind(currentList[position] as WeerzinePhotoDetailsListItem.Ad)
            else -> doNothing
        }.exhaustive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type other than PHOTO or AD throws IllegalStateException with an empty message.
        val holder = when (viewType) {
            PHOTO -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val current = ItemWeerzinePhotoDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(current)
            }
            AD -> {
                val current = ItemWeerzineAdSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdsViewHolder(current)
            }
            else -> throw IllegalStateException("")
        }
        return holder.exhaustive
    }

    inner class PhotoViewHolder(val binding: ItemWeerzinePhotoDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: WeerzinePhotoDetailsListItem.Photo) {
            // imageUri must be non-null; the !! throws NullPointerException otherwise.
            binding.mainImage.loadImage(image.photo.imageUri!!, binding.root.context)
            binding.title.text = image.photo.title
            // The avatar is loaded only when both the user and its avatarUri are present.
            image.photo.user?.avatarUri?.let {
                binding.publisherImage.loadImage(it, binding.root.context)
            }
            binding.publisherName.text = image.photo.user?.name

            bindDateAndViews(image.photo.date, image.photo.views)
            // The visibility of the expandable layout follows the model's flag on every bind.
            binding.expandableLayout.showIf { image.photo.isExpanded }
            bindExifRows(image.photo.exif)
            applyExpandedState(image.photo.isExpanded)
            binding.expandingLayout.setOnClickListener {
                // The flag is flipped on the model object the list already holds, so a diff would
                // see no change. The explicit notifyItemChanged makes the row rebind, which
                // reapplies visibility, rows, colours, label and arrow. indexOf matches by
                // equality.
                image.photo.isExpanded = !image.photo.isExpanded
                this@WeerzinePhotoDetailsAdapter.notifyItemChanged(currentList.indexOf(image))
            }
        }


        /**
         * The date line is written only when both date and views are present; otherwise the
         * TextView keeps whatever text it already had.
         */
        private fun bindDateAndViews(date: String?, views: Int?) {
            if (date != null && views != null) {
                binding.date.text = binding.root.resources.getString(
                    R.string.weerzine_photo_details_date,
                    date,
                    views
                )
            }
        }

        /**
         * Expanded uses the separator colour, the "less details" text and the up arrow. Collapsed
         * uses the green colour, the "more details" text and the down arrow. The arrow sits in the
         * right (end) drawable slot.
         */
        private fun applyExpandedState(isExpanded: Boolean) {
            val color = if (isExpanded) R.color.separator else R.color.green_text
            binding.leftSeparator.setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
            binding.rightSeparator.setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
            binding.expandCollpaseLabel.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.expandCollpaseLabel.text = binding.root.resources.getString(
                if (isExpanded) {
                    R.string.weerzine_less_details
                } else {
                    R.string.weerzine_more_details
                }
            )
            binding.expandCollpaseLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isExpanded) {
                    R.drawable.ic_arrow_small_up_gray
                } else {
                    R.drawable.ic_arrow_small_down_green
                },
                0
            )
        }

        private fun bindExifRows(list: List<WeerzineExif>?) {
            // Old rows are cleared first, so a recycled holder does not pile up rows from an
            // earlier photo.
            binding.expandableLayout.removeAllViews()
            // Entries with a null key or value are skipped. For example, [(ISO,100), (null,x),
            // (F,2.8)] gives two rows, "ISO:" and "F:", and only the F row passes the last-entry
            // check.
            list?.forEach { exif ->
                if (exif.key != null && exif.value != null) {
                    val rowView = binding.root.inflateView(R.layout.item_weerzine_photo_details_row, attachToRoot = false)
                    rowView.requireViewById<TextView>(R.id.title).text = "${exif.key}:"
                    rowView.requireViewById<TextView>(R.id.value).text = exif.value
                    // Only the last row shows its separator
                    rowView.requireViewById<View>(R.id.separator).showIf { list.last() == exif }
                    binding.expandableLayout.addView(rowView)
                }
            }
        }

    }


    /**
     * Not an inner class, because it needs nothing from the adapter.
     */
    class AdsViewHolder(private val binding: ItemWeerzineAdSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ads: WeerzinePhotoDetailsListItem.Ad) {
            val ad = binding.weerzineAd
            // Only the top padding is replaced, with the small dimension; the other three sides
            // are kept.
            val topMargin = ad.resources.getDimensionPixelOffset(R.dimen.small)
            ad.setPadding(ad.paddingLeft, topMargin, ad.paddingRight, ad.paddingBottom)
            // The ad is marked as in the viewport before it receives its data, on every bind.
            ad.onInViewportChange(true)
            ad.setData(ads.advertisementItemDisplay)
        }
    }
}
