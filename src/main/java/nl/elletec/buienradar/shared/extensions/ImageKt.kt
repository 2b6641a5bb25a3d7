/*
 * Lets a radar Image be read directly as an Android Bitmap.
 */
package nl.elletec.buienradar.shared.extensions

import android.graphics.Bitmap
import nl.elletec.radargraph.domain.radar.Image

fun Image.toBitmap(): Bitmap = getBitmap<Bitmap>()
