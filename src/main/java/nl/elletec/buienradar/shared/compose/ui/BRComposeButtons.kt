/*
 * Provides the app's themed Compose controls: a radio button, a switch, a checkbox and two
 * full-width action buttons. Each wraps a Material 3 component and takes sizes, shapes and colors
 * from BRTheme. None keeps its own state. The caller passes the checked value in and gets changes
 * back through a callback, so it must recompose with the new value for the control to change.
 */
package nl.elletec.buienradar.shared.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * Clicking sends the opposite of checked. A selected button therefore reports false and can be
 * cleared, which a plain Material radio button does not do.
 */
@Composable
fun BRRadioButton(modifier: Modifier = Modifier, checked: Boolean, onUpdate: (Boolean) -> Unit) {
    val radioButtonSize = BRTheme.dimens.normal

    // The theme size comes before the caller's modifier, so a size in that modifier cannot
    // override it. Selected and unselected share one color, so only the inner dot shows the state.
    RadioButton(
        modifier = Modifier
            .size(radioButtonSize)
            .then(modifier),
        selected = checked,
        onClick = { onUpdate(!checked) },
        colors = RadioButtonDefaults.colors(
            selectedColor = BRTheme.colors.radioButtonBackground,
            unselectedColor = BRTheme.colors.radioButtonBackground,
        )
    )
}

@Composable
fun BRSwitchButton(checked: Boolean, modifier: Modifier = Modifier, onUpdate: (Boolean) -> Unit) {
    // The new checked value goes straight to onUpdate. Both states use the same thumb color, so
    // only the track color tells them apart.
    Switch(
        modifier = Modifier.height(BRTheme.dimens.small2).then(modifier),
        checked = checked,
        onCheckedChange = onUpdate,
        colors = SwitchDefaults.colors(
            checkedThumbColor = BRTheme.colors.buttonSwitch,
            checkedTrackColor = BRTheme.colors.buttonSwitchBackgroundActive,
            uncheckedThumbColor = BRTheme.colors.buttonSwitch,
            uncheckedTrackColor = BRTheme.colors.buttonSwitchBackgroundInactive
        )
    )
}

@Composable
fun CheckBoxButton(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckChanged: (Boolean) -> Unit
) {
    // The clip follows the size, so the rounded corners are cut from the themed square. The
    // checkmark uses the background color so it stands out on the text-colored fill.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckChanged,
        modifier = Modifier
            .size(BRTheme.dimens.small2)
            .clip(BRTheme.shapes.roundedCornerMedium)
            .then(modifier),
        colors = CheckboxDefaults.colors(
            checkedColor = BRTheme.colors.textDefault,
            uncheckedColor = BRTheme.colors.dividerPrimary,
            checkmarkColor = BRTheme.colors.backgroundDefault
        )
    )
}

@Composable
@Preview
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "Button",
    painter: Painter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // fillMaxWidth comes after the caller's modifier, so the button always spans the width it is
    // given. defaultMinSize keeps at least buttonHeight only when nothing else fixes the height.
    // The content padding is zero, and the label's own vertical padding spaces the content
    // instead.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = BRTheme.dimens.buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(BRTheme.dimens.large),
        colors = ButtonDefaults.buttonColors(
            containerColor = BRTheme.colors.buttonPrimaryBackground,
            contentColor = BRTheme.colors.buttonPrimaryText,
            disabledContainerColor = BRTheme.colors.buttonDisabledBackground,
            disabledContentColor = BRTheme.colors.buttonDisabledText,
        ),
        elevation = null,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The icon is optional. The Spacer is added only with it, so a text-only button has no
        // leading gap.
        if (painter != null) {
            // The label text already names the action, so the icon has no content description.
            Icon(painter = painter, contentDescription = null)
            Spacer(modifier = Modifier.width(BRTheme.dimens.xSmall))
        }
        TextButtonPrimary(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = BRTheme.dimens.xSmall),
            text = text
        )
    }
}

@Composable
@Preview
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String = "Button",
    onClick: () -> Unit = {}
) {
    // The button has no enabled parameter, so it is always enabled. Its transparent fill and 1 dp
    // border make it an outline button.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = BRTheme.dimens.buttonHeight),
        shape = RoundedCornerShape(BRTheme.dimens.large),
        colors = ButtonDefaults.buttonColors(
            containerColor = BRTheme.colors.transparent
        ),
        elevation = null,
        border = BorderStroke(
            width = 1.dp,
            color = BRTheme.colors.buttonSecondaryText
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        TextButtonSecondary(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = BRTheme.dimens.xSmall),
            text = text
        )
    }
}
