/*
 * Shows one alert row in the Epoxy list. Epoxy calls setClickListener and setLocationData on bind.
 * The data pass sets the status light, location marker, kind icon, alert name and location name,
 * then wires row clicks to the stored listener with that alert.
 */
package nl.elletec.buienradar.ui.alerts.overview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ItemAlertBinding
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.ui.alerts.drawable.CalendarDayDrawable
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AlertItemView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  /**
   * Kept in a field because the click handler set in setLocationData reads it at click time, so it
   * calls whichever listener was bound last.
   */
  private var clickListener: ((AlertDisplay) -> Unit)? = null

  private val binding: ItemAlertBinding = ItemAlertBinding.inflate(LayoutInflater.from(context), this, true)

  @CallbackProp
  fun setClickListener(clickListener: ((AlertDisplay) -> Unit)?) {
    this.clickListener = clickListener
  }

  @ModelProp
  fun setLocationData(data: AlertDisplay) {
    with(binding) {
      // Active alerts show a green light and inactive ones an orange light.
      statusLight.setImageResource(if (data.isActive) AppResources.drawable.alert_circle_green else AppResources.drawable.alert_circle_orange)
      locationMarker.hideIf(true) { !data.isDynamic }
      // Calendar alerts get a drawn day, other alerts their icon resource
      if (data.isCalendarIcon) alertKindImage.setImageDrawable(CalendarDayDrawable(context))
      else data.icon?.let { alertKindImage.setImageResource(it) }
      alertKind.setText(resources.getString(data.alertName))
      locationName.text = data.locationName
    }
    // The handler captures this bind's data. A null listener makes the click do nothing.
    setOnClickListener { clickListener?.invoke(data) }
  }

}
