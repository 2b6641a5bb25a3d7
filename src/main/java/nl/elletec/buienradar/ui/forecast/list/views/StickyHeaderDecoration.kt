/*
 * Draws a pinned header over the top of the forecast list on every draw pass. It walks back
 * through the Epoxy adapter's models from the topmost visible row to find the header model that
 * owns it, then builds a fresh phone or tablet header view from that model. The view is measured
 * and laid out against the RecyclerView, and then painted at the top. When a real header row
 * touches the pinned header's bottom edge, the pinned copy is shifted up so the incoming header
 * seems to push it away. layoutHeader writes headerHeight and findHeaderAtContactPoint reads it,
 * so layout must come before the search.
 */
package nl.elletec.buienradar.ui.forecast.list.views

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel

class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Measured height of the most recently laid-out sticky header. It stays 0 until the first
     * layout.
     */
    private var headerHeight = 0

    private fun drawHeader(
        c: Canvas,
        header: View,
    ) {
        c.save()
        // With a zero translation the header is painted at the canvas origin, which is the list's
        // top-left. save/restore keep any canvas change out of later drawing.
        c.translate(0F, 0F)
        header.draw(c)
        c.restore()
    }

    private fun layoutHeader(
        parent: ViewGroup,
        view: View,
    ) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is exactly the parent width. The height is UNSPECIFIED, so a WRAP_CONTENT
        // header takes its natural height; getChildMeasureSpec then subtracts the parent's
        // padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width,
            )

        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height,
            )
        view.measure(childWidthSpec, childHeightSpec)
        // The view is laid out at the origin, so its bottom equals its height, and also() stores
        // that height in headerHeight as a side effect.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight.also { headerHeight = it })
    }

    private fun findHeaderAtContactPoint(
        parent: RecyclerView,
        contactPoint: Int,
        currentHeaderPos: Int,
    ): View? {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            // Other headers may be laid out shorter than the sticky header; compensate for the difference
            val sectionHeaderHeightOffset =
                if (currentHeaderPos != i && (view is ForecastListHeaderView || view is ForecastListTabletHeaderView)) {
                    // Example: a sticky header of 120 and a list header 80 high give an offset of
                    // 40.
                    headerHeight - view.height
                } else {
                    0
                }

            // Only children whose top is below the list's top edge get the offset, so a list
            // header whose bottom is at 100 is treated as ending at 140.
            val childBottom =
                if (view.top > 0) {
                    view.bottom + sectionHeaderHeightOffset
                } else {
                    view.bottom
                }

            // A child is in contact when top <= contactPoint < childBottom. The first such child
            // in child order wins.
            if (childBottom > contactPoint) {
                if (view.top <= contactPoint) {
                    return view
                }
            }
        }
        // The result is null when no child spans the contact point.
        return null
    }

    private fun findHeaderPosition(
        pos: Int,
        items: List<EpoxyModel<*>>,
    ): Int {
        // The index is clamped into the model range, so NO_POSITION (-1) becomes 0. An empty model
        // list makes coerceIn throw IllegalArgumentException.
        var headerPos = pos.coerceIn(items.indices)

        // The search steps back to the nearest header model at or above pos and stops at index 0.
        // For example, models [H, a, b, H, c] with pos 4 give 3.
        while (headerPos > 0) {
            if (isHeaderModel(items[headerPos])) {
                break
            }
            headerPos--
        }
        return headerPos
    }

    private fun isHeaderModel(item: EpoxyModel<*>) = item is ForecastListHeaderViewModel_ || item is ForecastListTabletHeaderViewModel_

    private fun drawPushedHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View,
    ) {
        c.apply {
            save()
            // The y shift puts the sticky header's bottom on the next header's top. For example, a
            // next top of 50 and a height of 120 give a shift of -70, so the sticky header slides
            // up as the next one rises.
            translate(0F, (nextHeader.top - currentHeader.height).toFloat())
            currentHeader.draw(this)
            restore()
        }
    }

    private fun createHeaderView(
        parent: ViewGroup,
        currentModel: ForecastListHeaderViewModel_,
    ): View {
        // The sticky copy hides the chevron and takes the same comingHoursModel data as the header
        // row it mirrors.
        val display = currentModel.comingHoursModel()
        return ForecastListHeaderView(context = parent.context).apply {
            hideChevron()
            setComingHoursModel(display)
        }
    }

    private fun createTabletHeaderView(
        parent: ViewGroup,
        currentModel: ForecastListTabletHeaderViewModel_,
    ): View {
        val display = currentModel.comingHoursModel()
        return ForecastListTabletHeaderView(context = parent.context).apply {
            hideChevron()
            setComingHoursModel(display)
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)
        // Nothing is drawn while the list has no children.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // The adapter must be an EpoxyControllerAdapter, or the cast throws. copyOfModels returns
        // the models as a list indexed by adapter position.
        val adapter = (parent.adapter as EpoxyControllerAdapter)
        val models = adapter.copyOfModels
        val headerPosition = findHeaderPosition(topChildPosition, models)
        // Any header model that is not the phone type is cast as the tablet type.
        val currentHeader =
            if (models[headerPosition] is ForecastListHeaderViewModel_) {
                createHeaderView(parent, models[headerPosition] as ForecastListHeaderViewModel_)
            } else {
                createTabletHeaderView(parent, models[headerPosition] as ForecastListTabletHeaderViewModel_)
            }
        // layoutHeader reads view.layoutParams, so these must be set first: full width and wrapped
        // height.
        currentHeader.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutHeader(parent, currentHeader)
        // The contact point is the sticky header's height, because it is laid out at y = 0.
        val contactPoint = currentHeader.bottom
        val childInContact =
            findHeaderAtContactPoint(parent, contactPoint, headerPosition)

        // Only a header view pushes the sticky header. Ordinary rows scroll underneath it.
        if (childInContact != null && (childInContact is ForecastListHeaderView || childInContact is ForecastListTabletHeaderView)) {
            drawPushedHeader(c, currentHeader, childInContact)
            return
        }

        drawHeader(c, currentHeader)
    }
}
