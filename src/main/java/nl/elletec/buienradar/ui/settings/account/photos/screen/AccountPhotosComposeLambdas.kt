/*
 * Wraps the add button in a lambda that a lazy list can pass as item content; with() brings the
 * object into scope so its extension runs on the item scope.
 */
package nl.elletec.buienradar.ui.settings.account.photos.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val addButtonItemContent: @Composable (LazyItemScope.() -> Unit) = { with(AccountPhotosAddButtonItem) { renderAddButton() } }
