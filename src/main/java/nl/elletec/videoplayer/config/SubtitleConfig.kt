package nl.elletec.videoplayer.config

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import nl.elletec.videoplayer.content.Subtitle

/**
 * Configuration for subtitles.
 */
sealed class SubtitleConfig {

    /**
     * Enables predetermined settings for subtitles.
     */
    data class Enabled(
        // Whether subtitles will be on by default, when available
        val onByDefault: Boolean = true,
        // Preferred language
        val preferredLanguage: String = "nl",
        // Preferred font size
        val preferredFontSize: TextUnit = 16.sp,

        val onSubtitleToggled: (Boolean) -> Unit = {},
        val onSubtitleListAvailable: (List<Subtitle>) -> Unit = {}
    ) : SubtitleConfig()

    /**
     * Disables subtitles
     */
    data object Disabled : SubtitleConfig()
}
