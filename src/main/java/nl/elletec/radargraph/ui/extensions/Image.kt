package nl.elletec.radargraph.ui.extensions

import android.graphics.Bitmap
import nl.elletec.radargraph.domain.radar.Image

/**
 * Convenience function that can be used to obtain the bitmap value of
 * the generic image class.
 */
fun Image.toBitmap(): Bitmap = getBitmap<Bitmap>()
