/*
 * Converts the optional title navigation argument between a typed data class and either a Bundle
 * or a SavedStateHandle, in both directions, always under the key "title". Writing a value and
 * reading it back returns the same title. A missing key reads as null, the same as the default.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeerzineForestryFragmentArgs(
  val title: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): WeerzineForestryFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = WeerzineForestryFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      return WeerzineForestryFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeerzineForestryFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      return WeerzineForestryFragmentArgs(__title)
    }
  }
}
