/*
 * A full-width row in the radar picker list that shows a radar's icon and name. The row gets a
 * stroke and bold text when selected, and a state icon when selected or blocked. Epoxy sets the
 * index, item and callback through the annotated setters. The stored index drives the alternating
 * row backgrounds, and the stored item is what a click reports.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ItemRadarNewPickerBinding
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RadarPickerItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding = ItemRadarNewPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: RadarPickerItemDisplay? = null
    private var index: Int? = null

    /**
     * Does nothing until an item has been bound, or when the listener is null.
     */
    private fun dispatchClick(function: ((RadarPickerItemDisplay) -> Unit)?, view: View) = item?.let { function?.invoke(it) }

    @CallbackProp
    fun setCallback(clickListener: ((RadarPickerItemDisplay) -> Unit)?) {
        // Each call replaces the previous click listener. The item is read when the click happens,
        // so a rebound view reports its current item.
        setOnClickListener { dispatchClick(clickListener, it) }
    }

    @ModelProp
    fun setIndex(index: Int) {
        this.index = index
    }

    @ModelProp
    fun setItem(model: RadarPickerItemDisplay) {
        item = model
        binding.radarImage.setImageResource(model.icon)
        binding.radarText.text = resources.getString(model.name)

        binding.root.setStrokeColor(if (model.isSelected) ContextCompat.getColor(context, AppResources.color.regular_text) else ContextCompat.getColor(context, AppResources.color.transparent))
        binding.iconState.showIf { model.isSelected || model.isBlocked }

        // When stateIcon is null, the image keeps whatever it showed before.
        model.stateIcon?.let { icon ->
            binding.iconState.setImageResource(icon)
        }

        setItemTextStyle(model.isSelected)

        applyStripeBackground()
    }

    private fun applyStripeBackground() {
        // Even positions use the primary background and odd positions use the tint. For example,
        // indexes 0 and 2 are primary and 1 and 3 are tinted. If no index has been stored, the
        // background is left unchanged.
        this.index?.let {
            binding.contentRoot.setBackgroundColor(
                if (it % 2 == 0) ContextCompat.getColor(context, AppResources.color.background_primary_color) else ContextCompat.getColor(
                    context,
                    AppResources.color.background_primary_tint
                )
            )
        }
    }

    private fun setItemTextStyle(isSelected: Boolean) {
        if (isSelected) {
            TextViewCompat.setTextAppearance(binding.radarText, AppResources.style.RegularText_TitleH3_Bold)
        } else {
            TextViewCompat.setTextAppearance(binding.radarText, AppResources.style.RegularText_TitleH3)
        }
    }
}
