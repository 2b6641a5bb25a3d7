/*
 * Pairs a frame's time label with its radar bitmap.
 */
package nl.elletec.radargraph.data.radar

import android.graphics.Bitmap

data class RadarFrameModel(
        val time: String,
        val image: Bitmap,
)
