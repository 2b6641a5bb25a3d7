package unnamed

import nl.elletec.radargraph.ui.databinding.ViewRadarBinding
import nl.elletec.radargraph.ui.extensions.hide

/**
 * Ends one of the radar view's fades: kinds 0 and 2 hide the background image, 1 and 3 the data
 * image, 4 the loader. Each then takes full alpha again, so a later show needs no reset.
 */
class EndAction(private val views: ViewRadarBinding, private val kind: Int) : Runnable {
    override fun run() {
        val view = when (kind) {
            0, 2 -> views.radarBackgroundImageView
            1, 3 -> views.radarDataImageView
            else -> views.loader
        }
        view.hide(kind != 4)
        view.alpha = 1f
    }
}
