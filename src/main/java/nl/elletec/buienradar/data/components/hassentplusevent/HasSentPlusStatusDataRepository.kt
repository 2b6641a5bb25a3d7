/*
 * Reports whether the plus status has already been sent by reading a flag from the preference
 * service. It only delegates and keeps no state of its own.
 */
package nl.elletec.buienradar.data.components.hassentplusevent

import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.hassentplusstatus.repositories.HasSentPlusStatusRepository
import javax.inject.Inject

class HasSentPlusStatusDataRepository @Inject constructor(
    private val preferenceService: PreferenceService,
) : HasSentPlusStatusRepository {

    override suspend fun hasSentPlusStatus(): Boolean {
        return preferenceService.hasSentPlusStatus()
    }
}
