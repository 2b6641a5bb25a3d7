/*
 * Composable label for one pay-or-ok option that picks its text by option type and draws it bold
 * in the theme's active tab text color.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

internal class OptionLabelLambda(
    private val type: PayOrOkOptionType,
    private val pricing: SubscriptionPricing
) {

    @Composable
    operator fun invoke() = renderLabel()

    @Composable
    private fun renderLabel() {
        val color = BRTheme.colors.buttonTabTextActive
        val textType = TextType.BOLD

        val string = when (type) {
            // The subscription text is a formatted resource that takes the pricing's yearlyValue
            // as its argument, while the ADS text takes no arguments.
            PayOrOkOptionType.SUBSCRIPTION -> stringResource(R.string.pay_or_ok_chip_subscription_text, pricing.yearlyValue)
            PayOrOkOptionType.ADS -> stringResource(R.string.pay_or_ok_chip_ads_text)
        }

        TextRegularBody(
            text = string,
            type = textType,
            color = color,
        )
    }
}
