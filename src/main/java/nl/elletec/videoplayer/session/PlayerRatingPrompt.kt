/*
 * Exposes the flow on which a session consumer emits rating prompts.
 */
package nl.elletec.videoplayer.session

import kotlinx.coroutines.flow.MutableSharedFlow

import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor

interface PlayerRatingPrompt {
    val promptRating: MutableSharedFlow<ContentRatingViewerAdvisor>
}
