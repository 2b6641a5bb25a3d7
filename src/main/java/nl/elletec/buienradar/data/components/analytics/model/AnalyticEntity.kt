/*
 * Holds one analytics item as id, name and value, each nullable.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class AnalyticEntity(
    val id: String?,
    val name: String?,
    val value: String?
)
