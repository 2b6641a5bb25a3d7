/*
 * Carries the selected photo position into the photo details screen and back out, writing it to or
 * reading it from a Bundle or a SavedStateHandle under the key "selectedPosition". Both readers
 * fall back to -1 when the key is absent, so a missing argument means no photo is selected.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeerzinePhotoDetailsFragmentArgs(
    val selectedPosition: Int = -1
) : NavArgs {

    /**
     * Writes the same key that fromBundle reads, so toBundle followed by fromBundle gives back an
     * equal instance.
     */
    fun toBundle() = Bundle().apply {
        putInt("selectedPosition", selectedPosition)
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedPosition"] = selectedPosition
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeerzinePhotoDetailsFragmentArgs {
            bundle.classLoader = WeerzinePhotoDetailsFragmentArgs::class.java.classLoader
            val selectedPosition : Int
                if (bundle.containsKey("selectedPosition")) {
                    selectedPosition = bundle.getInt("selectedPosition")
                } else {
                    selectedPosition = -1
                }
            return WeerzinePhotoDetailsFragmentArgs(selectedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WeerzinePhotoDetailsFragmentArgs {
            val selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                selectedPosition = savedStateHandle["selectedPosition"]
                // A key that is present but holds null is rejected here rather than defaulted,
                // unlike a missing key, which yields -1.
                if (selectedPosition == null) {
                    throw IllegalArgumentException("Argument \"selectedPosition\" of type" +
                            " integer does not support null values")
                }
            } else {
                selectedPosition = -1
            }
            return WeerzinePhotoDetailsFragmentArgs(selectedPosition)
        }
    }
}
