/*
 * Maps the trial period of a subscription's pricing to a localised label for use inside Compose.
 */
package nl.elletec.buienradar.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.BillingPeriodTrialTypes
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing

@Composable
fun SubscriptionPricing.getTrialPeriodString(): String {
    val stringRes =
        when (getTrialPeriod()) {
            BillingPeriodTrialTypes.FOUR_WEEKS -> R.string.trial_4_week
            BillingPeriodTrialTypes.THREE_MONTHS -> R.string.trial_3_months
        }
    return stringResource(id = stringRes)
}
