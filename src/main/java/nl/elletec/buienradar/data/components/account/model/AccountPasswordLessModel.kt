/*
 * Gson maps these fields to the JSON keys client_id, theme and returnUrl; only returnUrl has no
 * default value.
 */
package nl.elletec.buienradar.data.components.account.model

import com.google.gson.annotations.SerializedName

data class AccountPasswordLessModel(
    @SerializedName("client_id") val clientId: String = "buienradar-mobile-app",
    @SerializedName("theme") val theme: String = "buienradar",
    @SerializedName("returnUrl") val returnUrl: String,
)
