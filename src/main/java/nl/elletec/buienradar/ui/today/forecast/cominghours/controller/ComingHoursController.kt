/*
 * Fills the given LinearLayout with one ComingHoursItemView row per model, rebuilding every row
 * from scratch on each setData call; the caller owns the layout, and this class only mutates its
 * children.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.controller

import android.view.ViewGroup
import android.widget.LinearLayout
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel
import nl.elletec.buienradar.ui.today.forecast.cominghours.view.ComingHoursItemView

class ComingHoursController(
    private val linearLayout: LinearLayout,
) {
    fun setData(data: List<ComingHoursModel>?) {
        linearLayout.apply {
            // Clearing first stops rows from a previous call from piling up under the new ones.
            removeAllViews()

            // A null list leaves the layout empty rather than keeping old rows.
            data?.forEach { model ->
                ComingHoursItemView(context).apply {
                    setComingHoursModel(model)
                }.also {
                    addView(it, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
            }
        }
    }
}
