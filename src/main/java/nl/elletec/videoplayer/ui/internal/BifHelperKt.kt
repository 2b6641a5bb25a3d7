/*
 * Provides the background decoding used by BifHelper: a lazily created single-thread executor on a
 * low-priority daemon thread, the BIF signature bytes, and defaultWorker. defaultWorker runs each
 * task on that thread and posts the bitmap to the main looper. If the thread was interrupted, it
 * posts nothing.
 */
@file:JvmName("BifHelperKt")

package nl.elletec.videoplayer.ui.internal

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Lazy, so the thread starts on the first submit; one thread runs decodes in submission order.
 */
private val executor: ExecutorService by lazy { createExecutor() }

/**
 * The signature that should be present at the beginning of a valid BIF file.
 */
internal val fileSignature = byteArrayOf(
    0x89.toByte(),
    0x42,
    0x49,
    0x46,
    0x0D,
    0x0A,
    0x1A,
    0x0A
)

private fun createExecutor(): ExecutorService =
    Executors.newSingleThreadExecutor { runnable -> newThread(runnable) }

private fun newThread(runnable: Runnable): Thread = Thread(runnable).apply {
    name = "BifDrawableExecutor"
    // A daemon thread does not keep the process's JVM alive.
    isDaemon = true
    priority = Thread.MIN_PRIORITY
}

@JvmName("executorService")
private fun getExecutor(): ExecutorService = executor

internal val defaultWorker: BitmapWorker = object : BitmapWorker {

    private val handler = Handler(Looper.getMainLooper())

    override fun submit(task: () -> Bitmap?, callback: (Bitmap?) -> Unit): Future<*> {
        return getExecutor().submit { runTask(task, callback) }
    }

    private fun runTask(
        task: () -> Bitmap?,
        callback: (Bitmap?) -> Unit
    ) {
        val bitmap = task()
        if (!Thread.currentThread().isInterrupted) handler.post { callback(bitmap) }
    }

}
