/*
 * Shows a single alert kind as an image and a title, with a fixed background colour, elevation and
 * equal padding. The image and title come from XML attributes at creation, and setDrawable can
 * change the image later.
 */
package nl.elletec.buienradar.ui.alerts.overview.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.BottomSheetAlertsItemBinding
import nl.elletec.buienradar.extensions.read

class NewAlertItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: BottomSheetAlertsItemBinding = BottomSheetAlertsItemBinding.inflate(LayoutInflater.from(context), this)

  init {
    setBackgroundColor(ContextCompat.getColor(context, AppResources.color.background_primary_color))
    elevation = resources.getDimension(AppResources.dimen.xxx_small)
    with(resources.getDimensionPixelOffset(AppResources.dimen.x_small_2) ) {
      setPadding(this, this, this, this)
    }
    // A view built from code has no attributes, so its image and title stay empty until set.
    attrs?.applyAttributs()
  }

  /**
   * Pulls the image and title from the NewAlertItemView styleable for these attributes.
   */
  private fun AttributeSet.applyAttributs() {
    read(context, AppResources.styleable.NewAlertItemView) {
      setDrawable(getDrawable(AppResources.styleable.NewAlertItemView_image))
      binding.alertKind.text = getText(AppResources.styleable.NewAlertItemView_title)
    }
  }

  fun setDrawable(drawable: Drawable?) {
    binding.alertKindImage.setImageDrawable(drawable)
  }

}
