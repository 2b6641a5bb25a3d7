/*
 * Lists the audio, video and hybrid ad kinds, each carrying a lowercase string form.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
enum class AdType(@InternalPlayerApi val type: String) {
    Audio(type = "audio"),
    Video(type = "video"),
    Hybrid(type = "hybrid")
}
