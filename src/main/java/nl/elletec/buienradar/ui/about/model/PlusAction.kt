/*
 * Two choices for a Plus button: purchase Plus or see subscription info.
 */
package nl.elletec.buienradar.ui.about.model

enum class PlusAction {
    PURCHASE_PLUS,
    SEE_PLUS_SUBSCRIPTION_INFO,
}
