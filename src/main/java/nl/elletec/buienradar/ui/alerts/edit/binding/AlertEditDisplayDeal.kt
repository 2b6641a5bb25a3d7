/*
 * Tells the alert edit screen to show either a deal, made of an image URL and a text resource, or
 * nothing.
 */
package nl.elletec.buienradar.ui.alerts.edit.binding

import androidx.annotation.StringRes

sealed class AlertEditDisplayDeal {
    data class ShowDeal(
        val imageUrl: String,
        @StringRes val text: Int
    ) : AlertEditDisplayDeal()

    object ShowNothing : AlertEditDisplayDeal()
}
