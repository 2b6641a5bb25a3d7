package nl.elletec.videoplayer.ui.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Future

/**
 * Parses BIF thumbnail data from a ByteArray.
 * It consists of a header followed by a table of image offsets indexed by timestamp.
 *
 * @property bifBytes The ByteArray containing the full BIF file data.
 * @property worker The BitmapWorker to use for asynchronous image decoding.
 */
internal class BifHelper(
    private val bifBytes: ByteArray,
    private val worker: BitmapWorker = defaultWorker
) {

    // Use ByteBuffer for convenient, typed access to bytes.
    // BIF format uses little-endian byte order.
    private val buffer = ByteBuffer.wrap(bifBytes).order(ByteOrder.LITTLE_ENDIAN)

    // The calculated interval in milliseconds between thumbnails.
    private val intervalMs: Int
    // The list of timestamps for all thumbnails.
    private val timestamps: List<Int>
    // The list of byte offsets corresponding to the timestamps.
    private val offsets: List<Int>
    /**
     * Only the latest request is kept; each new one cancels the previous.
     */
    private var pendingTask: Future<*>? = null

    /**
     * Any invalid header makes the constructor throw IllegalArgumentException, and BifDrawable
     * construction with it.
     */
    init {
        // Basic validation to ensure the buffer is long enough to contain a signature.
        if (buffer.limit() < fileSignature.size) {
            throw IllegalArgumentException("Bif data is not valid")
        }

        // Verify the 8-byte file signature.
        buffer.position(0)
        fileSignature.indices.forEach { i ->
            if (buffer.get(i) != fileSignature[i]) {
                throw IllegalArgumentException("Bif data is not valid")
            }
        }

        // The header fields read below must lie within the buffer.
        if (buffer.limit() < 20) {
            throw IllegalArgumentException("Bif data is not valid")
        }

        // --- Parse BIF Header ---
        // Read the total number of thumbnails from offset 12.
        val frameCount = buffer.getInt(12)
        // Read the timestamp multiplier from offset 16. This is used to calculate the interval.
        intervalMs = buffer.getInt(16)

        // The index table must fit within the buffer.
        if (frameCount < 0 || (frameCount > 0 && 64L + frameCount.toLong() * 8L > buffer.limit())) {
            // Computed in Long so a large frameCount cannot overflow; 3 frames need at least 64 +
            // 24 = 88 bytes.
            throw IllegalArgumentException("Bif data is not valid")
        }

        // --- Parse Thumbnail Index Table ---
        // The index table starts at offset 64.
        val tempTimestamps = mutableListOf<Int>()
        val tempOffsets = mutableListOf<Int>()

        for (i in 0 until frameCount) {
            // Each index entry is 8 bytes long.
            // The first 4 bytes are the timestamp index.
            val timestamp = buffer.getInt(64 + i * 8) * intervalMs
            // The next 4 bytes are the offset of the thumbnail image data.
            val offset = buffer.getInt(68 + i * 8)
            // A stored timestamp is index times intervalMs, e.g. index 5 with interval 1000 gives
            // 5000 ms.
            tempTimestamps.add(timestamp)
            tempOffsets.add(offset)
        }

        timestamps = tempTimestamps
        offsets = tempOffsets
    }

    /**
     * Decodes a single frame at the given timestamp.
     *
     * @param position The timestamp in milliseconds for which to get the BIF thumbnail.
     * @param width The desired width of the thumbnail.
     * @param height The desired height of the thumbnail.
     * @return A Bitmap object of the thumbnail, or null if not found.
     */
    private fun decodeFrame(
        position: Long,
        width: Int,
        height: Int
    ): Bitmap? {
        // An empty index table yields a null bitmap.
        if (timestamps.isEmpty() || offsets.isEmpty()) return null

        // --- Find the Correct Thumbnail Timestamp ---
        // Find the index of the last timestamp that is smaller than the requested position.
        val index = timestamps.indexOfLast { position > it }

        // The comparison is strict: with timestamps 0, 10000, 20000, position 10000 picks index 0
        // and position 0 gives -1.
        val startIndex: Int
        val endIndex: Int

        if (index == -1) {
            // If no timestamp lies before the position, use the first frame.
            startIndex = offsets.first()
            endIndex = offsets.getOrNull(1) ?: bifBytes.size
        } else {
            // Otherwise, the offset is the data boundary for the current thumbnail.
            startIndex = offsets[index]
            // The last frame's data runs to the end of the file.
            endIndex = offsets.getOrNull(index + 1) ?: bifBytes.size
        }

        // The frame data must lie within the BIF data.
        if (startIndex < 0 || endIndex > bifBytes.size || endIndex < startIndex) return null

        // --- Extract Image Data and Decode ---
        // The image data for a frame runs from its start offset to the start offset of the next frame.
        return BitmapFactory.decodeByteArray(bifBytes, startIndex, endIndex - startIndex, null)?.let {
            // Center-crops to width by height; the full-size decoded bitmap is recycled.
            ThumbnailUtils.extractThumbnail(it, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        }
    }

    fun getBifData(timestampMs: Long, width: Int, height: Int, result: (BifData) -> Unit) {
        // cancel(true) interrupts a running decode; the default worker then drops its callback.
        pendingTask?.cancel(true)

        // The callback gets a null bitmap if decoding fails or the offsets are out of range.
        pendingTask = worker.submit({ decodeFrame(timestampMs, width, height) }) {
            result(BifData(timestampMs, it))
        }
    }

    /**
     * Returns the total number of thumbnails contained in the BIF data.
     */
    fun getFrames(): Int = timestamps.size

}
