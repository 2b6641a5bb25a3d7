/*
 * A horizontal, centred LinearLayout that inflates view_settings_button and shows one title in its
 * settings_button_title TextView. Its init block sets the background, the elevation and equal
 * padding on all four sides. When the view comes from XML, init then copies the settings_title
 * attribute into the title, and setText can replace that title later.
 */
package nl.elletec.buienradar.ui.about.detail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valraro.tfkextensions.views.inflate
import nl.elletec.buienradar.R
import nl.elletec.buienradar.extensions.read

class SettingsButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_settings_button, true)
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.widget_color))
        elevation = resources.getDimension(R.dimen.xxx_small)
        resources.getDimensionPixelOffset(R.dimen.small).also {
            setPadding(it, it, it, it)
        }
        gravity = Gravity.CENTER
        // attrs is null when the view is built in code, so the title stays as the layout sets it
        // until setText is called.
        attrs?.also { readAttributes(it) }
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.settings_button_title).setText(text)
    }

    private fun readAttributes(attributeSet: AttributeSet) {
        attributeSet.read(context, R.styleable.SettingsButtonView) {
            setText(getText(R.styleable.SettingsButtonView_settings_title))
        }
    }
}
