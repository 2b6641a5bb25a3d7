/*
 * Lays out one ForecastGraphItemView per forecast model side by side, each as wide as its content
 * and as tall as this row. setItems rebuilds all children and links each item's click to the
 * stored position callback. onResize and setOnItemClickListener only store callbacks, so they may
 * be set before or after the items. After each size change, a one-shot layout listener runs the
 * resize callback once the view has been measured.
 */
package nl.elletec.buienradar.ui.forecast.graph.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastItemModel

class ForecastGraphListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var onResizeListener: (() -> Unit)? = null
    private var onItemClickListener: ((position: Int) -> Unit)? = null

    private fun createItemView(model: ForecastItemModel, position: Int): View =
        ForecastGraphItemView(context)
            .apply {
                setModel(model)
                setOnClickListener { handleItemClick(this@ForecastGraphListView, position, it) }
            }

    private fun handleItemClick(listView: ForecastGraphListView, position: Int, view: View) {
        // When no item click listener has been set, a click does nothing.
        listView.onItemClickListener?.invoke(position)
    }

    private fun createItemLayoutParams() =
        LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )

    fun getPlaceHolderFromView(): View? {
        // Gets the first item view, then that view's first child, and searches there for the
        // placeholder. Returns null when there are no items, because getChildAt(0) is then null.
        return (getChildAt(0) as ViewGroup?)?.getChildAt(0)?.findViewById(R.id.graph_placeholder)
    }

    fun onResize(listener: () -> Unit) {
        this.onResizeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val view = this
        // Notify the resize listener once, after the view has a measured size
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // The listener is removed before the callback runs, so the callback fires at
                    // most once per size change. A layout pass with zero width or height leaves
                    // the listener waiting for a later pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onResizeListener?.invoke()
                }
            }
        })
    }

    fun setItems(items: List<ForecastItemModel>) {
        // Old item views are cleared first so repeated calls replace the row instead of adding to
        // it. An empty list leaves the row empty.
        removeAllViews()

        items
            .map { item -> createItemView(item, items.indexOf(item)) }
            .forEach { itemView ->
                addView(itemView, createItemLayoutParams())
            }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.onItemClickListener = listener
    }
}
