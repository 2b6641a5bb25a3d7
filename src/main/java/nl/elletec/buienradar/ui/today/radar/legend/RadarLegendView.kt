/*
 * Shows a radar legend card with a title and rows that each pair a colour swatch with a label,
 * spread over a left main column, a right main column and a secondary area. Each call to
 * setRadarLegendDisplay clears all three containers and fills them again from the given display,
 * so the card shows only the latest display.
 */
package nl.elletec.buienradar.ui.today.radar.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewRadarLegendMainBinding
import nl.elletec.buienradar.shared.extensions.inflateView
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay

class RadarLegendView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attributeSet, defStyle) {

    private val binding = ViewRadarLegendMainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each pair is (background drawable for the swatch, string resource for its label). A null
     * list adds nothing and leaves the container empty.
     */
    private fun ViewGroup.addPairs(list: List<Pair<Int, Int>>?) {
        list?.forEach { (res, labelRes) ->
            binding.root.inflateView(AppResources.layout.view_radar_legend_pair).let { view ->
                view.findViewById<ImageView>(AppResources.id.image).setBackgroundResource(res)
                view.findViewById<TextView>(AppResources.id.label).text = resources.getString(labelRes)
                addView(view)
            }
        }
    }

    fun setRadarLegendDisplay(display: RadarLegendDisplay) {
        val binding = binding
        // Clearing first stops rows from an earlier display from piling up, because addPairs only
        // appends.
        binding.mainLeft.removeAllViews()
        binding.mainRight.removeAllViews()
        // The right column and the secondary area get their visibility from whether their lists
        // are non-null.
        binding.mainRight.showIf { display.mainInfoPairsRight != null }
        binding.secondaryRoot.removeAllViews()
        binding.secondaryRoot.showIf { display.secondaryInfoPairs != null }
        binding.title.text = binding.root.resources.getString(display.title)
        binding.mainLeft.addPairs(display.mainInfoPairsLeft)
        binding.mainRight.addPairs(display.mainInfoPairsRight)
        binding.secondaryRoot.addPairs(display.secondaryInfoPairs)
    }
}
