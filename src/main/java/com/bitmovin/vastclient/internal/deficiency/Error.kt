package com.bitmovin.vastclient.internal.deficiency

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
sealed interface Error {
    /**
     * Each failure maps to a fixed VAST code, e.g. any NetworkError gives 300.
     */
    val vastError: VastError
    /**
     * Returned when there is an error parsing the VAST response.
     */
    data class ParseError(
        val message: String
    ) : Error {
        override val vastError: VastError
            get() = VastError.XmlParsingError
    }

    /**
     * Returned when there is a network error.
     */
    data class NetworkError(
        val error: String,
        val responseCode: Int,
    ) : Error {
        /**
         * The same code is used whatever the error text or responseCode.
         */
        override val vastError: VastError
            get() = VastError.GeneralWrapperError
    }

    /**
     * Returned when there are no ads available.
     */
    data object NoAdsError : Error {
        override val vastError: VastError
            get() = VastError.WrapperErrorNoVastResponse
    }

    /**
     * Returned when the operation times out.
     */
    class TimeoutError : Error {
        /**
         * A plain class, so two instances are never equal, unlike the data variants.
         */
        override val vastError: VastError = VastError.WrapperErrorTimeout
    }
}
