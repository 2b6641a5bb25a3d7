/*
 * Holds the forecast screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "type" and "deepLinkType". type falls back to GRAPH when its key
 * is absent, and deepLinkType may be null. The to-methods and from-methods use the same keys, so a
 * round trip through either container gives back an equal object.
 */
package nl.elletec.buienradar.ui.forecast.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.forecast.model.ForecastType

data class ForecastFragmentArgs(
  val type: ForecastType = ForecastType.GRAPH,
  val deepLinkType: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type is written as Parcelable if ForecastType implements it, otherwise as Serializable.
    // If it implements neither, no "type" key is written, and reading the bundle back yields
    // GRAPH.
    if (Parcelable::class.java.isAssignableFrom(ForecastType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForecastType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    // A null deepLinkType is stored as a null string under the key.
    result.putString("deepLinkType", this.deepLinkType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ForecastType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForecastType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("deepLinkType", this.deepLinkType)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): ForecastFragmentArgs {
      // The class loader is set so the stored ForecastType class can be resolved when the value is
      // read.
      bundle.classLoader = ForecastFragmentArgs::class.java.classLoader
      val __type : ForecastType
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ForecastType::class.java) ||
            Serializable::class.java.isAssignableFrom(ForecastType::class.java)) {
          // A key that is present but holds null throws IllegalArgumentException. An absent key
          // falls through to the GRAPH default.
          __type = bundle.get("type") as ForecastType?
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        } else {
          // This is reached only when the key exists but ForecastType is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(ForecastType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = ForecastType.GRAPH
      }
      // A missing "deepLinkType" key gives null from getString.
      return ForecastFragmentArgs ( 
			__type, bundle.getString("deepLinkType")
          )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForecastFragmentArgs {
      val __type : ForecastType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(ForecastType::class.java) ||
            Serializable::class.java.isAssignableFrom(ForecastType::class.java)) {
          // The same rules apply as in fromBundle: a present null value throws and an absent key
          // gives GRAPH.
          __type = savedStateHandle["type"]
              ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(ForecastType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = ForecastType.GRAPH
      }
      // A missing "deepLinkType" entry reads as null.
      return ForecastFragmentArgs ( 
			__type , savedStateHandle["deepLinkType"])
      
    }
  }
}
