/*
 * Runs a slider scroll through the float source. When the leftover offset fraction is nonzero but
 * tiny, it snaps the slider back to its current index, first launching a snap task in the layout
 * scope if scrolling is still going on.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FloatSliderUpdater(val source: FloatSource, val sliderState: SliderState) : SliderUpdateHandler {

    override suspend fun update(scrollContext: ScrollContext, f: Float): Float {
        val value = source.perform(scrollContext, f, ScrollCallback(12, this, scrollContext))
        val offsetSnap = sliderState.offsetFraction()
        // For example, an offset of 0.0005 goes on to the snap, while 0 or 0.01 returns straight
        // away.
        if (offsetSnap == 0.0f || !(abs(offsetSnap) < 0.001)) {
            sliderState.offsetFraction()
            return value
        }
        val offset = sliderState.currentIndex()
        if (sliderState.scrollState.isScrolling()) {
            (sliderState.layoutState.value as ScopeHolder).scope.launch(
                block = SnapTask(sliderState, null, 4) as suspend CoroutineScope.() -> Unit
            )
        }
        sliderState.snapTo(0.0f, offset, false)
        return value
    }
}
