/*
 * Draws an empty Box that is BRTheme.dimens.large wide and xxSmall tall. With no content or
 * background, it only occupies layout space.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme

object BoxComposable {
    @Composable
    fun drawBox() {
        Box(
            modifier = Modifier.size(BRTheme.dimens.large, BRTheme.dimens.xxSmall)
        )
    }
}
