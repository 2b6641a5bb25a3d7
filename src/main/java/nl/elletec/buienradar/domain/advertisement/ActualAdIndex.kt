/*
 * An ad slot at a fixed index, which getActualIndex returns unchanged.
 */
package nl.elletec.buienradar.domain.advertisement

data class ActualAdIndex(val index: Int) : AdIndex()
