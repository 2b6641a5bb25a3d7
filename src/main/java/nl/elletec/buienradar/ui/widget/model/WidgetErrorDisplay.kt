/*
 * Widget error state that holds its message as a string resource id.
 */
package nl.elletec.buienradar.ui.widget.model

import androidx.annotation.StringRes

data class WidgetErrorDisplay(
    @StringRes val message: Int
) : WidgetDisplay()
