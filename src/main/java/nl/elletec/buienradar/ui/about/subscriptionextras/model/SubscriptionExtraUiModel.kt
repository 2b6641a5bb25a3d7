/*
 * Parcelable UI form of one subscription extra; accepted defaults to null, and equal values
 * collapse inside a container's set.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscriptionExtraUiModel(val id: String,
                                    val displayName: String,
                                    val description: String,
                                    val accepted: Boolean? = null) : Parcelable
