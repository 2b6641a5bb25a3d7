/*
 * Inflates a position layout into this LinearLayout and shows a one-based index and a total count,
 * both set from outside, as the mediator does on page selection and adapter changes.
 */
package nl.elletec.buienradar.ui.onboarding.onboardingsteps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import nl.elletec.buienradar.databinding.OnboardingPositionBinding

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private final val positionBinding: OnboardingPositionBinding = OnboardingPositionBinding
        .inflate(LayoutInflater.from(context), this)

    fun setIndex(index: Int) {
        // Pages are zero-based, so index 0 reads as "1".
        positionBinding.onboardingIndex.text = (index + 1).toString()
    }

    fun setItemCount(count: Int) {
        positionBinding.onboardingCount.text = count.toString()
    }
}
