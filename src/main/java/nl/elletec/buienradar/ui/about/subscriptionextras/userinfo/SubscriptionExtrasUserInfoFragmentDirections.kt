/*
 * Builds the navigation action that carries a subscription-extras result from the user info screen
 * to the result screen. The companion factory wraps the result model in a private NavDirections
 * class. That class exposes a fixed action id and packs the model into a new Bundle under the key
 * "result" each time arguments is read. Equality and hash depend only on the wrapped result.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraResultModel

class SubscriptionExtrasUserInfoFragmentDirections private constructor() {
  private class ActionToSubscriptionExtrasResult(
    private val result: SubscriptionExtraResultModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_subscriptionExtrasUserInfoFragment_to_subscriptionExtrasResultFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a model implementing both is stored as
      // Parcelable. The test is on the class, not the instance, so every call takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java)) {
        result.putParcelable("result", this.result as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java)) {
        result.putSerializable("result", this.result as Serializable)
      } else {
        // If neither interface applies, reading arguments throws instead of returning an empty
        // Bundle.
        throw UnsupportedOperationException(SubscriptionExtraResultModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSubscriptionExtrasResult) return false
      if (result != other.result) return false
      return true
    }

    override fun hashCode(): Int {
      return result.hashCode()
    }

    override fun toString(): String {
      return "ActionSubscriptionExtrasUserInfoFragmentToSubscriptionExtrasResultFragment(result=${result})"
    }
  }


  companion object {
    /**
     * The return type is NavDirections, so callers never see the private action class.
     */
    fun actionSubscriptionExtrasUserInfoFragmentToSubscriptionExtrasResultFragment(result:
        SubscriptionExtraResultModel): NavDirections = ActionToSubscriptionExtrasResult(result)
  }
}
