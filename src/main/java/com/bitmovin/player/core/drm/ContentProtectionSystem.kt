/*
 * Lists three DRM systems; with kotlinx serialization each is encoded by its lowercase serial
 * name.
 */
package com.bitmovin.player.core.drm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.drm.ContentProtectionSystem")
internal enum class ContentProtectionSystem {
    @SerialName("widevine") Widevine,
    @SerialName("playready") Playready,
    @SerialName("clearkey") Clearkey,
}
