/*
 * Turns server promotion entities into the AlertPromotion values that are live right now. An
 * entity is kept only if its type string is known, its start and end dates parse, the current
 * moment falls strictly between them and its logo URL is non-empty. Any entity that fails a check
 * is dropped, so the result can be shorter than the input or empty.
 */
package nl.elletec.buienradar.data.components.alerts.mappers

import javax.inject.Inject

import nl.elletec.buienradar.data.components.alerts.models.AlertPromotionEntity
import nl.elletec.buienradar.domain.alert.model.AlertPromotion
import nl.elletec.buienradar.domain.alert.model.AlertType

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class AlertPromotionsMapper @Inject constructor() {

    /**
     * Unknown or null type strings give null, and such entities are skipped.
     */
    private fun toAlertType(type: String?): AlertType? = when(type) {
        "icescrape" -> AlertType.ICE_SCRAPE
        "terrace" -> AlertType.TERRACE
        "pollen" -> AlertType.POLLEN
        "airquality" -> AlertType.AIR_QUALITY
        "rainalert" -> AlertType.RAIN
        "mosquito" -> AlertType.MOSQUITO
        "campaign" -> AlertType.OFFERS
        "uv" -> AlertType.UV
        "bbq" -> AlertType.BBQ
        "dayoverviewshort" -> AlertType.DAY_OVERVIEW
        "lightning" -> AlertType.LIGHTNING
        else -> null
    }

    fun map(entity: List<AlertPromotionEntity>?): List<AlertPromotion> {

        if (entity == null) {
            return emptyList()
        }

        val promotions = mutableListOf<AlertPromotion>()


        entity.forEach {
            val alertType = toAlertType(it.alertType)
            if (alertType != null) {
                try {
                    val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    // Both bounds are midnight in the device zone, so a promotion shows from just
                    // after its start day begins until its end day begins, and not at all on the
                    // end date itself.
                    val startTime = LocalDate.parse(it.startDate, timeFormat).atStartOfDay(ZoneId.systemDefault())
                    val endTime = LocalDate.parse(it.endDate, timeFormat).atStartOfDay(ZoneId.systemDefault())
                    val now = ZonedDateTime.now()

                    if (now.isAfter(startTime)  && now.isBefore(endTime) && it.promoLogoUrl.isNotEmpty()) {
                        promotions.add(AlertPromotion(alertType, it.promoLogoUrl))
                    }
                } catch (ex: Exception) {
                    // promotions with unparsable dates are skipped
                }
            }
        }

        return promotions.toList()
    }
}
