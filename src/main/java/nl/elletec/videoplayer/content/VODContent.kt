/*
 * Extends VideoContent with a nullable duration in milliseconds.
 */
package nl.elletec.videoplayer.content

interface VODContent : VideoContent {

    val durationMs: Long?

}
