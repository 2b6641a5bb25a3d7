/*
 * Builds the pay-or-ok title by picking the with-trial or without-trial template from the toggle
 * config, depending on whether a trial is available. It then fills in the yearly and monthly
 * subscription prices and turns escaped newlines into HTML breaks.
 */
package nl.elletec.buienradar.ui.payorok.main

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig

class GetPayOrOkTitle @Inject constructor(
  private val toggleConfig: ToggleConfig,
  private val isTrialAvailable: IsTrialAvailable,
  private val getSubscriptionPrice: GetSubscriptionPrice
) {

  suspend operator fun invoke(): String {
    val text = if (isTrialAvailable()) {
      toggleConfig.getPayOrOkWithTrialText
    } else {
      toggleConfig.getPayOrOkWithoutTrialText
    }
    val pricing = getSubscriptionPrice()
    // Fill in the price placeholders and turn literal "\n" sequences into HTML line breaks
    return text.replace(YEAR, pricing.yearlyValue)
      .replace(MONTH, pricing.monthlyValue)
      .replace("\\n", "<br>")
  }

  private companion object {
    /**
     * String.replace swaps every occurrence, so a template like "XXX or YYY" with prices "50" and
     * "5" becomes "50 or 5".
     */
    const val YEAR = "XXX"
    const val MONTH = "YYY"
  }
}
