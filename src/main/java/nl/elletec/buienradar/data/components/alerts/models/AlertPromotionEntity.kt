package nl.elletec.buienradar.data.components.alerts.models

import com.google.gson.annotations.SerializedName as qv8

/**
 * Each property carries a snake_case key; dates stay plain strings, unparsed.
 */
data class AlertPromotionEntity(
    @qv8("alert_type")
    val alertType: String,
    @qv8("start_date")
    val startDate: String,
    @qv8("end_date")
    val endDate: String,
    @qv8("promo_logo_url")
    val promoLogoUrl: String,
)
