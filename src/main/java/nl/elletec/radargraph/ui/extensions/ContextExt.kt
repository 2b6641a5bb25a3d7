package nl.elletec.radargraph.ui.extensions

import android.content.Context

/**
 * This function converts Pixel to Dp.
 *
 * @param px value converted from pixels
 * @return value in Dp
 */
fun Context.pxToDp(px: Float) = px / resources.displayMetrics.density
