/*
 * Renders the add button as an item of a lazy list, as a primary button whose label comes from a
 * string resource.
 */
package nl.elletec.buienradar.ui.settings.account.photos.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton

internal object AccountPhotosAddButtonItem {

    @Composable
    fun LazyItemScope.renderAddButton() {
        // Both paddings use the theme's normal size, so the button is inset at the sides and the
        // top and gets no bottom gap.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.normal)
                .padding(top = BRTheme.dimens.normal),
            text = stringResource(id = R.string.my_account_photo_list_add_button)
        )
    }
}
