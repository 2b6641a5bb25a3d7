/*
 * Lets controllers add a configured VideoViewModel_ with a builder block.
 */
package nl.elletec.buienradar.ui.video.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.videoView(modelInitializer: VideoViewModelBuilder.() -> Unit) {
    add(VideoViewModel_().apply(modelInitializer))
}
