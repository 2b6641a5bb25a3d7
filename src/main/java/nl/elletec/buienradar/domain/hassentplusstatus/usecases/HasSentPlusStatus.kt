/*
 * A use case that passes the call straight to HasSentPlusStatusRepository.
 */
package nl.elletec.buienradar.domain.hassentplusstatus.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.hassentplusstatus.repositories.HasSentPlusStatusRepository

/**
 * Whether the Plus status has already been reported.
 */
class HasSentPlusStatus @Inject constructor(
    private val hasSentPlusStatusRepository: HasSentPlusStatusRepository
) {
    /**
     * Suspends for as long as the repository lookup takes.
     */
    suspend operator fun invoke(): Boolean = hasSentPlusStatusRepository.hasSentPlusStatus()
}
