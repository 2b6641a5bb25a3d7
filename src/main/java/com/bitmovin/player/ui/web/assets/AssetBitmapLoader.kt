/*
 * Loads a bitmap on the IO dispatcher, fetching it over the network when the path is an http or
 * https URL and from the app's assets otherwise; an empty path or any failure gives null.
 */
package com.bitmovin.player.ui.web.assets

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun loadBitmap(assets: AssetManager, path: String): Bitmap?  = withContext(Dispatchers.IO) {
    coroutineContext.ensureActive()
    if (path.isEmpty()) return@withContext null

    var inputStream: InputStream? = null
    try {
        when {
            URLUtil.isNetworkUrl(path) -> {
                inputStream = URL(path).openConnection().getInputStream()
                BitmapFactory.decodeStream(inputStream)
            }
            else -> {
                inputStream = assets.open(path)
                BitmapFactory.decodeStream(inputStream)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // Closing in finally releases the stream whether decoding succeeded, returned null or
        // threw.
        inputStream?.close()
    }
}
