/*
 * Returns only the live GPS location or null; no cached or default fallback is tried.
 */
package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.location.Location

class GetWatchLocation @Inject constructor(
    private val getGpsLocation: GetGpsLocation
) {
    suspend operator fun invoke(): Location? = getGpsLocation()
}
