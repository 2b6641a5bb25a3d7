/*
 * Wraps a single profile identifier string as user data.
 */
package nl.elletec.buienradar.data.components.li

data class LocationIntelligenceUserDataEntity(
        val profileid: String
)
