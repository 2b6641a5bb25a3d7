/*
 * Epoxy item view for one video: Epoxy builds a model from the annotated setters, which bind a
 * title and thumbnail, a tap callback and a bottom margin. The bound VideoDisplay is kept in a
 * field so a tap hands the current item to the callback, whatever order the setters ran in.
 */
package nl.elletec.buienradar.ui.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled

import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.VideoItemBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.ui.video.model.VideoDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class VideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: VideoItemBinding = VideoItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gives each item a small elevation and an opaque background; turning off clipToPadding lets
     * children draw into the padding area.
     */
    init {
        elevation = resources.getDimension(AppResources.dimen.xx_small)
        clipToPadding = false
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.background_primary_color))
    }

    @CallbackProp
    fun setVideoClickListener(listener: ((videoDisplay: VideoDisplay) -> Unit)?) {
        setOnClickListener { dispatchClick(listener, it) }
    }

    private var data: VideoDisplay? = null

    @ModelProp
    fun setVideoData(videoDisplay: VideoDisplay) {
        data = videoDisplay
        with(binding) {
            title.text = videoDisplay.title
            urlVideo.loadImage(videoDisplay.image, context)
        }
    }

    fun hideTitle() {
        binding.title.hide()
    }

    @ModelProp
    fun setVideoPadding(hasPadding: Boolean) {
        // Assumes layout params already exist as margin params, which the MATCH_WIDTH_WRAP_HEIGHT
        // auto layout supplies; only the bottom margin is replaced.
        val param = layoutParams as ViewGroup.MarginLayoutParams

        val bottomPadding = resources.getDimensionPixelOffset(AppResources.dimen.small)

        param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, bottomPadding)
    }

    /**
     * Does nothing when no data is bound yet or no listener was set.
     */
    private fun dispatchClick(listener: ((videoDisplay: VideoDisplay) -> Unit)?, view: View) {
        data?.let {
            listener?.invoke(it)
        }
    }

    @OnViewRecycled
    fun clear() {
    }

}
