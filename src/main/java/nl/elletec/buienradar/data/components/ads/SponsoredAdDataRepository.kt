/*
 * Reports whether the current moment falls strictly between two fixed instants, both built in the
 * device's default time zone.
 */
package nl.elletec.buienradar.data.components.ads

import javax.inject.Inject

import nl.elletec.buienradar.domain.ads.SponsoredAdRepository

import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class SponsoredAdDataRepository @Inject constructor() : SponsoredAdRepository {

    override fun isDysonAdSponsoredPeriod(): Boolean {
        val from = ZonedDateTime.of(2021, Month.JUNE.value, 15, 0, 0, 0, 0, ZoneId.systemDefault())
        val until = ZonedDateTime.of(2021, Month.SEPTEMBER.value, 1, 0, 0, 0, 0, ZoneId.systemDefault())


        // Both bounds are exclusive, so a moment exactly at from or until returns false; now() is
        // read separately for each check.
        return ZonedDateTime.now().isAfter(from) && ZonedDateTime.now().isBefore(until)
    }
}
