/*
 * Closed set of dialog states. None means no dialog is shown, and only SpecialOfferBanner carries
 * text.
 */
package nl.elletec.buienradar.ui.dialogs

sealed class DialogType {
    data object SubscriptionExtension : DialogType()
    data class SpecialOfferBanner(val text: String) : DialogType()
    data object SpecialOfferPopup : DialogType()
    data object None : DialogType()
}
