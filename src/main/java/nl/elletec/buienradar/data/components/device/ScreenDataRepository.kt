/*
 * Answers device-shape questions from Android resources. Orientation comes from the current
 * configuration, while tablet and watch come from boolean resources that resource qualifiers can
 * set per device class.
 */
package nl.elletec.buienradar.data.components.device

import android.content.res.Configuration
import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.data.R
import nl.elletec.buienradar.domain.screen.ScreenRepository

class ScreenDataRepository @Inject constructor(
    private val resources: Resources
): ScreenRepository {

    override fun isLandscapeOrientation() =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun isTablet() = resources.getBoolean(R.bool.is_tablet)

    override fun isWatch() = resources.getBoolean(R.bool.is_watch)
}
