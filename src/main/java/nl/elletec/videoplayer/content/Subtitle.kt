/*
 * Holds one subtitle track: its Uri, language code and display title.
 */
package nl.elletec.videoplayer.content

import android.net.Uri

data class Subtitle(
    val uri: Uri,
    val languageCode: String,
    val displayTitle: String
)
