package nl.elletec.videoplayer.model

import androidx.annotation.StringRes

/**
 * A NicamModel representing a Nicam code, with an accessibility text.
 *
 * @property nicamCode the nicam code as an alphanumeric string.
 * @property accessibilityText text resource id for the accessibility text.
 */
data class NicamModel(
    val nicamCode: String,
    @StringRes val accessibilityText: Int,
)
