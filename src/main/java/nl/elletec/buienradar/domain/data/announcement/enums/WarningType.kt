/*
 * Lists the eight kinds of warning that an announcement can carry.
 */
package nl.elletec.buienradar.domain.data.announcement.enums

enum class WarningType {
    WIND_GUSTS, SNOW, THUNDER, RAIN, COLD, HEAT, VISIBILITY, WHIRLWIND
}
