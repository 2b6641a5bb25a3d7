/*
 * Contract for checking widget presence and clearing its cached data.
 */
package nl.elletec.buienradar.domain.widget

interface WidgetRepository {
    fun hasWidget(): Boolean
    fun clearCache()
}
