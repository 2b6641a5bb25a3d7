/*
 * A tile in the most-popular row of the radar picker. It has a square icon sized from the screen
 * width, a title, a selection indicator and a button background, and the title, indicator and
 * background change with the selection. Epoxy sets the item, index and callback. The item is
 * stored so that a click can report it, while the index is only stored.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ItemRadarMostPopularPickerBinding
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class RadarPickerMostPopularView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding = ItemRadarMostPopularPickerBinding.inflate(LayoutInflater.from(context), this)
    private var item: RadarPickerItemDisplay? = null

    private var index: Int? = null

    init {
        // Stacks the children of the inflated layout from top to bottom.
        orientation = VERTICAL
    }

    /**
     * Does nothing until an item is bound, or when the listener is null.
     */
    private fun dispatchClick(function: ((RadarPickerItemDisplay) -> Unit)?, view: View) = item?.let { function?.invoke(it) }

    @CallbackProp
    fun setCallback(clickListener: ((RadarPickerItemDisplay) -> Unit)?) {
        setOnClickListener { dispatchClick(clickListener, it) }
    }

    @ModelProp
    fun setIndex(index: Int) {
        this.index = index
    }

    private fun setIcon(iconResId: Int) {
        // Each side is one-eighth of the screen width on tablets and one-sixth otherwise, and the
        // padding is a tenth of that side. For example, a 1080 px wide phone gives 180 px sides
        // with 18 px padding. Integer division drops any remainder.
        val columnCount = if (resources.getBoolean(AppResources.bool.is_tablet)) 8 else 6
        val sideSize = context.resources.displayMetrics.widthPixels / columnCount
        val iconPadding = sideSize / 10
        binding.viewRadarTypeIcon.layoutParams.width = sideSize
        binding.viewRadarTypeIcon.layoutParams.height = sideSize
        binding.viewRadarTypeIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        binding.viewRadarTypeIcon.setImageResource(iconResId)
    }

    @ModelProp
    fun setItem(model: RadarPickerItemDisplay) {
        item = model

        setIcon(model.icon)
        binding.viewRadarTypeTitle.setText(model.name)
        binding.viewRadarTypeTitle.setTextAppearance(
            if (model.isSelected) AppResources.style.RegularText_Small_Bold else AppResources.style.RegularText_Small
        )
        binding.viewRadarTypeSelectedIndicator.isVisible = model.isSelected
        binding.viewRadarTypeButton.setBackgroundResource(
            if (model.isSelected) AppResources.drawable.background_radar_picker_selected else AppResources.drawable.background_radar_picker
        )
    }
}
