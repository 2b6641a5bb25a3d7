/*
 * Builds what the graph widget shows, as one of three displays. If the widget follows an automatic
 * location without GPS permission, it returns a permission message and fetches nothing. Otherwise
 * it fetches the graph and turns success into a mapped display and failure into an error message.
 */
package nl.elletec.buienradar.ui.widget

import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.widget.usecase.GetGraphWidget
import nl.elletec.buienradar.ui.widget.mapper.GraphWidgetDisplayMapper
import nl.elletec.buienradar.ui.widget.model.WidgetDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetErrorDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetPermissionDisplay

class GraphWidgetDataPresenter @Inject constructor(
    private val graphWidget: GetGraphWidget,
    private val displayMapper: GraphWidgetDisplayMapper,
    private val gpsPermission: HasGpsPermission,
    hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val locationRepository: SelectedWidgetLocationRepository,
) {

    /**
     * Suspends while the graph is fetched. The permission check comes first, so no request is made
     * when permission is missing.
     */
    suspend fun fetchData(): WidgetDisplay {
        // Nullable so that the result callbacks below can assign it. It is read only after they
        // have run.
        var display: WidgetDisplay? = null
        // An automatic location needs GPS permission before the graph can be fetched
        if (locationRepository.isAutomaticLocation() && !gpsPermission()) {
            display = WidgetPermissionDisplay(R.string.widget_no_permission_message)
        } else {
            // Every failure, whatever its cause, is shown with the no-internet message.
            graphWidget()
                .onFailure { display = WidgetErrorDisplay(R.string.widget_no_internet_message) }
                .onSuccess { display = displayMapper.map(it) }
        }
        // Throws IllegalStateException if neither callback assigned a display.
        return display ?: throw IllegalStateException()
    }

}
