/*
 * Takes seek positions and playback progress to update the thumbnail and duration views.
 */
package nl.elletec.videoplayer.ui.internal

internal interface DurationUpdater {

    fun seek(duration: Int, progress: Int)

    fun update(duration: Long, progress: Long)

}
