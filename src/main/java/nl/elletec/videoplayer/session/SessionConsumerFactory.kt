/*
 * Builds a session consumer for the content, or null for none.
 */
package nl.elletec.videoplayer.session

import android.content.Context

import nl.elletec.videoplayer.content.VideoContent

interface SessionConsumerFactory {
    fun create(context: Context, videoContent: VideoContent): SessionConsumer?
}
