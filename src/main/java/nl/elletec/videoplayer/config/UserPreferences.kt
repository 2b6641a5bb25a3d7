package nl.elletec.videoplayer.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * User preferences on how content should be displayed.
 */
@Parcelize
data class UserPreferences(
    val isSubtitlesOnByDefault: Boolean = false,
    val preferredSubtitleLanguage: String = "en",
    val subtitleTextSizeInSp: Float = 16.0f,
) : Parcelable
