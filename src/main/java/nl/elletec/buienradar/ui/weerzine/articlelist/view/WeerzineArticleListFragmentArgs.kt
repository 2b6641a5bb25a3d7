/*
 * Carries the article list screen's two navigation arguments, a list type and an optional deep
 * link type, and converts them to and from a Bundle or a SavedStateHandle under the keys "type"
 * and "deepLinkType". Each writer uses the same keys that its reader looks up, so toBundle
 * round-trips through fromBundle and toSavedStateHandle through fromSavedStateHandle. When a key
 * is absent, the readers fall back to the constructor defaults, NEWS and null.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

data class WeerzineArticleListFragmentArgs(
    val type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
    val deepLinkType: String? = null
) : NavArgs {
    /**
     * The type is stored with putParcelable or putSerializable, chosen at runtime by checking
     * which interface WeerzineArticleListType implements, Parcelable first; deepLinkType is
     * written even when it is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putString("deepLinkType", this.deepLinkType)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable check as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("deepLinkType", this.deepLinkType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeerzineArticleListFragmentArgs {
            // The bundle needs a class loader that can find this app's classes before it can
            // unparcel a Parcelable type value.
            bundle.classLoader = WeerzineArticleListFragmentArgs::class.java.classLoader
            val type : WeerzineArticleListType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
                    type = bundle.get("type") as WeerzineArticleListType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Thrown when WeerzineArticleListType implements neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(WeerzineArticleListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                type = WeerzineArticleListType.NEWS
            }
            val deepLinkType : String?
            if (bundle.containsKey("deepLinkType")) {
                deepLinkType = bundle.getString("deepLinkType")
            } else {
                deepLinkType = null
            }
            return WeerzineArticleListFragmentArgs(type, deepLinkType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeerzineArticleListFragmentArgs {
            val type : WeerzineArticleListType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
                    type = savedStateHandle.get<Any?>("type") as WeerzineArticleListType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(WeerzineArticleListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                type = WeerzineArticleListType.NEWS
            }
            val deepLinkType : String?
            if (savedStateHandle.contains("deepLinkType")) {
                deepLinkType = savedStateHandle.get<String?>("deepLinkType")
            } else {
                deepLinkType = null
            }
            return WeerzineArticleListFragmentArgs(type, deepLinkType)
        }
    }
}
