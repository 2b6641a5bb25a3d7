/*
 * Converts the paywall dialog's single argument, type, between the args object and either a Bundle
 * or a SavedStateHandle, in both directions. Writing stores the enum under the key "type". Reading
 * restores it and falls back to GENERAL when the key is absent. BrPlusPayWallType is an enum, so
 * it is Serializable and not Parcelable, which means writing takes the Serializable branch. A
 * round trip through toBundle and fromBundle returns an equal args object.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class BrPlusPayWallDialogFragmentArgs(
  public val type: BrPlusPayWallType = BrPlusPayWallType.GENERAL
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check fails for this enum, so the else branch runs; if neither matched, the
    // bundle would come back without a "type" entry.
    if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BrPlusPayWallDialogFragmentArgs {
      // Set before reading so the stored value is resolved with this class's loader.
      bundle.classLoader = BrPlusPayWallDialogFragmentArgs::class.java.classLoader
      val __type : BrPlusPayWallType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java) ||
            Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
          __type = bundle.get("type") as BrPlusPayWallType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(BrPlusPayWallType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No key means no argument was passed, so the declared default is used.
        __type = BrPlusPayWallType.GENERAL
      }
      return BrPlusPayWallDialogFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BrPlusPayWallDialogFragmentArgs {
      val __type : BrPlusPayWallType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java) ||
            Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
          __type = savedStateHandle["type"]
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(BrPlusPayWallType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Same fallback as fromBundle, so both sources yield GENERAL for a missing key.
        __type = BrPlusPayWallType.GENERAL
      }
      return BrPlusPayWallDialogFragmentArgs(__type)
    }
  }
}
