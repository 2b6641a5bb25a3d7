/*
 * A horizontal, centred settings row that inflates its own layout, takes its background colour,
 * elevation and equal padding on all four sides from app resources, and can show a title. When the
 * view is built from XML, readAttributes hands a TitleReader to the read extension for the
 * SettingsButtonView styleable, and that reader passes a present settings_title to setText.
 * Callers can also call setText later to replace the title.
 */
package nl.elletec.buienradar.ui.settings.detail

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewSettingsButtonBinding
import nl.elletec.buienradar.extensions.read

class SettingsButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * This is initialised before the init block runs, so the title view already exists when
   * readAttributes calls setText.
   */
  private val binding = ViewSettingsButtonBinding
    .inflate(LayoutInflater.from(context), this)

  init {
    orientation = HORIZONTAL
    setBackgroundColor(
      ContextCompat.getColor(context, AppResources.color.background_primary_color)
    )
    elevation = resources.getDimension(AppResources.dimen.xxx_small)
    resources.getDimensionPixelOffset(AppResources.dimen.small).let {
      setPadding(it, it, it, it)
    }
    gravity = Gravity.CENTER
    // attrs is null when the view is created in code, and then no title is set here.
    if (attrs != null) readAttributes(attrs)
  }

  private fun readAttributes(attributes: AttributeSet) {
    attributes.read(context, AppResources.styleable.SettingsButtonView, TitleReader())
  }

  fun setText(text: CharSequence) {
    binding.settingsButtonTitle.text = text
  }

  private inner class TitleReader : (TypedArray) -> (Unit) {
    override fun invoke(read: TypedArray) = readTitle(read)
    fun readTitle(read: TypedArray) {
      val title = read.getText(AppResources.styleable.SettingsButtonView_settings_title)
      // If the attribute is missing, getText returns null and the title keeps its layout default.
      if (title != null) setText(title)
    }
  }
}
