/*
 * Carries one title string, compared by value as a data class.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

data class GraphSeparator(val title: String)
