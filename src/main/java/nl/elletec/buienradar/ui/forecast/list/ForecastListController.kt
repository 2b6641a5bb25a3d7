/*
 * Turns the list of day headers into Epoxy rows. Each day adds one header row, and when that day
 * is expanded its child rows follow directly after it. The tablet flag on each day picks the
 * tablet or phone view models for that day and its children. Header clicks are passed straight to
 * the listener given in the constructor.
 */
package nl.elletec.buienradar.ui.forecast.list

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay
import nl.elletec.buienradar.ui.forecast.list.views.ForecastListChildViewModel_
import nl.elletec.buienradar.ui.forecast.list.views.ForecastListHeaderViewModel_
import nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildViewModel_
import nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletHeaderViewModel_

class ForecastListController(
    private val headerClickListener: (ForecastListHeaderDisplay) -> Unit
) :
    TypedEpoxyController<List<ForecastListHeaderDisplay>>() {

    /**
     * Rebuilds the whole row list from data on each call, so collapsing a day makes its child rows
     * disappear on the next build.
     */
    override fun buildModels(data: List<ForecastListHeaderDisplay>) {
        data.forEach { parentDay ->
            when (parentDay.isTablet) {
                true -> {
                    add(ForecastListTabletHeaderViewModel_().apply {
                        // The header id is the day's date alone, so dates are expected to be
                        // unique within data.
                        id(parentDay.date)
                        comingHoursModel(parentDay)
                        clickListener(this@ForecastListController.headerClickListener)
                    })
                    // Children are only emitted while the day is expanded; a collapsed day shows
                    // just its header.
                    if (parentDay.isExpanded) {
                        parentDay.children.forEach { child ->
                            add(ForecastListTabletChildViewModel_().apply {
                                // The child id joins the day's date with the child's time, so rows
                                // with the same time under different days do not share an id.
                                id(parentDay.date + child.time)
                                model(child)
                            })
                        }
                    }
                }
                false -> {
                    add(ForecastListHeaderViewModel_().apply {
                        id(parentDay.date)
                        comingHoursModel(parentDay)
                        clickListener(this@ForecastListController.headerClickListener)
                    })
                    if (parentDay.isExpanded) {
                        parentDay.children.forEach { child ->
                            add(ForecastListChildViewModel_().apply {
                                id(parentDay.date + child.time)
                                model(child)
                            })
                        }
                    }
                }
            }
        }
    }
}
