/*
 * Contract for reading the app version synchronously, with no result wrapper.
 */
package nl.elletec.buienradar.domain.version

interface AppVersionRepository {
    fun getAppVersion(): AppVersion
}
