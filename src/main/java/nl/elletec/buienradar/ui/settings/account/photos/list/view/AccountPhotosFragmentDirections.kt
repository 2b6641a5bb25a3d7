/*
 * Builds the navigation actions that leave the photo list screen. One action goes to the add
 * screen and carries no arguments. The other goes to the details screen and carries the selected
 * photo. The details action is a private NavDirections class. It builds its argument Bundle again
 * on each read and stores the photo under the "userPhoto" key. Its equality and hash depend only
 * on that photo.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

/**
 * The private constructor means the class is never created; callers use only the companion's
 * functions.
 */
class AccountPhotosFragmentDirections private constructor() {

    public companion object {
        /**
         * Opens the screen for adding photos.
         */
        public fun actionSettingsAccountPhotosFragmentToSettingsAccountPhotoAddFragment(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_settingsAccountPhotosFragment_to_settingsAccountPhotoAddFragment)

        /**
         * Opens the screen for showing photo details.
         */
        public fun actionSettingsAccountPhotosFragmentToSettingsAccountPhotoDetailsFragment(
            userPhoto: AccountUserPhotoVideo,
        ): NavDirections = PhotoDetailsDirections(userPhoto)

        /**
         * Opens the screen for showing photo details.
         */
        private class PhotoDetailsDirections(
            private val userPhoto: AccountUserPhotoVideo,
        ) : NavDirections {
            public override val actionId: Int =
                R.id.action_settingsAccountPhotosFragment_to_settingsAccountPhotoDetailsFragment

            // The getter runs on every read of arguments, so each caller gets a new Bundle built
            // from the stored photo.
            public override val arguments: Bundle
                get() {
                    val result = Bundle()
                    // The check looks at the declared class, not the instance. If the type
                    // implements both interfaces, the Parcelable branch wins.
                    if (Parcelable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
                        result.putParcelable("userPhoto", this.userPhoto as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(AccountUserPhotoVideo::class.java)) {
                        result.putSerializable("userPhoto", this.userPhoto as Serializable)
                    } else {
                        // The exception is thrown when arguments is read, not when the action is
                        // built. So a bad photo type fails only at navigation time.
                        throw UnsupportedOperationException(AccountUserPhotoVideo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

            // Two actions are equal when they are the same object, or when both are details
            // actions holding equal photos.
            public override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is PhotoDetailsDirections) return false

                if (this.userPhoto != other.userPhoto) return false

                return true
            }

            // The hash comes from the photo alone, which keeps it consistent with equals.
            public override fun hashCode(): Int = userPhoto.hashCode()

            public override fun toString(): String =
                "ActionSettingsAccountPhotosFragmentToSettingsAccountPhotoDetailsFragment(userPhoto=$userPhoto)"
        }
    }
}
