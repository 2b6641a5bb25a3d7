package nl.elletec.buienradar.ui.weerzine.articledetails.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme

// Lazy list item showing a small vertical spacer
private val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(BRTheme.dimens.small))
}
