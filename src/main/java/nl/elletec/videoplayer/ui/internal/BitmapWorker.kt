/*
 * Runs a bitmap task asynchronously, passes its result to a callback, and returns a cancellable
 * Future.
 */
package nl.elletec.videoplayer.ui.internal

import android.graphics.Bitmap

import java.util.concurrent.Future

internal interface BitmapWorker {

    fun submit(task: () -> Bitmap?, callback: (Bitmap?) -> Unit): Future<*>

}
