/*
 * Navigation directions for the pay-or-ok fragment: each companion factory wraps one action id,
 * leading to the main or the subscription fragment, in an argument-free NavDirections for
 * NavController.navigate.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

public class PayOrOkFragmentDirections private constructor() {
  public companion object {
    public fun actionPayOrOkFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payOrOkFragment_to_mainFragment)

    public fun actionPayOrOkFragmentToPayOrOkSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payOrOkFragment_to_payOrOkSubscriptionFragment)
  }
}
