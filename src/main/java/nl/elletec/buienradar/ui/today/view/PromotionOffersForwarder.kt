/*
 * Bound function reference that forwards each PromotionOffersDisplay to handlePromotionOffers on
 * the captured TodayFragment. The receiver cast in invoke relies on the constructor having been
 * given that fragment.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

internal class PromotionOffersForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handlePromotionOffers", "handlePromotionOffers(Lnl/elletec/buienradar/ui/today/promotions/PromotionOffersDisplay;)V", 0),
    Function1<PromotionOffersDisplay, Unit> {
    override fun invoke(display: PromotionOffersDisplay) {
        (receiver as TodayFragment).handlePromotionOffers(display)
    }
}
