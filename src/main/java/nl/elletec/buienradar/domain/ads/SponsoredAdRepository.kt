/*
 * Contract answering whether the Dyson sponsored ad period currently applies.
 */
package nl.elletec.buienradar.domain.ads

interface SponsoredAdRepository {
    fun isDysonAdSponsoredPeriod(): Boolean
}
