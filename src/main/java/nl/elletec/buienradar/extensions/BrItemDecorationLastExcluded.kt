package nl.elletec.buienradar.extensions

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the [divider] after every item, but not the last one.
 */
class BrItemDecorationLastExcluded constructor(
    private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    private val dividerWidth: Int = divider.intrinsicWidth
    private val dividerHeight: Int = divider.intrinsicHeight

    /**
     * Reserves dividerWidth to the right of every item except the last, so dividers sit between
     * horizontally laid-out items.
     */
    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(v)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        rect.right = if (position == adapter.itemCount - 1) 0 else dividerWidth
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        for (view in parent.children) {
            val position = parent.getChildAdapterPosition(view)
            // A child without an adapter position ends drawing for all remaining children.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Draws into the gap reserved by getItemOffsets, starting at the child's right edge.
            if (position != adapter.itemCount - 1) {
                val left = view.right
                val right = left + dividerWidth
                val top = parent.paddingTop
                val bottom = dividerHeight + top - parent.paddingBottom
                divider.bounds = Rect(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
