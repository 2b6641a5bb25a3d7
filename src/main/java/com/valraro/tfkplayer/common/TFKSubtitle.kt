/*
 * Describes one subtitle track by its URI, language code and display title.
 */
package com.valraro.tfkplayer.common

import android.net.Uri

data class TFKSubtitle(val uri: Uri, val languageCode: String, val displayTitle: String)
