package nl.elletec.buienradar.data.components.radar

import android.graphics.Bitmap
import nl.elletec.buienradar.domain.radar.Image

/**
 * [Image] implementation which wraps an Android Bitmap object
 *
 * @param bitmap Android Bitmap object
 */
class DataImage(
    private val bitmap: Bitmap
) : Image {

    companion object {
        /**
         * Creates DataImage implementation of [Image].
         *
         * @param bitmap Android Bitmap object
         */
        fun ofBitmap(
            bitmap: Bitmap
        ) = DataImage(bitmap) as Image
    }

    override fun <T : Any?> getBitmap(): T {
        // The cast to T is unchecked and erased, so requesting a non-Bitmap type fails later, at
        // the caller.
        return bitmap as T
    }
}
