/*
 * Renders the coming-hours forecast as one lazy list entry by passing the view model and both
 * callbacks on unchanged.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.forecast.cominghours.view.ComingHoursViewCompose
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel

internal class ComingHoursItem(
    private val model: TodayViewModel,
    private val onHoursRetry: () -> Unit,
    private val onHoursClick: () -> Unit
) {

    /**
     * This extends LazyItemScope, so it can only be called inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        ComingHoursViewCompose(model, onHoursRetry, onHoursClick)
    }
}
