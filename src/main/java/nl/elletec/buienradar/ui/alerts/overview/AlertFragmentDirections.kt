/*
 * Builds the navigation actions that lead away from the alert overview screen: one carries no
 * arguments and goes to the alert select screen, and one carries an alert's argument, type and id
 * to the edit screen. The companion functions are the entry points, and the private data class
 * turns its fields into Bundle entries when Navigation reads its arguments.
 */
package nl.elletec.buienradar.ui.alerts.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType

class AlertFragmentDirections {
  private data class AlertFragmentToAlertEditFragment(
    val alertArgument: String?,
    val alertType: AlertType,
    val alertId: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.alertFragment_to_alertEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("alertArgument", this.alertArgument)
        // The check runs at runtime on AlertType's class: Parcelable is tried before Serializable,
        // and if the class is neither, the "alertType" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
          result.putParcelable("alertType", this.alertType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
          result.putSerializable("alertType", this.alertType as Serializable)
        }
        result.putString("alertId", this.alertId)
        return result
      }
  }

  companion object {
    public fun alertFragmentToAlertSelectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.alertFragment_to_alertSelectFragment)

    /**
     * Called with no arguments, this puts null for "alertArgument" and "alertId" and
     * AlertType.RAIN for "alertType".
     */
    public fun alertFragmentToAlertEditFragment(
      alertArgument: String? = null,
      alertType: AlertType = AlertType.RAIN,
      alertId: String? = null,
    ): NavDirections = AlertFragmentToAlertEditFragment(alertArgument, alertType, alertId)
  }
}
