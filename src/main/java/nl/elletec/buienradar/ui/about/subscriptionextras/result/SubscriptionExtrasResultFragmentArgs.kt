/*
 * Converts the single required argument result of the result screen between a bundle and a typed
 * object. toBundle writes it under the key "result" as Parcelable or Serializable, and fromBundle
 * reads the same key back, so the two must stay in step. Both refuse a model type that is neither.
 * fromBundle also rejects a missing or null value.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraResultModel

data class SubscriptionExtrasResultFragmentArgs(
  val result: SubscriptionExtraResultModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java)) {
      result.putParcelable("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java)) {
      result.putSerializable("result", this.result as Serializable)
    } else {
      // Reached only when the model type implements neither interface, in which case no bundle is
      // returned.
      throw UnsupportedOperationException(SubscriptionExtraResultModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): SubscriptionExtrasResultFragmentArgs {
      // Set before reading, so a stored Parcelable can be rebuilt with this app's classes.
      bundle.setClassLoader(SubscriptionExtrasResultFragmentArgs::class.java.classLoader)
      val __result : SubscriptionExtraResultModel?
      if (bundle.containsKey("result")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionExtraResultModel::class.java)) {
          // bundle.get returns whichever form was stored, so both the Parcelable and the
          // Serializable path end in this one cast.
          __result = bundle.get("result") as SubscriptionExtraResultModel?
        } else {
          throw UnsupportedOperationException(SubscriptionExtraResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, separately from the
        // missing-key error below.
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionExtrasResultFragmentArgs(__result)
    }
  }
}
