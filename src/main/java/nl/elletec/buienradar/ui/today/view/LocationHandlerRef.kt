package nl.elletec.buienradar.ui.today.view

import nl.elletec.radargraph.domain.location.Location

/**
 * Function object that forwards each Location to the fragment's updateLocation.
 */
internal class LocationHandlerRef(private val receiver: NewTodayFragment) : (Location) -> Unit {
    override fun invoke(p1: Location) { handleLocation(p1) }
    fun handleLocation(loc: Location) { receiver.updateLocation(loc) }
}
