/*
 * Holds the single required navigation argument `videoUUID` and converts it to and from a `Bundle`
 * or a `SavedStateHandle` under the same "videoUUID" key. The two companion factories are the
 * reading path. Both reject a missing key or a null value with `IllegalArgumentException`, so any
 * instance they build holds a non-null string.
 */
package nl.elletec.buienradar.ui.video.view

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class VideoPlayerFragmentArgs(
    val videoUUID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoUUID", this.videoUUID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoUUID", this.videoUUID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            // The class loader is set on the bundle before reading, so any unparcelling it does
            // uses this class's loader.
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            val videoUUID: String?
            if (bundle.containsKey("videoUUID")) {
                videoUUID = bundle.getString("videoUUID")
                // A key that is present but holds null is told apart from an absent key, and each
                // case gets its own message.
                if (videoUUID == null) {
                    throw IllegalArgumentException("Argument \"videoUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUUID\" is missing and does not have an android:defaultValue")
            }

            return VideoPlayerFragmentArgs(videoUUID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlayerFragmentArgs {
            val videoUUID: String?
            if (savedStateHandle.contains("videoUUID")) {
                // The stored value may be of any type, so a non-String value fails this cast with
                // a `ClassCastException` rather than the `IllegalArgumentException` below.
                videoUUID = savedStateHandle.get<String?>("videoUUID") as String?
                if (videoUUID == null) {
                    throw IllegalArgumentException("Argument \"videoUUID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUUID\" is missing and does not have an android:defaultValue")
            }

            return VideoPlayerFragmentArgs(videoUUID)
        }
    }
}
