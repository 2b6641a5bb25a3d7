/*
 * Regions that GetAvailableRadars maps each to its own radar list.
 */
package nl.elletec.buienradar.domain.radar.usecases

enum class Locality {
    NETHERLANDS,
    BELGIUM,
    EUROPE,
    EUROPE_LOCATION,
}
