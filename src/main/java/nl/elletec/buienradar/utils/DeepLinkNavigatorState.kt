/*
 * Holds a deep link target either as a parsed Uri or as a plain URL string.
 */
package nl.elletec.buienradar.utils

import android.net.Uri

sealed class DeepLinkNavigatorState {
    data class DeepLinkUri(val uri: Uri) : DeepLinkNavigatorState()
    data class DeepLinkUrl(val url: String) : DeepLinkNavigatorState()
}
