/*
 * Bound function reference that forwards each Boolean fullscreen flag to handleIsFullscreen on the
 * captured TodayFragment. The descriptor's Z marks a primitive boolean parameter.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FullscreenForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleIsFullscreen", "handleIsFullscreen(Z)V", 0),
    Function1<Boolean, Unit> {
    override fun invoke(isFullscreen: Boolean) {
        (receiver as TodayFragment).handleIsFullscreen(isFullscreen)
    }
}
