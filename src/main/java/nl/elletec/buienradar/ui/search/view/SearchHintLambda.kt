/*
 * Shows the search hint as regular body text; the object's invoke operator lets composable code
 * call it as SearchHintLambda().
 */
package nl.elletec.buienradar.ui.search.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

internal object SearchHintLambda {
    @Composable
    operator fun invoke() {
        TextRegularBody(text = stringResource(R.string.search_hint))
    }
}
