/*
 * Renders a radar legend card: a title plus rows of colour swatch and label, taken from a
 * RadarLegendDisplay. setRadarLegendDisplay empties the three containers, sets visibility and the
 * title, then fills each container through addPairs.
 */
package nl.elletec.radargraph.ui.view.radar.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.databinding.ViewRadarLegendMainBinding
import nl.elletec.radargraph.ui.extensions.inflateView
import nl.elletec.radargraph.ui.extensions.showIf
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay

class RadarLegendView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = ViewRadarLegendMainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each pair is a drawable resource used as the row's image background and a string resource
     * used as its label; rows are appended in list order, and a null list adds nothing.
     */
    private fun addPairs(container: ViewGroup, list: List<Pair<Int, Int>>?) {
        list?.forEach { pair ->
            val view = binding.root.inflateView(R.layout.view_radar_legend_pair)
            view.findViewById<ImageView>(R.id.image)?.setBackgroundResource(pair.first)
            view.findViewById<TextView>(R.id.label)?.text = container.resources.getString(pair.second)
            container.addView(view)
        }
    }

    fun setRadarLegendDisplay(display: RadarLegendDisplay) {
        binding.apply {
            // Clearing first keeps repeated calls from stacking rows; the right and secondary
            // containers are toggled on whether their lists are non-null, while mainLeft is never
            // toggled.
            mainLeft.removeAllViews()
            mainRight.removeAllViews()
            mainRight.showIf { display.mainInfoPairsRight != null }

            secondaryRoot.removeAllViews()
            secondaryRoot.showIf { display.secondaryInfoPairs != null }

            title.text = root.resources.getString(display.title)

            addPairs(mainLeft, display.mainInfoPairsLeft)
            addPairs(mainRight, display.mainInfoPairsRight)
            addPairs(secondaryRoot, display.secondaryInfoPairs)
        }
    }
}
