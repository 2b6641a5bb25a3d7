/*
 * Builds the Epoxy list for a weather report: one ParagraphView per paragraph, with an optional
 * video and advertisements inserted after chosen paragraphs. Items are emitted in paragraph order,
 * so each extra item follows the paragraph at its index.
 */
package nl.elletec.buienradar.ui.weatherreport.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewModel_
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.video.view.videoView

class ParagraphController(
    private val itemClickCallback: (VideoDisplay) -> Unit
) : Typed3EpoxyController<List<String>, List<AdvertisementItemDisplay>, VideoDisplay>() {
    override fun buildModels(
        paragraphs: List<String>,
        ads: List<AdvertisementItemDisplay>,
        video: VideoDisplay?
    ) {
        paragraphs.forEachIndexed { index, paragraph ->
            paragraphView {
                id(index)
                paragraph(paragraph)
            }

            // The video follows the second-to-last paragraph: with five paragraphs, it comes after
            // index 3. With fewer than two paragraphs it is never shown.
            if (index == paragraphs.size.minus(2) && video != null) {
                videoView {
                    id(video.title)
                    videoData(video)
                    videoClickListener(this@ParagraphController.itemClickCallback)
                }
            }

            // Only the first ad resolving to this index is shown, and ads whose index falls
            // outside the paragraph range never appear.
            val displayAtIndex =
                ads.firstOrNull { it.actualPosition.getActualIndex(paragraphs.size) == index }
            if (displayAtIndex != null) {
                add(
                    AdvertisementViewModel_()
                        .id("ad${displayAtIndex.actualPosition.getActualIndex(paragraphs.size)}")
                        .data(displayAtIndex)
                        .onInViewportChange(true)
                )
            }
        }
    }
}
