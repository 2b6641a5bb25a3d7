package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.Wrapper

/**
 * A bundle of an ad response ([InLine]) and
 * its [Wrapper]s.
 */
@InternalPlayerApi
data class AdBundle(
    val ad: InLine,
    val wrappers: List<Wrapper>
)
