package nl.elletec.buienradar.ui.settings.account.photos.edit.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType

/**
 * List item that renders the bold subtitle of the photo edit page.
 */
val AccountPhotoEditSubtitleLambda: @Composable LazyItemScope.() -> Unit = {
    TextRegularBody(
        text = stringResource(id = R.string.my_account_photo_edit_page_subtitle),
        type = TextType.BOLD
    )
}
