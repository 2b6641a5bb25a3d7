/*
 * Parcelable holder that carries a set of subscription extra UI models between Android components.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscriptionExtraContainerModel(val extras: MutableSet<SubscriptionExtraUiModel>) : Parcelable
