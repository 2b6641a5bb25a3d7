/*
 * Describes content by a cache URI string and DRM token bytes.
 */
package nl.elletec.videoplayer.content

interface OfflineContent {

    val cacheUri: String
    val drmToken: ByteArray

}
