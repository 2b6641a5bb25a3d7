/*
 * Renders a settings detail screen: an app bar with a back action, then a list of tappable rows
 * chosen by the setting type. The top-level composable observes two LiveData lists from the shared
 * SettingsViewModel, picks feedback buttons for QA or privacy buttons for TERMS, and hands them to
 * the private list composable. Each row reports its DetailButtonDisplay through onButtonClick, so
 * the caller decides what a tap does.
 */
package nl.elletec.buienradar.ui.settings.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.settings.SettingsViewModel
import nl.elletec.buienradar.ui.settings.model.DetailButtonDisplay

@Composable
internal fun SettingDetailsCompose(
    viewModel: SettingsViewModel,
    type: SettingType,
    onButtonClick: (DetailButtonDisplay) -> Unit,
    onBackPress: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is the same string resource whichever type is shown.
        GeneralAppBar(
            title = stringResource(R.string.bottom_nav_bar_about),
            onBackClick = { onBackPress() }
        )
        // Both lists are observed even though only one is displayed. Each State holds null while
        // its LiveData has no value, and it recomposes this screen when a value arrives.
        val privacyButtons = viewModel.privacyButtons.observeAsState()
        val feedbackButtons = viewModel.feedbackButtons.observeAsState()

        // Any type other than QA or TERMS shows only the app bar.
        when (type) {
            SettingType.QA -> {
                // The null check means no rows are drawn until the feedback list has been emitted;
                // an emitted empty list also draws no rows.
                feedbackButtons.value?.let { buttons ->
                    SettingButtonList(
                        buttons = buttons,
                        onButtonClick = onButtonClick
                    )
                }
            }
            SettingType.TERMS -> {
                privacyButtons.value?.let { buttons ->
                    SettingButtonList(
                        buttons = buttons,
                        onButtonClick = onButtonClick
                    )
                }
            }
            else -> doNothing
        }
    }
}

@Composable
private fun SettingButtonList(
    buttons: List<DetailButtonDisplay>,
    onButtonClick: (DetailButtonDisplay) -> Unit,
) {
    // The top padding and spacedBy use the same normal dimension, so the first row sits as far
    // below the app bar as each row sits below the previous one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = BRTheme.dimens.normal),
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal),
        horizontalAlignment = Alignment.Start
    ) {
        buttons.forEach { button ->
            Surface(
                color = BRTheme.colors.backgroundTintPrimary,
                shadowElevation = BRTheme.dimens.xxSmall
            ) {
                // Padding comes before noRippleClickable, so the click area covers only the
                // content inside the small padding, not the padded edge of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(BRTheme.dimens.small)
                        .noRippleClickable { onButtonClick(button) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so it has a null contentDescription and screen
                    // readers skip it.
                    Image(
                        painter = painterResource(id = button.icon),
                        contentDescription = null
                    )
                    // weight(1f) gives the title all remaining width, which pushes the arrow to
                    // the right edge and leaves SpaceBetween no extra space to distribute.
                    TextRegularBody(
                        text = stringResource(id = button.title),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = BRTheme.dimens.xSmall)
                    )
                    //Arrow
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_green),
                        contentDescription = null,
                        Modifier.size(10.dp)
                    )
                }
            }
        }
    }
}
