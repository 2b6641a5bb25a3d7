package nl.elletec.buienradar.ui.payorok.main

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

// Animates the scroll state to the position held in the float state.
internal class ScrollToValueCoroutine(
    private val scrollState: ScrollState,
    private val offset: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs inside a coroutine because animateScrollTo suspends until the animation ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = run {
        val itemPosition = offset.getItemPosition()
        // animateScrollTo takes whole pixels, so toInt() drops the fraction, e.g. 120.7 becomes
        // 120.
        scrollState.animateScrollTo(itemPosition.toInt())
    }
}
