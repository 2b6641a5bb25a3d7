/*
 * Holds the immutable configuration for one playback: the stream url plus optional cache, start
 * position, looping, ads, subtitles, DRM and bitrate choices. As a data class it gets value
 * equality and copy(), so variants are made by copying rather than mutating.
 */
package com.valraro.tfkplayer.exo

import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.util.Locale

/**
 * The drm field is a factory lambda, so a DrmSessionManager is built only when something invokes
 * it; nullable fields default to null and position to -1.
 */
@UnstableApi
data class TFKExoSettings constructor(
    val url: String,
    val cacheUri: String? = null,
    @Deprecated("This is a deprecated field", ReplaceWith("cacheUri"))
    val offlineMediaSource: BaseMediaSource? = null,
    val position: Long = -1L,
    val loop: Boolean = false,
    val drm: (() -> DrmSessionManager)? = null,
    val adUrl: String? = null,
    val hideDefaultAdUIElements: Boolean = false,
    val subtitleUrls: List<String>? = null,
    val startBitrate: Long? = null,
    val resizeMode: Int = 0,
    val userLocale: Locale = Locale.getDefault(),
    val imaSdkType: ImaSdkType = ImaSdkType.EXO,
    val imaDebugMode: Boolean = false,
    val loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null,
    val friendlyObstructions: List<AdOverlayInfo> = listOf(),
    val addHttpSourceLogging: Boolean = false
) {
    /**
     * Selects the IMA ad integration; the constructor defaults it to EXO.
     */
    enum class ImaSdkType {
        EXO, LEGACY
    }
}
