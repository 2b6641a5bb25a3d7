/*
 * A FrameLayout that inflates a view-binding layout into itself and exposes the inner TextView, so
 * callers can set styled Spanned text or reach the TextView directly.
 */
package nl.elletec.buienradar.utils.compose

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import kotlin.jvm.JvmOverloads

import nl.elletec.buienradar.databinding.RegularBodyTextViewBinding

class RegularBodyTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: RegularBodyTextViewBinding

    val textView: TextView get() = binding.text

    init {
        // Passing true attaches the inflated layout as a child of this frame, so binding.text
        // lives inside this view.
        binding = RegularBodyTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Method is not suspendable, the coilImageGetter will immediately update the textview when the image is loaded.
     */
    fun setText(spanned: Spanned) {
        binding.text.text = spanned
    }
}
