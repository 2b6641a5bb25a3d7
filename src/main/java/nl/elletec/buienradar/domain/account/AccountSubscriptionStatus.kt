/*
 * Immutable snapshot of an account subscription, with nullable fields and dates held both as
 * LocalDateTime and as Calendar.
 */
package nl.elletec.buienradar.domain.account

import java.util.Calendar
import org.threeten.bp.LocalDateTime

data class AccountSubscriptionStatus(
    val id: String,
    val subscriptionStatus: Int,
    val isTrial: Boolean?,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val subscriptionTier: Int?,
    val isAutoRenewal: Boolean = false,
    val startDateFromSub: Calendar? = null,
    val endDateFromLocalSub: Calendar? = null
)
