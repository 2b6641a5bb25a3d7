/*
 * Converts the radar picker dialog's two arguments, a Locality and an optional country name,
 * between a typed data class and either a navigation Bundle or a SavedStateHandle. Both writers
 * and both readers use the keys "locality" and "countryName", so these strings must match across
 * each pair. A missing key falls back to the same defaults the constructor uses, NETHERLANDS and
 * "Netherlands", so an empty Bundle yields the same args as calling the constructor with no
 * arguments.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.radar.usecases.Locality

data class RadarPickerDialogFragmentArgs(
    val locality: Locality = Locality.NETHERLANDS,
    val countryName: String? = "Netherlands",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The locality is stored as a Parcelable if its class implements that, else as a
        // Serializable; if it is neither, nothing is written and a later fromBundle returns the
        // NETHERLANDS default.
        if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
            result.putParcelable("locality", this.locality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
            result.putSerializable("locality", this.locality as Serializable)
        }
        // A null countryName is still written under its key, so reading it back gives null and not
        // the "Netherlands" default.
        result.putString("countryName", this.countryName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
            result.set("locality", this.locality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
            result.set("locality", this.locality as Serializable)
        }
        result.set("countryName", this.countryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RadarPickerDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can build Locality objects
            // when it unparcels them.
            bundle.classLoader = RadarPickerDialogFragmentArgs::class.java.classLoader
            val __locality : Locality
            if (bundle.containsKey("locality")) {
                if (Parcelable::class.java.isAssignableFrom(Locality::class.java) ||
                        Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                    // A key that is present with a null value fails with IllegalArgumentException,
                    // while an absent key quietly gives NETHERLANDS.
                    __locality = bundle.get("locality") as Locality?
                            ?: throw IllegalArgumentException("Argument \"locality\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only when the key is present and Locality is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(Locality::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locality = Locality.NETHERLANDS
            }
            val __countryName : String?
            if (bundle.containsKey("countryName")) {
                // A present key holding null gives null here; only a missing key gives
                // "Netherlands".
                __countryName = bundle.getString("countryName")
            } else {
                __countryName = "Netherlands"
            }
            return RadarPickerDialogFragmentArgs(__locality, __countryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RadarPickerDialogFragmentArgs {
            // This follows the same rules as fromBundle, including the null check and the
            // defaults, but reads from the handle without setting a class loader.
            val __locality : Locality?
            if (savedStateHandle.contains("locality")) {
                if (Parcelable::class.java.isAssignableFrom(Locality::class.java) ||
                        Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                    __locality = savedStateHandle.get<Locality?>("locality")
                            ?: throw IllegalArgumentException("Argument \"locality\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Locality::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __locality = Locality.NETHERLANDS
            }
            val __countryName : String?
            if (savedStateHandle.contains("countryName")) {
                __countryName = savedStateHandle.get<String?>("countryName")
            } else {
                __countryName = "Netherlands"
            }
            return RadarPickerDialogFragmentArgs(__locality, __countryName)
        }
    }
}
