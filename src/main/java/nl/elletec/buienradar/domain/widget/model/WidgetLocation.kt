/*
 * A widget location is either dynamic or a fixed location with an id and a name.
 */
package nl.elletec.buienradar.domain.widget.model

sealed class WidgetLocation {
    data object Dynamic : WidgetLocation()
    data class Static(
        val locationId: Long,
        val locationName: String,
    ) : WidgetLocation()
}
