/*
 * Carries the three navigation arguments of the article detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "type", "id" and "publisherName". The
 * instance methods write all three values, and the companion factories read them back. On reading,
 * a missing type falls back to NEWS, and a missing id or publisherName falls back to null. The
 * type is stored as Parcelable or Serializable, depending on which of the two
 * WeerzineArticleListType implements, and reading it throws unless it implements one of them.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

data class WeerzineArticleDetailFragmentArgs(
  val type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
  val id: String? = null,
  val publisherName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the class, not the value, and Parcelable is tried first, so a type that
    // implements both is stored as Parcelable; if it implements neither, no "type" entry is
    // written and reading later yields NEWS.
    if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    // putString with a null id still creates the key, so fromBundle sees containsKey as true and
    // reads back null.
    result.putString("id", this.id)
    result.putString("publisherName", this.publisherName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("id", this.id)
    result.set("publisherName", this.publisherName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeerzineArticleDetailFragmentArgs {
      // The class loader is set before any get so that the bundle can unparcel the app's own type.
      bundle.classLoader = WeerzineArticleDetailFragmentArgs::class.java.classLoader
      val __type : WeerzineArticleListType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java) ||
            Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          // bundle.get returns an untyped object, and this cast matches whichever of the two put
          // calls wrote it.
          __type = bundle.get("type") as WeerzineArticleListType?
          if (__type == null) {
            // A "type" key that is present but holds null is rejected rather than defaulted,
            // unlike an absent key; an empty bundle, for example, yields (NEWS, null, null).
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(WeerzineArticleListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = WeerzineArticleListType.NEWS
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      val __publisherName : String?
      if (bundle.containsKey("publisherName")) {
        __publisherName = bundle.getString("publisherName")
      } else {
        __publisherName = null
      }
      return WeerzineArticleDetailFragmentArgs(__type, __id, __publisherName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeerzineArticleDetailFragmentArgs {
      val __type : WeerzineArticleListType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java) ||
            Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          // Mirrors fromBundle, with the same default and the same null rejection, but needs no
          // class loader step.
          __type = savedStateHandle.get<WeerzineArticleListType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(WeerzineArticleListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = WeerzineArticleListType.NEWS
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<String?>("id")
      } else {
        __id = null
      }
      val __publisherName : String?
      if (savedStateHandle.contains("publisherName")) {
        __publisherName = savedStateHandle.get<String?>("publisherName")
      } else {
        __publisherName = null
      }
      return WeerzineArticleDetailFragmentArgs(__type, __id, __publisherName)
    }
  }
}
