/*
 * Bound one-argument function reference that forwards each Location it receives to
 * handleLocationData on the TodayFragment given at construction, returning nothing.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.domain.location.Location

internal class LocationForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleLocationData", "handleLocationData(Lnl/elletec/radargraph/domain/location/Location;)V", 0),
    Function1<Location, Unit> {
    override fun invoke(location: Location) {
        (receiver as TodayFragment).handleLocationData(location)
    }
}
