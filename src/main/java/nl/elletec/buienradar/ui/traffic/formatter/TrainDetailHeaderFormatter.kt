/*
 * Formats the train disruption count for the detail header with traffic_train_header, showing "-"
 * when the count is null.
 */
package nl.elletec.buienradar.ui.traffic.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R

class TrainDetailHeaderFormatter @Inject constructor(
        private val resources: Resources
) {

    fun format(trains: Int?): String {
        return resources.getString(R.string.traffic_train_header).format(trains?.toString() ?: "-")
    }
}
