/*
 * Scales a bitmap, up or down, to fit inside a box while keeping its aspect ratio.
 */
package nl.elletec.buienradar.extensions

import android.graphics.Bitmap

fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap {
    if (maxHeight > 0 && maxWidth > 0) {
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        // Height limits when the box is relatively wider; 400x300 into 200x200 keeps width, giving
        // 200x150.
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }

        if (finalHeight > 0 && finalWidth > 0) {
            return Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
        }
    }
    // Non-positive limits, or a side rounding to zero, return the original bitmap.
    return this
}
