/*
 * Reports true only when the captured promotion offers display is the Hide state.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

internal class PromotionOffersHiddenCheck(private val display: PromotionOffersDisplay) : () -> Boolean {
    override fun invoke(): Boolean = display is PromotionOffersDisplay.Hide
}
