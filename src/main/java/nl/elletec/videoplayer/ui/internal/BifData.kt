/*
 * Pairs a requested timestamp with its decoded thumbnail, or null when none.
 */
package nl.elletec.videoplayer.ui.internal

import android.graphics.Bitmap

internal data class BifData(val timestampMs: Long, val bitmap: Bitmap?)
