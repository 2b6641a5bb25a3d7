/*
 * Reshapes DRM settings for serialization. The URL, header map and clear key entries are transient
 * inputs. What gets written is the renewable flag plus either a widevine container or the clearkey
 * list, depending on whether clear key entries were given.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.bitmovin.player.json.serializers.DrmConfigSurrogate")
internal data class DrmConfigSurrogate(
    @Transient
    private val licenseUrl: String? = null,
    @Transient
    private val httpHeaders: Map<String, String>? = null,
    @Transient
    private val clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null,
    val isLicenseRenewable: Boolean? = null,
) {
    // Only set when no clear key entries are configured
    val widevine: DrmConfigContainer? = if (clearKeyConfigEntries == null) {
        // Each header map entry becomes an HttpHeader key/value pair, in the map's iteration
        // order. A null map leaves headers null, so that field is omitted.
        DrmConfigContainer(
            licenseUrl = licenseUrl,
            headers = httpHeaders?.map { HttpHeader(it.key, it.value) }
        )
    } else {
        null
    }

    val clearkey: List<ClearKeyConfigEntry>? = clearKeyConfigEntries
}
