/*
 * A handle whose clear() detaches a scroll tracker's listener.
 */
package nl.elletec.buienradar.ui.analytics.scroll

interface ScrollLifeCycle {

    fun clear()
}
