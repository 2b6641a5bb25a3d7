/*
 * Renders the text for the subscription-with-trial option: a bold title, then a regular subtitle
 * placed a small themed gap below it, both taken from string resources.
 */
package nl.elletec.buienradar.ui.payorok.subscription

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType

object PayOrOkSubscriptionTrialLambda {
    @Composable
    fun ColumnScope.renderContent() {
        //Title
        TextRegularBody(
            text = stringResource(AppResources.string.pay_or_ok_subscription_with_trial_title),
            type = TextType.BOLD,
        )

        // Info text
        TextRegularBody(
            text = stringResource(AppResources.string.pay_or_ok_subscription_with_trial_subtitle),
            modifier = Modifier.padding(top = BRTheme.dimens.xSmall)
        )
    }
}
