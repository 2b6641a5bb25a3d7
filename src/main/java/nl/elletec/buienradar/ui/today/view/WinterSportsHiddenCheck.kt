/*
 * Reports true only when the captured winter sports display is the Hide state.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay

internal class WinterSportsHiddenCheck(private val display: WinterSportsDisplay) : () -> Boolean {
    override fun invoke(): Boolean = display is WinterSportsDisplay.Hide
}
