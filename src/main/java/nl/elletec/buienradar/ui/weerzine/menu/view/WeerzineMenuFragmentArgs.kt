/*
 * Carries the one navigation argument of the weerzine menu screen, a WeerzineMenuItem stored under
 * the key "item", and converts it to and from a Bundle or a SavedStateHandle. When writing, the
 * class checks for Parcelable first and Serializable second, and stores the item in the first form
 * that matches. When reading, either form is accepted and cast back to WeerzineMenuItem. In both
 * readers a missing key falls back to OVERVIEW, while a key that is present but holds null throws
 * IllegalArgumentException. Each writer and its reader share the "item" key, so renaming it means
 * changing all four methods.
 */
package nl.elletec.buienradar.ui.weerzine.menu.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

/**
 * The default OVERVIEW here is the same value the readers use when "item" is absent, so an empty
 * Bundle yields an object equal to WeerzineMenuFragmentArgs().
 */
data class WeerzineMenuFragmentArgs(
        val item: WeerzineMenuItem = WeerzineMenuItem.OVERVIEW
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
            result.set("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
            result.set("item", this.item as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeerzineMenuFragmentArgs {
            // Points the Bundle at this class's loader so that app-defined Parcelable or
            // Serializable values can be restored when they are read.
            bundle.classLoader = WeerzineMenuFragmentArgs::class.java.classLoader
            val __item : WeerzineMenuItem?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                    // The nullable cast lets a stored null through to the check below, which then
                    // raises a message that names the argument instead of failing in the cast.
                    __item = bundle.get("item") as WeerzineMenuItem?
                    if (__item == null) {
                        throw IllegalArgumentException("Argument \"item\" is marked as" +
                                " non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(WeerzineMenuItem::class.java.
                    name + " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __item = WeerzineMenuItem.OVERVIEW
            }
            return WeerzineMenuFragmentArgs(__item)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WeerzineMenuFragmentArgs {
            val __item : WeerzineMenuItem?
            if (savedStateHandle.contains("item")) {
                if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                    // The declared type of __item decides the type this indexed get is read as, so
                    // no explicit cast is needed here.
                    __item = savedStateHandle["item"]
                    if (__item == null) {
                        throw IllegalArgumentException("Argument \"item\" is marked as" +
                                " non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(WeerzineMenuItem::class.java.
                    name + " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                // A handle without "item", for example a freshly created SavedStateHandle(), gives
                // the same OVERVIEW result as fromBundle does for an empty Bundle.
                __item = WeerzineMenuItem.OVERVIEW
            }
            return WeerzineMenuFragmentArgs(__item)
        }
    }
}
