/*
 * Moves the single required navigation argument, a user photo or video, between a typed object and
 * a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "userPhoto", and fromBundle and fromSavedStateHandle read that same key back, so the key string
 * must match across all four methods. Each method checks at runtime whether AccountUserPhotoVideo
 * implements Parcelable or Serializable to choose how the value is stored. If the type implements
 * neither, the method throws UnsupportedOperationException.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

data class AccountPhotoEditFragmentArgs(
  val userPhoto: AccountUserPhotoVideo
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
      result.putParcelable("userPhoto", this.userPhoto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
      result.putSerializable("userPhoto", this.userPhoto as Serializable)
    } else {
      throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
      result.set("userPhoto", this.userPhoto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
      result.set("userPhoto", this.userPhoto as Serializable)
    } else {
      throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountPhotoEditFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the stored object from
      // this app's classes when it unparcels it.
      bundle.classLoader = AccountPhotoEditFragmentArgs::class.java.classLoader
      val __userPhoto : AccountUserPhotoVideo?
      if (bundle.containsKey("userPhoto")) {
        if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java) || Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
          // Both storage forms are read back with a plain get and a cast, because both put calls
          // used the same key.
          __userPhoto = bundle.get("userPhoto") as AccountUserPhotoVideo?
        } else {
          throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases raise IllegalArgumentException with different messages.
        if (__userPhoto == null) {
          throw IllegalArgumentException("Argument \"userPhoto\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPhoto\" is missing and does not have an android:defaultValue")
      }
      return AccountPhotoEditFragmentArgs(__userPhoto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountPhotoEditFragmentArgs {
      // Mirrors fromBundle but has no class loader step, because the value is read straight from
      // the handle.
      val __userPhoto : AccountUserPhotoVideo?
      if (savedStateHandle.contains("userPhoto")) {
        if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java) || Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
          __userPhoto = savedStateHandle.get<AccountUserPhotoVideo?>("userPhoto")
        } else {
          throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userPhoto == null) {
          throw IllegalArgumentException("Argument \"userPhoto\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPhoto\" is missing and does not have an android:defaultValue")
      }
      return AccountPhotoEditFragmentArgs(__userPhoto)
    }
  }
}
