/*
 * Returns the repository's app version directly and adds no logic.
 */
package nl.elletec.buienradar.domain.version

import javax.inject.Inject

class GetAppVersion @Inject constructor(private val appVersionRepository: AppVersionRepository) {
    operator fun invoke(): AppVersion = appVersionRepository.getAppVersion()
}
