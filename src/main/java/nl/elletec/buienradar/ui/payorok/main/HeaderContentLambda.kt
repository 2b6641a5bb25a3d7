/*
 * Composable header drawn inside a caller's ColumnScope: an H3 title followed by a body-text
 * subtitle, both read from string resources.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

// Title and HTML subtitle shown for the "with ads" option.
internal object HeaderContentLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        TextH3(
            text = stringResource(R.string.pay_or_ok_with_ads_title),
        )
        // The subtitle resource is parsed as HTML into an AnnotatedString, so markup in it renders
        // as styled text; the theme's xSmall top padding separates it from the title.
        TextRegularBody(
            modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
            text = AnnotatedString.fromHtml(stringResource(R.string.pay_or_ok_with_ads_subtitle)),
        )
    }
}
