/*
 * Extends the default divider decoration by overriding only the per-child check that decides
 * whether a divider follows a given row.
 */
package nl.elletec.buienradar.ui.search.divider

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchLocationDividerItemDecoration(context: Context) : DefaultDividerItemDecoration(context) {

    // Only draw a divider between two adjacent items of the same view type
    override fun shouldDrawDivider(parent: RecyclerView, child: View): Boolean {
        val adapter = parent.adapter ?: return false
        val childAdapterPosition = parent.getChildAdapterPosition(child)
        // A position of -1 (child not bound to the adapter) and the last item get no divider; for
        // example, with 5 items position 4 fails 4 < 4.
        return (childAdapterPosition >= 0) && (childAdapterPosition < adapter.itemCount - 1) && (adapter.getItemViewType(childAdapterPosition) == adapter.getItemViewType(
            childAdapterPosition + 1
        ))
    }

}
