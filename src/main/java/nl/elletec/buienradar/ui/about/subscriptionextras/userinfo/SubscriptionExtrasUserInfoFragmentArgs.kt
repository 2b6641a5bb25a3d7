/*
 * Moves the single required "extras" navigation argument into and out of a Bundle. toBundle stores
 * it as Parcelable or Serializable, depending on which interface SubscriptionExtraContainerModel
 * implements. fromBundle reads it back, checking that the key is present and the class is
 * supported.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraContainerModel

data class SubscriptionExtrasUserInfoFragmentArgs(
    val extras: SubscriptionExtraContainerModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionExtraContainerModel::class.java)) {
            result.putParcelable("extras", this.extras as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionExtraContainerModel::class.java)) {
            result.putSerializable("extras", this.extras as Serializable?)
        } else {
            throw UnsupportedOperationException(SubscriptionExtraContainerModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionExtrasUserInfoFragmentArgs {
            // The class loader is set so the Bundle can unmarshal the app's model class when the
            // value is read.
            bundle.classLoader = SubscriptionExtrasUserInfoFragmentArgs::class.java.classLoader
            val _extras: SubscriptionExtraContainerModel?
            if (bundle.containsKey("extras")) {
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionExtraContainerModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        SubscriptionExtraContainerModel::class.java)) {
                    throw UnsupportedOperationException(SubscriptionExtraContainerModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                _extras = bundle.get("extras") as SubscriptionExtraContainerModel?
            } else {
                throw IllegalArgumentException("Required argument \"extras\" is missing and does not have an android:defaultValue")
            }

            return SubscriptionExtrasUserInfoFragmentArgs(_extras)
        }
    }
}
