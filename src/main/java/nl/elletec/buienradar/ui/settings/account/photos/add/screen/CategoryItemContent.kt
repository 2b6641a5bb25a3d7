/*
 * Renders a bold category label above a bordered box of thirteen checkbox rows, one per photo or
 * video category, and sends each row's change to a shared toggleTag call. The SnapshotStateList
 * passed to the constructor is the single source of truth. Each row's checked state is read from
 * it by membership. Each change hands that same list and the view model to toggleTag, together
 * with the row's fixed category. Because the list is read during composition, Compose recomposes
 * the rows when its contents change, so the boxes follow the list without any local state.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel

// Lazy list item with a labelled, bordered column of category checkboxes.
internal class CategoryItemContent(
    private val list: SnapshotStateList<AccountUserPhotoVideoType>,
    private val model: AccountPhotoAddViewModel
) {

    /**
     * This is a member extension on LazyItemScope, so a caller needs both this instance and a lazy
     * item scope in reach. For example, it can be called as with(content) { composeItems() }
     * inside a LazyColumn item block.
     */
    @Composable
    fun LazyItemScope.composeItems() {
        // This is the same reference as list, not a copy. Whatever toggleTag does to tagList is
        // therefore what the contains checks below see on the next recomposition.
        val checkedCat = list
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label text comes from string resources and has no spacing of its own. The gap
            // below it comes from the box's top padding.
            TextRegularBody(
                text = stringResource(id = R.string.my_account_photo_edit_category_label),
                type = TextType.BOLD,
            )
            // Modifier order matters here. The first padding lies outside the border and separates
            // the box from the label, the border is drawn around what remains, and the second
            // padding insets the checkboxes inside the frame. Swapping them would either draw the
            // border tight against the rows or move the label gap inside the frame. spacedBy puts
            // the normal dimension only between rows, not before the first or after the last.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.xSmall)
                    .border(
                        BorderStroke(
                            width = 1.dp,
                            color = BRTheme.colors.dividerPrimary,
                        ),
                        shape = BRTheme.shapes.roundedCornerMedium,
                    )
                    .padding(BRTheme.dimens.normal),
                verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal),
                horizontalAlignment = Alignment.Start
            ) {
                // Every row follows the same pattern: checked is whether the list contains that
                // row's category, and the lambda forwards its argument to a toggle helper. For
                // example, if the list holds only ZOMER and REGEN, just the summer and rain rows
                // render checked. Rows appear on screen in this code order, not in the order the
                // helpers are declared below.
                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.LENTE),
                    text = stringResource(R.string.my_account_photo_edit_category_spring_label)
                ) { toggleSpring(model, checkedCat, it) }

                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.ZOMER),
                    text = stringResource(R.string.my_account_photo_edit_category_summer_label)
                ) { toggleSummer(model, checkedCat, it) }

                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.HERFST),
                    text = stringResource(R.string.my_account_photo_edit_category_autumn_label)
                ) { toggleAutumn(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.WINTER),
                    text = stringResource(R.string.my_account_photo_edit_category_winter_label)
                ) { toggleWinter(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.ZON),
                    text = stringResource(R.string.my_account_photo_edit_category_sun_label)
                ) { toggleSun(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.REGEN),
                    text = stringResource(R.string.my_account_photo_edit_category_rain_label)
                ) { toggleRain(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.WOLKEN),
                    text = stringResource(R.string.my_account_photo_edit_category_clouds_label)
                ) { toggleClouds(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.WIND),
                    text = stringResource(R.string.my_account_photo_edit_category_wind_label)
                ) { toggleWind(model, checkedCat, it) }

                // The enum constant and the string resource are paired by hand in each row.
                // Changing either one for a row means checking the other in the same call.
                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.ONWEER),
                    text = stringResource(R.string.my_account_photo_edit_category_storm_label)
                ) { toggleStorm(model, checkedCat, it) }

                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.ZONSOPKOMST),
                    text = stringResource(R.string.my_account_photo_edit_category_sunrise_label)
                ) { toggleSunrise(model, checkedCat, it) }

                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.ZONSONDERGANG),
                    text = stringResource(R.string.my_account_photo_edit_category_sunset_label)
                ) { toggleSunset(model, checkedCat, it) }


                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.POLLEN),
                    text = stringResource(R.string.my_account_photo_edit_category_pollen_label)
                ) { togglePollen(model, checkedCat, it) }


                // This is the last of the thirteen rows. Nothing in this file iterates
                // AccountUserPhotoVideoType to build rows, so a new category needs its own row
                // here and its own helper below.
                CheckBoxRow(
                    checked = checkedCat.contains(AccountUserPhotoVideoType.DIEREN),
                    text = stringResource(R.string.my_account_photo_edit_category_animals_label)
                ) { toggleAnimals(model, checkedCat, it) }
            }
        }
    }


    /**
     * All helpers share one shape: each forwards the view model, the shared list and a single
     * fixed category to toggleTag and returns its result. Their declaration order differs from the
     * row order above and has no effect on layout.
     */
    private fun toggleSunrise(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.ZONSOPKOMST)

    /**
     * This helper is called from the first row and passes LENTE.
     */
    private fun toggleSpring(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.LENTE)

    private fun toggleSummer(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.ZOMER)

    /**
     * This helper is called from the row for ZONSONDERGANG, the eleventh on screen.
     */
    private fun toggleSunset(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.ZONSONDERGANG)

    /**
     * This helper is called from the twelfth row and passes POLLEN.
     */
    private fun togglePollen(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.POLLEN)

    private fun toggleAnimals(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.DIEREN)

    private fun toggleAutumn(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.HERFST)

    private fun toggleWinter(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.WINTER)

    private fun toggleSun(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.ZON)

    private fun toggleRain(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.REGEN)

    private fun toggleClouds(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.WOLKEN)

    private fun toggleWind(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.WIND)

    /**
     * This helper is called from the ninth row and passes ONWEER. Like the others, it relies on
     * the row lambda to supply the model and the same list instance held by this class.
     */
    private fun toggleStorm(
        model: AccountPhotoAddViewModel,
        tagList: SnapshotStateList<AccountUserPhotoVideoType>,
        checked: Boolean
    ) = toggleTag(accountPhotoAddViewModel = model, list = tagList, category = AccountUserPhotoVideoType.ONWEER)
}
