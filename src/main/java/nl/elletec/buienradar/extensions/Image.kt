/*
 * Exposes a radar Image's content as an Android Bitmap via getBitmap.
 */
package nl.elletec.buienradar.extensions

import android.graphics.Bitmap
import nl.elletec.buienradar.domain.radar.Image

fun Image.toBitmap(): Bitmap {
    return this.getBitmap<Bitmap>()
}
