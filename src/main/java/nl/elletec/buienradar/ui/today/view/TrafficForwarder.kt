/*
 * Bound function reference that forwards each TrafficViewDisplay to handleTrafficData on the
 * captured TodayFragment. The JVM descriptor names TrafficViewDisplay as the parameter and a void
 * return.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay

internal class TrafficForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleTrafficData", "handleTrafficData(Lnl/elletec/buienradar/ui/traffic/model/TrafficViewDisplay;)V", 0),
    Function1<TrafficViewDisplay, Unit> {
    override fun invoke(display: TrafficViewDisplay) {
        (receiver as TodayFragment).handleTrafficData(display)
    }
}
