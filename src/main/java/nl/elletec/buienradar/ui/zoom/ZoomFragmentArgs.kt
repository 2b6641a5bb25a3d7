/*
 * Carries the two navigation arguments of the zoom screen, a Radar and a TimeSpan, and moves them
 * between this typed form and a Bundle or a SavedStateHandle. The write methods store both values
 * under the keys "radar" and "timeSpan", and the read methods in the companion look up those same
 * keys, so a round trip gives back equal values. Each value is stored as Parcelable or
 * Serializable, depending on which interface its declared class implements. Reading rejects a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds two
 * non-null values.
 */
package nl.elletec.buienradar.ui.zoom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

data class ZoomFragmentArgs(
  val radar: Radar,
  val timeSpan: TimeSpan,
) : NavArgs {
  /**
   * Parcelable is tested first, so a class implementing both interfaces is stored through
   * putParcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime object, so it gives the same answer on
    // every call; an enum class is Serializable through java.lang.Enum and takes the second
    // branch.
    if (Parcelable::class.java.isAssignableFrom(Radar::class.java)) {
      result.putParcelable("radar", this.radar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Radar::class.java)) {
      result.putSerializable("radar", this.radar as Serializable)
    } else {
      // Throwing here discards the partly filled Bundle, so a caller never gets one holding only
      // some of the keys.
      throw UnsupportedOperationException(Radar::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.putParcelable("timeSpan", this.timeSpan as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.putSerializable("timeSpan", this.timeSpan as Serializable)
    } else {
      throw UnsupportedOperationException(TimeSpan::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same key names and branch order as toBundle, so fromSavedStateHandle reads back
   * what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Radar::class.java)) {
      result.set("radar", this.radar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Radar::class.java)) {
      result.set("radar", this.radar as Serializable)
    } else {
      throw UnsupportedOperationException(Radar::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.set("timeSpan", this.timeSpan as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.set("timeSpan", this.timeSpan as Serializable)
    } else {
      throw UnsupportedOperationException(TimeSpan::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZoomFragmentArgs {
      // Points the Bundle at this app's class loader before any value is read, so that
      // unmarshalling can resolve the app's own Parcelable classes.
      bundle.classLoader = ZoomFragmentArgs::class.java.classLoader
      val __radar : Radar?
      if (bundle.containsKey("radar")) {
        if (Parcelable::class.java.isAssignableFrom(Radar::class.java) || Serializable::class.java.isAssignableFrom(Radar::class.java)) {
          // The cast to Radar? throws ClassCastException if the key holds another type; a stored
          // null passes the cast and is caught by the check below.
          __radar = bundle.get("radar") as Radar?
        } else {
          throw UnsupportedOperationException(Radar::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets its own message, separate from the missing-key
        // message in the else branch.
        if (__radar == null) {
          throw IllegalArgumentException("Argument \"radar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"radar\" is missing and does not have an android:defaultValue")
      }
      val __timeSpan : TimeSpan?
      if (bundle.containsKey("timeSpan")) {
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) || Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          __timeSpan = bundle.get("timeSpan") as TimeSpan?
        } else {
          throw UnsupportedOperationException(TimeSpan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__timeSpan == null) {
          throw IllegalArgumentException("Argument \"timeSpan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timeSpan\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let both locals be smart-cast to non-null here.
      return ZoomFragmentArgs(__radar, __timeSpan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZoomFragmentArgs {
      val __radar : Radar?
      if (savedStateHandle.contains("radar")) {
        if (Parcelable::class.java.isAssignableFrom(Radar::class.java) || Serializable::class.java.isAssignableFrom(Radar::class.java)) {
          // The typed get is unchecked, so a value of the wrong type stored under "radar" is not
          // caught here.
          __radar = savedStateHandle.get<Radar?>("radar")
        } else {
          throw UnsupportedOperationException(Radar::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__radar == null) {
          throw IllegalArgumentException("Argument \"radar\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"radar\" is missing and does not have an android:defaultValue")
      }
      val __timeSpan : TimeSpan?
      if (savedStateHandle.contains("timeSpan")) {
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) || Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          __timeSpan = savedStateHandle.get<TimeSpan?>("timeSpan")
        } else {
          throw UnsupportedOperationException(TimeSpan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__timeSpan == null) {
          throw IllegalArgumentException("Argument \"timeSpan\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timeSpan\" is missing and does not have an android:defaultValue")
      }
      return ZoomFragmentArgs(__radar, __timeSpan)
    }
  }
}
