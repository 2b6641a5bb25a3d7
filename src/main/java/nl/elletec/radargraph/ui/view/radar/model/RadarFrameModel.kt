/*
 * Models each state a radar frame can be in: an error, a loaded frame, no radar available, or
 * loading, as a sealed set that callers can match exhaustively.
 */
package nl.elletec.radargraph.ui.view.radar.model

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import nl.elletec.radargraph.domain.radar.enums.Radar
import org.threeten.bp.OffsetDateTime

sealed class RadarFrameModel {
    data class Error(@StringRes val message: Int, @ColorRes val color: Int, val hasRetryButton: Boolean = true) : RadarFrameModel()
    /**
     * The foreground bitmap may be null; time is already formatted text, while timelineTime keeps
     * the raw timestamp.
     */
    data class Frame(
        val foregroundImage: Bitmap?,
        val radarTypeText: String,
        val time: String,
        val timelineTime: OffsetDateTime,
        val radarType: Radar,
    ) : RadarFrameModel()
    data class NoRadarAvailable(val display: BackgroundDisplay.WithBackgroundMap) : RadarFrameModel()
    data object Loading : RadarFrameModel()
}
