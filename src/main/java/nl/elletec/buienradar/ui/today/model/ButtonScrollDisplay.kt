/*
 * Scroll button state: whether it is shown, and a mutable animate flag.
 */
package nl.elletec.buienradar.ui.today.model

data class ButtonScrollDisplay(
    val visible: Boolean,
    var animate: Boolean
)
