/*
 * Holds one drawable and two string resource ids as an immutable value.
 */
package nl.elletec.buienradar.ui.alerts.edit.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EditAlertDetails(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
