/*
 * Bound one-argument function reference that passes each RadarFrameModel to setRadarTimeData on
 * the TodayFragment given at construction. It returns Unit and keeps no state beyond that
 * receiver.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel

internal class RadarFrameForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "setRadarTimeData", "setRadarTimeData(Lnl/elletec/radargraph/ui/view/radar/model/RadarFrameModel;)V", 0),
    Function1<RadarFrameModel, Unit> {
    override fun invoke(frame: RadarFrameModel) {
        (receiver as TodayFragment).setRadarTimeData(frame)
    }
}
