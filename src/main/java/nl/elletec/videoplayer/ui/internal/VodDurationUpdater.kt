/*
 * For on-demand playback, a seek shows the thumbnail at the seek progress itself. Each update sets
 * the text to the remaining time, duration minus progress.
 */
package nl.elletec.videoplayer.ui.internal

import nl.elletec.videoplayer.ui.BifView
import nl.elletec.videoplayer.ui.DurationTextView

internal class VodDurationUpdater(
    private val bifView: BifView,
    private val rightText: DurationTextView,
) : DurationUpdater {

    override fun seek(duration: Int, progress: Int) {
        bifView.setTimestamp(progress.toLong())
    }

    override fun update(duration: Long, progress: Long) {
        rightText.setDuration(duration - progress)
    }

}
