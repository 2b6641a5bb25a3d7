/*
 * Returns the platform status bar height in pixels, or 0 when that resource is missing.
 */
package com.valraro.tfkextensions.context

import android.content.Context

fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
