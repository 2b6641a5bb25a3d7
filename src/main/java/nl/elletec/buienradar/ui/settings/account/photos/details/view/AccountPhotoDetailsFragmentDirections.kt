/*
 * Builds the navigation step from the photo details screen to the photo edit screen. The companion
 * factory wraps an AccountUserPhotoVideo in a private NavDirections. That object's actionId names
 * this action. Its arguments Bundle stores the photo under "userPhoto", the same key
 * AccountPhotoDetailsFragmentArgs uses. Equality, hash and text form depend only on the photo.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

class AccountPhotoDetailsFragmentDirections {
    private class EditPhotoAction(userPhoto: AccountUserPhotoVideo) : NavDirections {
        private val userPhoto: AccountUserPhotoVideo

        override val actionId: Int = R.id.action_settingsAccountPhotoDetailsFragment_to_settingsAccountPhotoEditFragment

        init {
            this.userPhoto = userPhoto
        }

        /**
         * A new Bundle is built on every read. It throws UnsupportedOperationException if
         * AccountUserPhotoVideo is neither Parcelable nor Serializable.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as EditPhotoAction

            // Two directions are equal exactly when their photos are equal, which matches hashCode
            // using only userPhoto.
            if (userPhoto != other.userPhoto) return false

            return true
        }

        override fun hashCode(): Int {
            return userPhoto.hashCode()
        }

        override fun toString(): String {
            return "ActionSettingsAccountPhotoDetailsFragmentToSettingsAccountPhotoEditFragment(" +
                    "userPhoto=$userPhoto)"
        }
    }

    companion object {
        /**
         * This is the only way to obtain the action, since EditPhotoAction is private.
         */
        fun
                actionSettingsAccountPhotoDetailsFragmentToSettingsAccountPhotoEditFragment(userPhoto: AccountUserPhotoVideo):
                NavDirections = EditPhotoAction(userPhoto)
    }
}
