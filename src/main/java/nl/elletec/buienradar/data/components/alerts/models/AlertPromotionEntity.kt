/*
 * Holds promotion data for one alert type: start and end dates as unparsed strings plus a logo
 * URL, read by Gson from snake_case JSON keys.
 */
package nl.elletec.buienradar.data.components.alerts.models

import com.google.gson.annotations.SerializedName

data class AlertPromotionEntity(
    @SerializedName("alert_type")
    val alertType: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("promo_logo_url")
    val promoLogoUrl: String,
)
