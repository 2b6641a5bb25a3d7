/*
 * Carries the partnerId navigation argument for the voucher details screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers follow one rule: an absent key gives the
 * empty-string default, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package nl.elletec.buienradar.ui.settings.promotions.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromotionOffersVoucherDetailsFragmentArgs(
  val partnerId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionOffersVoucherDetailsFragmentArgs {
            bundle.classLoader = PromotionOffersVoucherDetailsFragmentArgs::class.java.classLoader
            val __partnerId : String
            // A key that is present but null is rejected rather than defaulted, so only a missing
            // key falls back to "".
            if (bundle.containsKey("partnerId")) {
                __partnerId = bundle.getString("partnerId") ?:
                        throw IllegalArgumentException("Argument \"partnerId\" is marked as non-null " +
                                "but was passed a null value.")
            } else {
                __partnerId = ""
            }
            return PromotionOffersVoucherDetailsFragmentArgs(__partnerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PromotionOffersVoucherDetailsFragmentArgs {
            val __partnerId : String?
            if (savedStateHandle.contains("partnerId")) {
                // Read as a nullable String so that a stored null can be detected and rejected, as
                // in fromBundle.
                __partnerId = savedStateHandle["partnerId"]
                if (__partnerId == null) {
                    throw IllegalArgumentException("Argument \"partnerId\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                __partnerId = ""
            }
            return PromotionOffersVoucherDetailsFragmentArgs(partnerId = __partnerId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is always written, even for the default: Args("") becomes a Bundle with
        // partnerId = "", and fromBundle reads it back as Args("").
        result.putString("partnerId", this.partnerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["partnerId"] = this.partnerId
        return result
    }
}
