/*
 * Adds store-derived subscription dates to an account status. When the subscription details carry
 * both a start date and a billing period, it returns a copy with the auto-renewal flag, the start
 * calendar and the computed end date. Otherwise it returns the status unchanged.
 */
package nl.elletec.buienradar.domain.account.mapper

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.extensions.getCalendarSubscriptionEndDate

class AccountSubscriptionStatusEndDateMapper @Inject constructor() {

    fun map(
        subscriptionDetails: SubscriptionDetails,
        accountSubscriptionStatus: AccountSubscriptionStatus
    ): AccountSubscriptionStatus {
        val calendar = Calendar.getInstance(TimeZone.getDefault())

        // Both values must be non-null. If either is missing, the result keeps its original
        // auto-renewal flag and dates.
        if (subscriptionDetails.startDate != null && subscriptionDetails.billingPeriod != null) {
            // The calendar uses the device's default time zone, and this same instance is stored
            // as startDateFromSub.
            calendar.time = Date(subscriptionDetails.startDate)
            val endDate = calendar.getCalendarSubscriptionEndDate(subscriptionDetails.billingPeriod)

            return accountSubscriptionStatus.copy(
                isAutoRenewal = subscriptionDetails.isAutoRenewing,
                startDateFromSub = calendar,
                endDateFromLocalSub = endDate
            )
        }

        return accountSubscriptionStatus
    }
}
