/*
 * Marks which end of a list an advertisement offset counts from.
 */
package nl.elletec.buienradar.domain.advertisement

enum class RelativePosition {
    FIRST, LAST
}
