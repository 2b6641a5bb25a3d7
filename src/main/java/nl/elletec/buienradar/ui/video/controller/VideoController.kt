/*
 * Epoxy controller that builds grid models from a video list and a list of ad slots, placing a
 * full-width ad before any video whose index an ad maps to, and passing video taps to the
 * constructor callback.
 */
package nl.elletec.buienradar.ui.video.controller

import com.airbnb.epoxy.Typed2EpoxyController

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.advertisementView
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.video.view.videoView

class VideoController(
    private val itemClickCallback: (VideoDisplay) -> Unit
) : Typed2EpoxyController<List<VideoDisplay>, List<AdvertisementItemDisplay>>() {

    override fun buildModels(data: List<VideoDisplay>?, ads: List<AdvertisementItemDisplay>) {
        // A null video list builds nothing, ads included.
        data?.forEachIndexed { index, videoDisplay ->
            ads.find { it.actualPosition.getActualIndex(index) == index }?.also { adItem ->
                advertisementView {
                    id("ad${adItem.actualPosition}")
                    data(adItem)
                    onInViewportChange(true)
                    spanSizeOverride { _, _, _ -> 2 }
                }
            }

            videoView {
                id(videoDisplay.title)
                videoData(videoDisplay)
                videoClickListener(this@VideoController.itemClickCallback)
                spanSizeOverride { _, position, _ -> this@VideoController.getSpan(position) }
            }
        }
    }

    /**
     * Position is the adapter position, counting ad models too: an ad at position 0 leaves the
     * video after it at one span.
     */
    private fun getSpan(position: Int): Int {
        return when (position) {
            0 -> 2
            else -> 1
        }
    }
}
