/*
 * Carries the four navigation arguments of the promotion offers list screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers store every field under the same keys that
 * the readers look up, so a round trip gives back an equal object. When a key is absent, each
 * reader falls back to the constructor defaults: -1, null, false and null.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both readers use these same defaults for absent keys, so a change here has to be repeated in
 * fromBundle and fromSavedStateHandle.
 */
data class PromotionOffersListFragmentArgs(
    val selectedPosition: Int = -1,
    val id: String? = null,
    val brPlus: Boolean = false,
    val from: String? = null
) : NavArgs {
    /**
     * Every key is written even when id or from is null, so fromBundle finds the key and reads
     * null rather than taking the absent-key branch, and the result is the same.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("selectedPosition", this.selectedPosition)
        __result.putString("id", this.id)
        // The key is "br_plus", not the property name, and every reader and writer in this class
        // has to use the same spelling.
        __result.putBoolean("br_plus", this.brPlus)
        __result.putString("from", this.from)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("selectedPosition", this.selectedPosition)
        __result.set("id", this.id)
        __result.set("br_plus", this.brPlus)
        __result.set("from", this.from)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionOffersListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PromotionOffersListFragmentArgs::class.java.classLoader
            val __selectedPosition : Int
            // For example, a bundle holding only "br_plus" = true gives selectedPosition -1, id
            // null, brPlus true and from null.
            if (bundle.containsKey("selectedPosition")) {
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                __selectedPosition = -1
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __brPlus : Boolean
            if (bundle.containsKey("br_plus")) {
                __brPlus = bundle.getBoolean("br_plus")
            } else {
                __brPlus = false
            }
            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
            } else {
                __from = null
            }
            return PromotionOffersListFragmentArgs(__selectedPosition, __id, __brPlus, __from)
        }

        /**
         * Unlike fromBundle, this reader rejects a key that is present with a null value for the
         * Int and Boolean fields by throwing IllegalArgumentException, while id and from accept
         * null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PromotionOffersListFragmentArgs {
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                __selectedPosition = savedStateHandle["selectedPosition"]
                if (__selectedPosition == null) {
                    throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
                }
            } else {
                // An absent key falls back to -1, the same value that fromBundle uses.
                __selectedPosition = -1
            }
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
            } else {
                __id = null
            }
            val __brPlus : Boolean?
            if (savedStateHandle.contains("br_plus")) {
                __brPlus = savedStateHandle["br_plus"]
                if (__brPlus == null) {
                    throw IllegalArgumentException("Argument \"br_plus\" of type boolean does not support null values")
                }
            } else {
                __brPlus = false
            }
            val __from : String?
            if (savedStateHandle.contains("from")) {
                __from = savedStateHandle["from"]
            } else {
                __from = null
            }
            return PromotionOffersListFragmentArgs(__selectedPosition, __id, __brPlus, __from)
        }
    }
}
