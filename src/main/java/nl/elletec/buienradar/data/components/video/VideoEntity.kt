/*
 * Holds one video record whose six string fields may each be null.
 */
package nl.elletec.buienradar.data.components.video

data class VideoEntity(
    val title: String?,
    val image: String?,
    val timestamp: String?,
    val synopsis: String?,
    val uuid: String?,
    val keywords: String?
)
