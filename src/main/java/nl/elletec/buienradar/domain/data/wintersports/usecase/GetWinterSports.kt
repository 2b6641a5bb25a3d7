/*
 * Use case that hands a ski key straight to the injected WinterSportsRepository and returns its
 * TResult unchanged, so the result may hold null winter sports.
 */
package nl.elletec.buienradar.domain.data.wintersports.usecase

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.utils.common.TResult

class GetWinterSports @Inject constructor(
	private val winterSportsRepository: WinterSportsRepository,
)  {
	suspend operator fun invoke(skiKey: String): TResult<WinterSports?> {
		return winterSportsRepository.getWinterSports(skiKey)
	}
}
