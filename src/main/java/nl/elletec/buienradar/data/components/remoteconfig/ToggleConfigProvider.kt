/*
 * Declares reads of remote flags, strings and longs keyed by RemoteConfigurations, plus fetch and
 * consent hooks.
 */
package nl.elletec.buienradar.data.components.remoteconfig

interface ToggleConfigProvider {
    fun fetchRemotes(block: () -> Unit)
    fun applyConsent()
    fun isActive(config: RemoteConfigurations): Boolean
    fun getString(config: RemoteConfigurations): String
    fun getLong(config: RemoteConfigurations): Long
}
