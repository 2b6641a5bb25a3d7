/*
 * Moves one required AccountUserPhotoVideo, stored under the key "userPhoto", between a typed data
 * class and either a Bundle or a SavedStateHandle. The two writers store the value, and the two
 * companion readers rebuild the class from it. The readers throw IllegalArgumentException when the
 * key is absent or its value is null. Every path first checks at runtime whether
 * AccountUserPhotoVideo is Parcelable or Serializable and throws UnsupportedOperationException
 * when it is neither, so the key and the type must match on both sides.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

data class AccountPhotoDetailsFragmentArgs(
    val userPhoto: AccountUserPhotoVideo,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
            result.putParcelable("userPhoto", this.userPhoto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
            result.putSerializable("userPhoto", this.userPhoto as Serializable)
        } else {
            throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check as in toBundle decides the branch, but the handle takes either kind
        // through one set call.
        if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
            result.set("userPhoto", this.userPhoto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
            result.set("userPhoto", this.userPhoto as Serializable)
        } else {
            throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPhotoDetailsFragmentArgs {
            // Giving the bundle this class's loader lets it unmarshal the app's own
            // AccountUserPhotoVideo class when the value is read below.
            bundle.classLoader = AccountPhotoDetailsFragmentArgs::class.java.classLoader
            val __userPhoto : AccountUserPhotoVideo?
            if (bundle.containsKey("userPhoto")) {
                if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
                    // bundle.get returns the stored object untyped. The cast targets a nullable
                    // type, so a stored null gets past this line and is rejected by the explicit
                    // check that follows.
                    __userPhoto = bundle.get("userPhoto") as AccountUserPhotoVideo?
                } else {
                    throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userPhoto == null) {
                    throw IllegalArgumentException("Argument \"userPhoto\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"userPhoto\" is missing and does not have an android:defaultValue")
            }
            return AccountPhotoDetailsFragmentArgs(__userPhoto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountPhotoDetailsFragmentArgs {
            val __userPhoto : AccountUserPhotoVideo?
            if (savedStateHandle.contains("userPhoto")) {
                if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
                    // The value is read through the generic type argument. A stored null still
                    // reaches the null check below.
                    __userPhoto = savedStateHandle.get<AccountUserPhotoVideo?>("userPhoto")
                } else {
                    throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__userPhoto == null) {
                    throw IllegalArgumentException("Argument \"userPhoto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPhoto\" is missing and does not have an android:defaultValue")
            }
            return AccountPhotoDetailsFragmentArgs(__userPhoto)
        }
    }
}
