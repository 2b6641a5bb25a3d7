/*
 * Draws the beach weather heading as an H3 text with the theme's normal padding.
 */
package nl.elletec.buienradar.ui.beachweather

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3

internal object BeachWeatherTitle {

    /**
     * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item block, such as item { renderTitle() }.
     */
    @Composable
    fun LazyItemScope.renderTitle() {
        TextH3(
            Modifier.padding(BRTheme.dimens.normal),
            stringResource(R.string.beach_weather_main_title)
        )
    }
}
