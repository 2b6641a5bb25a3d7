// Stand-in for the Bitmovin player SDK's DRM configuration (com.bitmovin.player.api.drm), which no
// registry serves. No licence is fetched.
package com.bitmovin.player.api.drm

import java.util.UUID

class DrmConfig(val url: String?, val drmType: UUID, val headers: Map<String, String> = emptyMap()) {
    class Builder(private val url: String?, private val drmType: UUID, private val headers: Map<String, String>) {
        fun build() = DrmConfig(url, drmType, headers)
    }
}

object WidevineConfig {
    @JvmField
    val UUID: UUID = java.util.UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
}
