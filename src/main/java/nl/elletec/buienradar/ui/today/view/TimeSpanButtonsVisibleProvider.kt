package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.Lambda
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay

/**
 * Zero-argument supplier that captures one ButtonDisplay and returns its timeSpanButtonsVisible
 * value each time it is invoked.
 */
internal class TimeSpanButtonsVisibleProvider(button: ButtonDisplay) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = button.timeSpanButtonsVisible

    private val button = button
}
