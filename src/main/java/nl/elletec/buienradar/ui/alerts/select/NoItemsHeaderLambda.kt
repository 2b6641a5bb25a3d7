/*
 * Renders a bold header with the no-items text. Because it is an extension on LazyItemScope, it
 * can only be called from inside a lazy list item.
 */
package nl.elletec.buienradar.ui.alerts.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType

object NoItemsHeaderLambda {
    @Composable
    fun LazyItemScope.renderNoItemsHeader() {
        TextRegularBody(
            text = stringResource(id = R.string.alert_no_items_header),
            type = TextType.BOLD,
        )
    }
}
