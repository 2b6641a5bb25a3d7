/*
 * Supplies the app's version name and code as fixed values behind the domain repository interface.
 */
package nl.elletec.buienradar.version

import javax.inject.Inject

import nl.elletec.buienradar.domain.version.AppVersion
import nl.elletec.buienradar.domain.version.AppVersionRepository

class AppVersionAppRepository @Inject constructor(

) : AppVersionRepository {
    override fun getAppVersion(): AppVersion = AppVersion(
        name = "7.3.9",
        code = 7267
    )
}
