/*
 * Lists the four colour levels that an announcement warning can use.
 */
package nl.elletec.buienradar.domain.data.announcement.enums

enum class WarningStyle {
    GREEN, YELLOW, ORANGE, RED
}
