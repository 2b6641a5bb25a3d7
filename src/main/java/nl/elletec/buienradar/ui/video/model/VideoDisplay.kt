/*
 * Holds the display strings for one video row, as built by VideoDisplayMapper.map.
 */
package nl.elletec.buienradar.ui.video.model

data class VideoDisplay(
    val title: String,
    val image: String,
    val timestamp: String,
    val uuid: String
)
