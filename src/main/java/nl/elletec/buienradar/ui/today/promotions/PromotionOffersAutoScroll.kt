/*
 * Waits four seconds, then animates the pager one page forward, or back to page 0 from page
 * Int.MAX_VALUE - 1, and advances the counter with the same wrap.
 */
package nl.elletec.buienradar.ui.today.promotions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun PromotionOffersAutoScroll(state: PagerState, status: MutableIntState) {
    delay(4000)

    if (state.currentPage == (Int.MAX_VALUE - 1)) {
        state.animateScrollToPage(0)
    } else {
        state.animateScrollToPage(state.currentPage + 1)
    }
    status.intValue = if (status.intValue == (Int.MAX_VALUE - 1)) 0 else status.intValue + 1
}
