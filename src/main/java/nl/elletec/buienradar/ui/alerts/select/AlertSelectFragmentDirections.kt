/*
 * Builds the navigation action from the alert select screen to the alert edit screen. It packs an
 * optional alert argument, an alert type that defaults to RAIN, and an optional alert id into a
 * Bundle keyed by parameter name. Callers get the action only through the companion factory,
 * because the data class is private.
 */
package nl.elletec.buienradar.ui.alerts.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertSelectFragmentDirections {
  companion object {
    fun alertSelectFragmentToAlertEditFragment(
      alertArgument: String? = null,
      alertType: AlertType = AlertType.RAIN,
      alertId: String? = null
    ): NavDirections = AlertSelectFragmentToAlertEditFragment(alertArgument, alertType, alertId)
  }

  private data class AlertSelectFragmentToAlertEditFragment(
    public val alertArgument: String?,
    public val alertType: AlertType,
    public val alertId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.alertSelectFragment_to_alertEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // A null alertArgument is still stored under its key, with a null value.
      result.putString("alertArgument", this.alertArgument)
      // Parcelable is checked before Serializable. If AlertType is neither, no alertType entry is
      // written.
      if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
        result.putParcelable("alertType", this.alertType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
        result.putSerializable("alertType", this.alertType as Serializable)
      }
      result.putString("alertId", this.alertId)
      return result
    }
  }
}
