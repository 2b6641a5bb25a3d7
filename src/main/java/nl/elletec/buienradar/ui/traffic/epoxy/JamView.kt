package nl.elletec.buienradar.ui.traffic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ItemJamBinding
import nl.elletec.buienradar.ui.traffic.model.JamDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class JamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ItemJamBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * All text fields are taken from the given display on each bind.
     */
    @ModelProp
    fun setJam(jam: JamDisplay) {
        binding.itemJamDirection.text = jam.direction
        binding.itemJamDetail.text = jam.detail
        binding.itemJamReason.text = jam.reason
        // An empty statistics string hides the row; otherwise the row is shown with its text.
        if (jam.statistics.isEmpty()) {
            binding.itemJamStatistics.visibility = GONE
        } else {
            binding.itemJamStatistics.visibility = VISIBLE
            binding.itemJamStatistics.text = jam.statistics
        }
        // The road sign is shown and updated only when a road is present.
        binding.itemJamSign.visibility = if (jam.road != null) VISIBLE else GONE
        jam.road?.let {
            binding.itemJamSign.setData(it)
        }
    }
}
