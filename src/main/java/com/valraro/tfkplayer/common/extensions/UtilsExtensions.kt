/*
 * Converts dp to physical pixels and supplies a Unit value for no-op branches.
 */
package com.valraro.tfkplayer.common.extensions

import android.content.Context

/**
 * Adding 0.5 before truncating rounds to nearest, so 10 dp at density 1.5 gives 15.
 */
internal fun Int.dpToPx(context: Context) = (this * context.resources.displayMetrics.density + 0.5f).toInt()

internal val doNothing: Unit
    get() = Unit
