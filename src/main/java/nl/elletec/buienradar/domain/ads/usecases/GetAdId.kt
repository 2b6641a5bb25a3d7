package nl.elletec.buienradar.domain.ads.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.ads.AdRepository

/**
 * The advertising id, or null when there is none to give.
 */
class GetAdId @Inject constructor(
    private val adRepository: AdRepository
) {
    suspend operator fun invoke(): String? = adRepository.getAdId()
}
