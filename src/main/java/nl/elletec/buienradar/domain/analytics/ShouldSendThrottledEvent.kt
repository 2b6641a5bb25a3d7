/*
 * Limits TodayPage analytics events to one send per seven days. It compares the current UTC time
 * in milliseconds with the last send time read from SalesforceRepository, and writes the new time
 * back when the check passes.
 */
package nl.elletec.buienradar.domain.analytics

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.salesforce.SalesforceRepository

class ShouldSendThrottledEvent @Inject constructor(
    private val salesforceTimestampRepository: SalesforceRepository
) {
    companion object {
        /**
         * Seven days is 604,800,000 ms, and the elapsed gap must be strictly greater than this.
         */
        private val throttleIntervalMillis = TimeUnit.DAYS.toMillis(7)
    }

    /**
     * Any other event type returns false and leaves the stored time unchanged.
     */
    operator fun invoke(analyticsEvent: AnalyticsEvent): Boolean =
        when (analyticsEvent) {
            is TodayPage -> updateTimestampIfDue()
            else -> false
        }

    // Returns true at most once per interval and stores the new send time when it does.
    private fun updateTimestampIfDue(): Boolean =
        if (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis - salesforceTimestampRepository.getTime() > throttleIntervalMillis) {
            salesforceTimestampRepository.setTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
            true
        } else {
            false
        }
}
