/*
 * Wraps a single advertise URL, which may be null.
 */
package nl.elletec.buienradar.ui.about.model

data class SettingButtonsDisplay(
    val advertiseUrl: String?
)
