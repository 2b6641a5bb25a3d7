/*
 * Holds one creative from a wrapper ad, with an optional wrapper linear part, universal ad ids and
 * companion ads.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
internal data class WrapperCreative(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val linear: WrapperLinear?,
    override val universalAdId: List<UniversalAdId>,
    override val companionAds: List<CompanionAd>,
) : Creative
