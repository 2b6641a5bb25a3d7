/*
 * Turns domain videos into display rows by formatting each timestamp with the injected
 * TimeFormatter in its long-month Dutch format. mapList decides which video counts as first, map
 * builds each row, and formatTitle adds the branded prefix only to that first row.
 */
package nl.elletec.buienradar.ui.video.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import java.time.LocalDateTime

class VideoDisplayMapper @Inject constructor(
    private val timeFormatter: TimeFormatter
) {

    // The first video in a list gets a branded title prefix
    private fun formatTitle(dateTime: LocalDateTime, isFirst: Boolean): String {
        // Both branches use the same format, so the first title differs from the others only by
        // the leading "Weather TV " text.
        return if (isFirst) {
            "Weather TV ${timeFormatter.formatDutchTime(
                dateTime,
                TimeFormats.LONG_FORMAT_LONG_MONTH
            )}"
        } else {
            timeFormatter.formatDutchTime(
                dateTime,
                TimeFormats.LONG_FORMAT_LONG_MONTH
            )
        }
    }

    /**
     * The title and the timestamp come from the same value in the same format, so for any video
     * after the first they hold identical text.
     */
    fun map(video: Video, isFirst: Boolean) = VideoDisplay(
        title = formatTitle(video.timestamp, isFirst),
        image = video.image,
        timestamp = timeFormatter.formatDutchTime(
            time = video.timestamp,
            timeformat = TimeFormats.LONG_FORMAT_LONG_MONTH
        ),
        uuid = video.uuid
    )

    /**
     * An empty list maps to an empty list. indexOf matches by equals, so any video equal to the
     * first one also gets the branded title.
     */
    fun mapList(videos: List<Video>) = videos.map { video ->
        map(video = video, isFirst = videos.indexOf(video) == 0)
    }
}
