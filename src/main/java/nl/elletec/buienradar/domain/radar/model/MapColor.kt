/*
 * Enumerates the two map colors the radar model uses: white and blue.
 */
package nl.elletec.buienradar.domain.radar.model

enum class MapColor{
    WHITE,
    BLUE
}
