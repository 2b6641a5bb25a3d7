package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi

/**
 * Each macro is either used in a tracking pixel or only in VAST request Urls
 */
@InternalPlayerApi
enum class MacroContext {
    /**
     * A macro may list both contexts, as CacheBusting does.
     */
    TrackingPixel,
    VastRequestUrl
}
