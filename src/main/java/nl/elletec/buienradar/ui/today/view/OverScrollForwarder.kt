/*
 * Bound function reference that passes each Boolean overscroll flag to setOverScroll on the
 * captured TodayFragment. Its descriptor takes a primitive boolean.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OverScrollForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "setOverScroll", "setOverScroll(Z)V", 0),
    Function1<Boolean, Unit> {
    override fun invoke(overScroll: Boolean) {
        (receiver as TodayFragment).setOverScroll(overScroll)
    }
}
