/*
 * Wraps an Android Bitmap as a domain Image, returning it through an unchecked cast to the
 * caller's chosen type.
 */
package nl.elletec.radargraph.data.radar

import android.graphics.Bitmap

import nl.elletec.radargraph.domain.radar.Image

class DataImage(private val bitmap : Bitmap) : Image {
    override fun <T> getBitmap(): T = this.bitmap as T

    companion object {
        fun ofBitmap(bitmap: Bitmap) : Image = DataImage(bitmap)
    }
}
