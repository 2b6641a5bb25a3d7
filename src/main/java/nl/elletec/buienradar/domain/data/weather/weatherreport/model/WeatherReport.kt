/*
 * Weather report with a required description and an optional detail that nests creator and image
 * information.
 */
package nl.elletec.buienradar.domain.data.weather.weatherreport.model

import java.time.OffsetDateTime

data class WeatherReport(
	val description: String,
	val detail: Detail?,
) {

	data class ImageDetails(
		val image: String?,
		val imageName: String?,
	)

	data class Creator(
		val name: String,
		val summary: String,
		val image: String,
	)

	data class Detail(
		val title: String,
		val publishDate: OffsetDateTime,
		val paragraphs: List<String>,
		val creator: Creator?,
		val imageDetails: ImageDetails?,
	)
}
