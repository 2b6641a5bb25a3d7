/*
 * Carries a selected position and an optional source id between navigation destinations by writing
 * them into a Bundle and reading them back. toBundle and fromBundle use the same two keys, so a
 * round trip restores equal values.
 */
package nl.elletec.buienradar.ui.promotions

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionOffersDetailsFragmentArgs(
    val selectedPosition: Int = -1,
    val sourceId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("sourceId", this.sourceId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): PromotionOffersDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PromotionOffersDetailsFragmentArgs::class.java.classLoader
            val __selectedPosition : Int?
            if (bundle.containsKey("selectedPosition")) {
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                // An absent key yields -1, the same as the constructor default.
                __selectedPosition = -1
            }
            val __sourceId : String?
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getString("sourceId")
            } else {
                // Unlike the position, an absent source id stays null.
                __sourceId = null
            }
            return PromotionOffersDetailsFragmentArgs(__selectedPosition, __sourceId)
        }
    }
}
