/*
 * Parcelable result with mutable success and errorCode strings, both null by default.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscriptionExtraResultModel(var success: String? = null, var errorCode: String? = null) : Parcelable
