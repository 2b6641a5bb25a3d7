package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.Lambda
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay

/**
 * Zero-argument supplier that captures one ButtonDisplay and returns its graphButtonVisible value
 * each time it is invoked.
 */
internal class GraphButtonVisibleProvider(button: ButtonDisplay) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = button.graphButtonVisible

    private val button = button
}
