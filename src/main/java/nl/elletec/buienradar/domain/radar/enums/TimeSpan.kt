/*
 * Names past and future time windows, plus the special spans NOW and MAX.
 */
package nl.elletec.buienradar.domain.radar.enums

enum class TimeSpan {
    LAST_TWENTY_FOUR_HOURS,
    LAST_THREE_HOURS,
    LAST_HOUR,
    NEXT_THREE_HOURS,
    NEXT_EIGHT_HOURS,
    NEXT_TWENTY_FOUR_HOURS,
    NEXT_FORTY_EIGHT_HOURS,
    NEXT_FIVE_DAYS,
    NOW,
    MAX,
}
