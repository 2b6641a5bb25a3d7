/*
 * Draws a row of page-indicator dots in a LinearLayout, one dot for every two list items, and
 * tints the dot that matches the RecyclerView's current position. setUpDots is the only public
 * entry point: it rebuilds the dots, highlights the dot for the current scroll position, then
 * keeps the highlight in step by refreshing on every scroll event. The dot row is the only state
 * shared between the private steps. The RecyclerView supplies the position and the LinearLayout
 * holds the dots.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter.provider

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R

class WeerzineOverviewPhotoDotProvider {

    private fun addDots(
        itemNumber: Int,
        dotLayout: LinearLayout
    ) {
        // Clears any earlier dots first, so calling this again replaces the row instead of adding
        // to it.
        dotLayout.removeAllViews()
        // Integer division: 6 items give 3 dots, and 5 items give 2.
        repeat(itemNumber / 2) { i ->
            ImageView(dotLayout.context).also { imageView ->
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(dotLayout.context, R.drawable.weerzine_photo_dot)
                )
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only dots after the first get an x_small left margin, so spacing appears
                    // between dots and not before the row.
                    setMargins(
                        if (i == 0) 0 else dotLayout.context.resources
                            .getDimensionPixelSize(R.dimen.x_small),
                        0, 0, 0
                    )
                }
                dotLayout.addView(imageView)
            }
        }
    }

    /**
     * Does nothing unless the layout manager is a LinearLayoutManager.
     */
    private fun refreshDots(
        recyclerView: RecyclerView,
        dotLayout: LinearLayout,
    ) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            // When no item is fully on screen, for example mid-swipe between two photos,
            // NO_POSITION is returned, so the first partly visible item is used instead.
            if (
                it.findFirstCompletelyVisibleItemPosition()
                == RecyclerView.NO_POSITION
            ) {
                highlightDot(it.findFirstVisibleItemPosition(), dotLayout)
            } else {
                highlightDot(it.findFirstCompletelyVisibleItemPosition(), dotLayout)
            }
        }
    }

    private fun highlightDot(
        position: Int?,
        dotLayout: LinearLayout
    ) {
        // A null position leaves every dot's tint unchanged.
        position?.let { firstPosition ->
            repeat(dotLayout.childCount) {
                // Each dot stands for two photos
                if (it == firstPosition / 2) {
                    // Example: position 3 gives 3 / 2 = 1, so the second dot gets the highlight
                    // colour.
                    ImageViewCompat.setImageTintList(
                        dotLayout[it] as ImageView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                dotLayout.context,
                                R.color.highlight_color
                            )
                        )
                    )
                } else {
                    // Every other dot is reset to the separator colour, so at most one dot is
                    // highlighted after each pass.
                    ImageViewCompat.setImageTintList(
                        dotLayout[it] as ImageView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                dotLayout.context,
                                R.color.separator
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The dot count comes from itemNumber, not from the adapter, so the caller must pass the
     * list's size.
     */
    fun setUpDots(
        itemNumber: Int,
        recyclerView: RecyclerView,
        dotLayout: LinearLayout
    ) {
        addDots(itemNumber, dotLayout)
        // Sets the initial highlight before any scroll has happened.
        refreshDots(recyclerView, dotLayout)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on each scroll callback, so the highlight follows the list while it moves.
                refreshDots(recyclerView, dotLayout)
            }
        })
    }

}
