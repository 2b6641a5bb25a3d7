/*
 * A radar frame is either loaded, still loading, or an error with a message.
 */
package nl.elletec.buienradar.ui.today.radar.model

import android.graphics.Bitmap
import org.threeten.bp.OffsetDateTime

sealed class RadarFrameModel {

    /**
     * foregroundImage is nullable, so a Frame can exist without an image.
     */
    data class Frame(
        val foregroundImage: Bitmap?,
        val radarType: String,
        val time: String,
        val timelineTime: OffsetDateTime
    ) : RadarFrameModel()

    object Loading : RadarFrameModel()
    data class Error(val message: String) : RadarFrameModel()
}
