/*
 * Holds a location as a type name, "Point" unless given, and a mutable list of coordinates.
 */
package nl.elletec.buienradar.data.components.li

data class LocationIntelligenceLocationEntity(
        val type: String = "Point",
        val coordinates: MutableList<Double>
)
