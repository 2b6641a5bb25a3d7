/*
 * A full-width divider row that Epoxy places between jam or train rows and around advertisements.
 * It only inflates its layout into itself and takes no model props, so its models need nothing but
 * an id.
 */
package nl.elletec.buienradar.ui.traffic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ViewDividerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class JamTrainDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewDividerBinding.inflate(
        LayoutInflater.from(context),
        this
    )
}
