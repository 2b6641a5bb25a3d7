/*
 * Binds a TimeButtonView as a function so a list of TimeSpanDisplay items can be pushed to it;
 * invoke forwards the list through onTimeSpansChanged to setAvailableTimeSpans.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.model.TimeSpanDisplay
import nl.elletec.buienradar.ui.today.radar.view.TimeButtonView

/**
 * The JVM signature takes java.util.List, which is how the Kotlin List parameter appears to the
 * JVM.
 */
internal class TimeSpanListBinder(timeButtonView: TimeButtonView) :
    FunctionReferenceImpl(1, timeButtonView, TimeButtonView::class.java, "setAvailableTimeSpans", "setAvailableTimeSpans(Ljava/util/List;)V", 0),
    Function1<List<TimeSpanDisplay>,Unit> {
    fun onTimeSpansChanged(p1: List<TimeSpanDisplay>) {
        (receiver as TimeButtonView).setAvailableTimeSpans(p1)
    }

    override fun invoke(p1: List<TimeSpanDisplay>): Unit {
        this.onTimeSpansChanged(p1)
    }
}
