package nl.elletec.videoplayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class represents the consent selection of the user.
 */
@Parcelize
data class UserConsentState(
    val allowPersonalDataInAnalytics: Boolean = false,
    val allowPersonalizedAds: Boolean = false,
    val adsVendors: String = "",
    val gdprApplies: Boolean = true,
    val consentGroupIds: List<String> = emptyList()
): Parcelable
