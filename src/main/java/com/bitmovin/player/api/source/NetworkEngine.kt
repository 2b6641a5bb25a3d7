package com.bitmovin.player.api.source

import org.chromium.net.CronetEngine

/**
 * Defines the available networking engines used to fetch remote media resources.
 *
 * Use [HttpURLConnection] for the platform networking stack, or [Cronet]
 * for the Chromium-based network stack.
 */
sealed interface NetworkEngine {
    /**
     * Uses [java.net.HttpURLConnection] for network operations.
     *
     * @property allowCrossProtocolRedirects Whether to allow cross-protocol redirects (e.g., HTTP to HTTPS).
     * By default, this is `false`.
     */
    data class HttpURLConnection(
        val allowCrossProtocolRedirects: Boolean = false,
    ) : NetworkEngine {
        /**
         * Lets [HttpURLConnection] itself be used as a [NetworkEngine].
         */
        companion object : NetworkEngine
    }

    /**
     * Uses Cronet for network operations.
     *
     * @property cronetEngine The Cronet engine instance to use for network requests.
     */
    data class Cronet(val cronetEngine: CronetEngine) : NetworkEngine
}
