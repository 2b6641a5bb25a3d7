/*
 * Builds the filled state of the weather report detail screen from a report detail, an optional
 * location, an optional video and a list of ads. The injected formatters produce the toolbar
 * title, the subtitle and the paragraphs. Creator fields fall back to empty strings, while the
 * image fields stay nullable. The current language initials set the translated-text flag. The
 * mapper only returns Success, never Loading or Error.
 */
package nl.elletec.buienradar.ui.weatherreport.mapper

import javax.inject.Inject

import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.weatherreport.formatter.ParagraphFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportSubtitleFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportToolbarTitleFormatter
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay
import nl.elletec.radargraph.domain.location.Location

class WeatherReportDetailDisplayMapper @Inject constructor(
    private val toolbarTitleFormatter: WeatherReportToolbarTitleFormatter,
    private val subtitleFormatter: WeatherReportSubtitleFormatter,
    private val paragraphFormatter: ParagraphFormatter,
    private val languageService: LanguageService,
) {

    fun map(
        weatherReportDetail: WeatherReport.Detail,
        location: Location?,
        videoDisplay: VideoDisplay?,
        ads: List<AdvertisementItemDisplay>,
    ): WeatherReportDetailDisplay {
        // The location may be null, and it is passed to the formatter as is.
        val toolbarTitle = toolbarTitleFormatter.format(location)
        val title = weatherReportDetail.title
        // The subtitle formatter takes the whole detail, but the paragraph formatter below gets
        // only the paragraph list.
        val subtitle = subtitleFormatter.format(weatherReportDetail)
        val paragraphs = paragraphFormatter.format(weatherReportDetail.paragraphs)
        // A missing creator gives three empty strings, so Success always has non-null creator
        // text: with creator null, creatorName, creatorSummary and creatorImage are all "".
        val creatorName = weatherReportDetail.creator?.name ?: ""
        val creatorSummary = weatherReportDetail.creator?.summary ?: ""
        val creatorImage = weatherReportDetail.creator?.image ?: ""
        // When imageDetails is null, both image and imageName stay null; they match the nullable
        // fields in Success.
        val image = weatherReportDetail.imageDetails?.image
        val imageName = weatherReportDetail.imageDetails?.imageName
        //todo: fix this check in order to be truly generic for different languages.
        val isTranslatedText = languageService.getLanguageInitials() == LanguageType.FRENCH.languageTag
                || languageService.getLanguageInitials() == LanguageType.ENGLISH.languageTag

        // The videoDisplay and ads arguments pass through unchanged.
        return WeatherReportDetailDisplay.Success(
            toolbarTitle = toolbarTitle,
            title = title,
            subtitle = subtitle,
            paragraphs = paragraphs,
            creatorName = creatorName,
            creatorSummary = creatorSummary,
            creatorImage = creatorImage,
            image = image,
            imageName = imageName,
            videoDisplay = videoDisplay,
            isTranslatedText = isTranslatedText,
            ads = ads,
        )
    }
}
