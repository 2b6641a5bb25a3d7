/*
 * Carries the navigation arguments for alert editing and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys alertArgument, alertType and alertId. Each pair of writer and
 * reader uses the same keys, so values written by toBundle are read back by fromBundle. A missing
 * alertType key falls back to AlertType.RAIN, which matches the constructor default. An alertType
 * key that is present but holds null throws IllegalArgumentException, while missing string keys
 * become null.
 */
package nl.elletec.buienradar.ui.alerts.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.alert.model.AlertType

data class AlertEditFragmentArgs(
    val alertArgument: String? = null,
    val alertType: AlertType = AlertType.RAIN,
    val alertId: String? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("alertArgument", this.alertArgument)
        // Stores alertType as Parcelable when AlertType implements that interface, and otherwise
        // as Serializable. If it implements neither, no alertType entry is written, and reading
        // the bundle back gives the RAIN default.
        if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
            result.putParcelable("alertType", this.alertType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
            result.putSerializable("alertType", this.alertType as Serializable)
        }

        result.putString("alertId", this.alertId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["alertArgument"] = this.alertArgument
        if (Parcelable::class.java.isAssignableFrom(AlertType::class.java)) {
            result["alertType"] = this.alertType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
            result["alertType"] = this.alertType as Serializable
        }

        result["alertId"] = this.alertId
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): AlertEditFragmentArgs {
            // Sets the class loader so that Parcelable values in the bundle can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(AlertEditFragmentArgs::class.java.classLoader)
            val alertArgument: String?
            if (bundle.containsKey("alertArgument")) {
                alertArgument = bundle.getString("alertArgument")
            } else {
                alertArgument = null
            }

            val alertType: AlertType
            if (bundle.containsKey("alertType")) {
                // When AlertType implements neither Parcelable nor Serializable, reading a present
                // key throws UnsupportedOperationException instead of guessing the stored form.
                if (Parcelable::class.java.isAssignableFrom(AlertType::class.java) || Serializable::class.java.isAssignableFrom(AlertType::class.java)) {
                    // A key stored with a null value returns null here, and the elvis operator
                    // turns that into IllegalArgumentException so the non-null field never
                    // receives null.
                    alertType = bundle.get("alertType") as AlertType? ?: throw IllegalArgumentException("Argument \"alertType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AlertType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                alertType = AlertType.RAIN
            }

            val alertId: String?
            if (bundle.containsKey("alertId")) {
                alertId = bundle.getString("alertId")
            } else {
                alertId = null
            }

            return AlertEditFragmentArgs(alertArgument, alertType, alertId)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertEditFragmentArgs {
            // A missing key and a key stored as null both give a null alertArgument.
            val alertArgument: String? = if (savedStateHandle.contains("alertArgument")) {
                savedStateHandle["alertArgument"]
            } else {
                null
            }
            // Declared nullable so that it can receive the handle's value. The null check below
            // and the RAIN fallback let smart casting pass it to the constructor as non-null.
            val alertType: AlertType?
            if (savedStateHandle.contains("alertType")) {
                if (Parcelable::class.java.isAssignableFrom(AlertType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertType::class.java) ) {
                    alertType = savedStateHandle["alertType"]
                    if (alertType == null) {
                        throw IllegalArgumentException("Argument \"alertType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AlertType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                alertType = AlertType.RAIN
            }
            // Like alertArgument, alertId becomes null when the key is absent, and it keeps any
            // stored null.
            val alertId: String? = if (savedStateHandle.contains("alertId")) {
                savedStateHandle["alertId"]
            } else {
                null
            }

            return AlertEditFragmentArgs(alertArgument, alertType, alertId)
        }
    }
}
