/*
 * String-resource message and button text with the PlusAction to run; isBrPlusEnabled is false
 * unless given.
 */
package nl.elletec.buienradar.ui.about.model

import androidx.annotation.StringRes

data class SettingsPlusDisplay(
    @StringRes val message: Int,
    @StringRes val buttonText: Int,
    val action: PlusAction,
    val isBrPlusEnabled: Boolean = false
)
