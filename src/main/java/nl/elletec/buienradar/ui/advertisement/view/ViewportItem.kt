/*
 * Declares a viewport flag together with a callback that receives its new value.
 */
package nl.elletec.buienradar.ui.advertisement.view

interface ViewportItem {
    val isInViewport: Boolean
    fun onInViewportChange(isInViewport: Boolean)
}
