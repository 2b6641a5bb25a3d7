// Stand-in for the Bitmovin player SDK's network hooks (com.bitmovin.player.api.network), which no
// registry serves: the callback that may rewrite each request before it is sent.
package com.bitmovin.player.api.network

import java.util.concurrent.Future

enum class HttpRequestType { ManifestDash, ManifestHls, ManifestSmooth, MediaVideo, MediaAudio, MediaSubtitles, DrmLicenseWidevine, DrmCertificateFairplay, Unknown }

class HttpRequest(var url: String, var headers: Map<String, String> = emptyMap(), var body: ByteArray? = null)

fun interface PreprocessHttpRequestCallback : (HttpRequestType, HttpRequest) -> Future<HttpRequest>

class NetworkConfig(var preprocessHttpRequestCallback: ((HttpRequestType, HttpRequest) -> Future<HttpRequest>)? = null)
