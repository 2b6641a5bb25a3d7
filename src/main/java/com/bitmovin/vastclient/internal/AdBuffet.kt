package com.bitmovin.vastclient.internal

/** Construct an [AdBundle] if present.
 */
@InternalPlayerApi
interface AdBuffet {

    /**
     * Suspends while a bundle is built; null means no bundle is present.
     */
    suspend fun next(): AdBundle?

}
