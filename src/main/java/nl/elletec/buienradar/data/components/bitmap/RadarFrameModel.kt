/*
 * Holds a time string together with the Bitmap shown for it.
 */
package nl.elletec.buienradar.data.components.bitmap

import android.graphics.Bitmap

data class RadarFrameModel(val time: String,
                      val image: Bitmap)
