/*
 * Bound function reference that passes a list of advertisements to onHomeAdvertisement on the
 * captured TodayFragment. The element type is not checked here, only the list itself.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeAdvertisementForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "onHomeAdvertisement", "onHomeAdvertisement(Ljava/util/List;)V", 0),
    Function1<List<*>, Unit> {
    override fun invoke(advertisements: List<*>) {
        (receiver as TodayFragment).onHomeAdvertisement(advertisements)
    }
}
