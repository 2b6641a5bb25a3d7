/*
 * Bound function reference that passes each LocationBarModel to setData on the LocationBarView
 * captured at construction, rather than on the fragment.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.location.locationbar.model.LocationBarModel
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarView

internal class LocationBarDataForwarder(
    locationBarView: LocationBarView
) : FunctionReferenceImpl(1, locationBarView, LocationBarView::class.java, "setData", "setData(Lnl/elletec/buienradar/ui/location/locationbar/model/LocationBarModel;)V", 0),
    Function1<LocationBarModel, Any?> {
    /**
     * The Function1 type declares Any? as its result; this override returns Unit, which is a
     * subtype of Any? and satisfies it.
     */
    override fun invoke(model: LocationBarModel) {
        (receiver as LocationBarView).setData(model)
    }
}
