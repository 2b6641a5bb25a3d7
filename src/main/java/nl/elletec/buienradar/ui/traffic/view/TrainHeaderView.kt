/*
 * Header view that inflates its layout into itself and shows one caller-supplied string as its
 * title via setData; calling setData again replaces the text.
 */
package nl.elletec.buienradar.ui.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import nl.elletec.buienradar.databinding.ViewTrainHeaderBinding

class TrainHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewTrainHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(header: String) {
        binding.trainHeaderText.setText(header)
    }
}
