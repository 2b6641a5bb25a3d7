/*
 * Turns a TodayFragment into a radar selection callback; invoke forwards each SelectedRadar
 * through onRadarChanged to the fragment's selectRadar.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar

internal class RadarSelectionHandler(todayFragment: TodayFragment) :
    FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "selectRadar", "selectRadar(Lnl/elletec/radargraph/ui/view/radar/model/SelectedRadar;)V", 0), Function1<SelectedRadar,Unit> {
    /**
     * receiver is the fragment given to the constructor, so the cast always holds.
     */
    fun onRadarChanged(p1: SelectedRadar) {
        (receiver as TodayFragment).selectRadar(p1)
    }

    override fun invoke(p1: SelectedRadar): Unit {
        this.onRadarChanged(p1)
    }
}
