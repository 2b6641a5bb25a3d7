/*
 * Wraps the fragment's setViewMode as a (ViewMode) -> Unit callback; invoke and handleViewMode
 * both reach it.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.radargraph.domain.radar.enums.ViewMode

internal class ViewModeHandlerRef(private val receiver: NewTodayFragment) : (ViewMode) -> Unit {
    override fun invoke(p1: ViewMode) { handleViewMode(p1) }
    fun handleViewMode(viewMode: ViewMode) { receiver.setViewMode(viewMode) }
}
