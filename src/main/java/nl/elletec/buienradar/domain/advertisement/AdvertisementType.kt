/*
 * The three ad placement kinds used by AdPositionDefinition.
 */
package nl.elletec.buienradar.domain.advertisement

enum class AdvertisementType {TOP, RECT, BOTTOM }
