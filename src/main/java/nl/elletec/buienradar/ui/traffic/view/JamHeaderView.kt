/*
 * Header view that inflates its layout into itself and shows a jam count and a jam length, each as
 * a text with an icon, taken from a JamHeaderDisplay passed to setData.
 */
package nl.elletec.buienradar.ui.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import nl.elletec.buienradar.databinding.ViewJamHeaderBinding
import nl.elletec.buienradar.ui.traffic.model.JamHeaderDisplay

class JamHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewJamHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call overwrites all four views, so rebinding needs no reset.
     */
    fun setData(display: JamHeaderDisplay) {
        binding.jamHeaderCountText.setText(display.count)
        binding.jamHeaderCountImage.setImageResource(display.countImageResId)
        binding.jamHeaderLengthText.setText(display.length)
        binding.jamHeaderLengthImage.setImageResource(display.lengthImageResId)
    }
}
