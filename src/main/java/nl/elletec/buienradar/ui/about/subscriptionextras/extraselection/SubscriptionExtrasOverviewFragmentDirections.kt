/*
 * Builds the navigation action from the extras overview to the user info screen. The companion
 * factory wraps a nullable container model in a private NavDirections, which puts that model into
 * its argument bundle under the key "extras".
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraContainerModel

class SubscriptionExtrasOverviewFragmentDirections private constructor() {
  private data class ActionSubscriptionExtrasOverviewFragmentToSubscriptionExtrasUserInfoFragment(
    val extras: SubscriptionExtraContainerModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_subscriptionExtrasOverviewFragment_to_subscriptionExtrasUserInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither throws only when arguments is read, not when
        // the action is created. A null extras value is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionExtraContainerModel::class.java)) {
          result.putParcelable("extras", this.extras as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionExtraContainerModel::class.java)) {
          result.putSerializable("extras", this.extras as Serializable?)
        } else {
          throw UnsupportedOperationException(SubscriptionExtraContainerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSubscriptionExtrasOverviewFragmentToSubscriptionExtrasUserInfoFragment(
      extras: SubscriptionExtraContainerModel?
    ): NavDirections = ActionSubscriptionExtrasOverviewFragmentToSubscriptionExtrasUserInfoFragment(extras)
  }
}
