/*
 * Turns a TodayFragment into a location bar callback: invoke hands each LocationBarItem through
 * onLocationClick to the fragment's handleLocationBarClick.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.location.locationbar.enums.LocationBarItem

/**
 * The superclass arguments name the bound target: arity 1, the fragment, its class, the method
 * name and its JVM signature.
 */
internal class LocationBarClickHandler(todayFragment: TodayFragment) :
    FunctionReferenceImpl(
        1,
        todayFragment,
        TodayFragment::class.java,
        "handleLocationBarClick",
        "handleLocationBarClick(Lnl/elletec/buienradar/ui/location/locationbar/enums/LocationBarItem;)V",
        0
    ),
    Function1<LocationBarItem, Unit> {
    fun onLocationClick(p1: LocationBarItem) {
        (receiver as TodayFragment).handleLocationBarClick(p1)
    }

    override fun invoke(p1: LocationBarItem) {
        onLocationClick(p1)
    }
}
