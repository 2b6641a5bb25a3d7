/*
 * Maps an ad slot to a concrete index in a list.
 */
package nl.elletec.buienradar.domain.advertisement

sealed class AdIndex {
    fun getActualIndex(numberOfItems: Int): Int = when (this) {
        is ActualAdIndex -> index
        is RelativeAdIndex -> when (relativePosition) {
            RelativePosition.FIRST -> offset
            // With 10 items and offset 0, LAST yields 9.
            RelativePosition.LAST -> numberOfItems - 1 + offset
        }
    }
}
