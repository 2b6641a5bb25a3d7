/*
 * Exposes the sponsored-period check by delegating directly to SponsoredAdRepository, adding no
 * logic.
 */
package nl.elletec.buienradar.domain.ads.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.ads.SponsoredAdRepository

class IsDysonSponsoredPeriod @Inject constructor(
    private val sponsoredAdRepository: SponsoredAdRepository
)
{
   operator fun invoke(): Boolean = sponsoredAdRepository.isDysonAdSponsoredPeriod()
}
