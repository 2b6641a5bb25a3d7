/*
 * Holds one weather report: metadata, categories, paragraphs, body text, author summary and image
 * fields.
 */
package nl.elletec.buienradar.data.components.data.weatherreport

/**
 * Every property is nullable, so callers must handle null for each one.
 */
data class WeatherReportEntity(
    val title: String?,
    val link: String?,
    val pubdate: String?,
    val creator: String?,
    val category: List<String>?,
    val paragraphs: List<String>?,
    val guid: String?,
    val description: String?,
    val body: String?,
    val creatorsummary: String?,
    val creatorimageMedium: String?,
    val image: String?,
    val imageName: String?
)
