/*
 * Loads the raw bytes of a thumbnail track on the io dispatcher of the given CoreContext. The
 * source can be a network URL, an Android asset URL, or a path accepted by kra.Q. The scheme check
 * picks an opener and runs it inside interruptible, so a blocking open can be interrupted on
 * cancellation. The stream is then read fully into memory and closed. An empty url, an
 * unrecognised scheme and any IOException all give the same Failure warning, while cancellation
 * gives a Failure with its own message instead of being rethrown.
 */
package com.bitmovin.player.core.thumbnail

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.scope.CoreContext
import com.bitmovin.player.core.source.DataSourceUrl
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.kra

internal class ThumbnailTrackLoader(
    private val assetManager: AssetManager,
    private val dispatcherProvider: CoreContext,
) : ThumbnailLoader {
    override suspend fun loadThumbnail(url: String): ThumbnailResult = withContext(dispatcherProvider.dispatchers.io) {
        // The empty string is rejected before any scheme test runs.
        if (url.isEmpty()) {
            return@withContext ThumbnailResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        }
        try {
            val inputStream = when {
                URLUtil.isNetworkUrl(url) -> interruptible { openUrlStream(url) }
                URLUtil.isAssetUrl(url) -> interruptible { openAssetStream(url) }
                // When kra.Q returns true for the parsed Uri, the unparsed url string goes to
                // FileInputStream as it is.
                kra.Q(Uri.parse(url)) ->
                    interruptible {
                        openFileStream(url)
                    }

                else -> throw IOException("Unable to categorize uri scheme")
            }
            // use closes the stream even if readBytes throws, and readBytes holds the whole track
            // in memory.
            return@withContext inputStream.use { ThumbnailResult.Success(it.readBytes()) }
        } catch (e: IOException) {
            return@withContext ThumbnailResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        } catch (e: CancellationException) {
            return@withContext ThumbnailResult.Failure(
                SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Thumbnails download has been cancelled",
                ),
            )
        }
    }

    private fun openUrlStream(url: String): InputStream {
        DataSourceUrl.toUrl(url)
            .openConnection()
            .apply {
                connectTimeout = DEFAULT_TIMEOUT_MS
            }
            .getInputStream()
            .run { return this }
    }

    private fun openAssetStream(url: String) = assetManager.open(url.removePrefix("file:///android_asset/"))

    private fun openFileStream(url: String) = FileInputStream(url)

    private companion object {
        // 10 * 1000 ms, so the connection attempt is limited to 10 seconds.
        private const val DEFAULT_TIMEOUT_MS = 10 * 1000
    }
}
