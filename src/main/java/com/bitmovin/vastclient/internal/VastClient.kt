/*
 * Declares a client whose suspending fetchAndParse turns a URL into a Result that holds either a
 * VastResponse or an Error. The call is bounded by a timeout that defaults to DEFAULT_TIMEOUT, and
 * the client also exposes a VastTracker. The companion's create wires all the default parts from
 * one caller-supplied VastMacroProvider.
 */
package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.core.DefaultAdBuffet
import com.bitmovin.vastclient.core.DefaultVastClient
import com.bitmovin.vastclient.core.DefaultVastTracker
import com.bitmovin.vastclient.core.WrapperResolver
import com.bitmovin.vastclient.core.XmlParser
import com.bitmovin.vastclient.macro.MacroBuilder
import com.bitmovin.vastclient.macro.UrlEvaluator
import com.bitmovin.vastclient.network.UrlPinger
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.macros.VastMacroProvider
import com.bitmovin.vastclient.internal.util.Result
import kotlin.time.Duration

@InternalPlayerApi
interface VastClient {

    suspend fun fetchAndParse(
        url: String,
        timeout: Duration = DEFAULT_TIMEOUT
    ): Result<VastResponse, Error>

    val vastTracker: VastTracker

    companion object {

        fun create(
            vastMacroProvider: VastMacroProvider
        ): VastClient {
            val xmlParser = XmlParser()
            val urlPinger = UrlPinger()
            val macroBuilder = MacroBuilder(
                urlEvaluator = UrlEvaluator.Companion.create(),
                vastMacroProvider = vastMacroProvider
            )
            // The same urlPinger and macroBuilder instances go to both the resolver and the
            // tracker, so wrapper fetches and tracking pings share one pinger and one macro setup.
            val wrapperResolver = WrapperResolver(urlPinger, xmlParser, macroBuilder)
            val tracker = DefaultVastTracker(urlPinger, macroBuilder)
            // The buffet and the client receive the same wrapperResolver instance.
            val adBuffet = DefaultAdBuffet(wrapperResolver)
            return DefaultVastClient(
                wrapperResolver = wrapperResolver,
                adBuffet = adBuffet,
                vastTracker = tracker
            )
        }
    }
}
