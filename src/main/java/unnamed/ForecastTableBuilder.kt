/*
 * Turns a Forecast into view data and sends it through the flows held by a ForecastState. Each day
 * is mapped three ways: a DaySummary with temperature texts and whole-number temperatures, a
 * DayRow with name, date, icon, a scaled precipitation bar and wind, and a DayItem with coloured
 * temperature text, precipitation and wind texts and its HourRow list. The summaries are emitted
 * first on summaryState, then the day items on viewState, after they are stored in dayItems. When
 * showLoading is set, a second emission half a second later marks only the first item with
 * isTodayVisible.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.sytanex.Buienradar.R
import java.time.DayOfWeek
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast

/**
 * Implements a suspending function type, so an instance can be passed wherever a suspend
 * (Forecast) -> Unit callback is expected, with showLoading and context fixed at construction.
 */
class ForecastTableBuilder(val viewModel: ForecastState, val showLoading: Boolean, val context: Context)
    : suspend (Forecast) -> Unit {
    override suspend fun invoke(forecast: Forecast) {
        val emitter = viewModel.viewState
        val summaryFlow = viewModel.summaryState
        val summaryBuilder = viewModel.summaryMapper
        // Largest daily precipitation among the days that have a value; null when no day has one
        // or the forecast has no days, which the next line turns into 0 before the minimum
        // applies.
        val precipitation = forecast.days.mapNotNull { it.precipitationMM }.maxOrNull()
        // The precipitation bars are scaled against at least 5 mm.
        val maxPrecipitation = (precipitation ?: 0f).coerceAtLeast(5f)

        // Built from the same days in the same order as summaryDays, so index i of both lists
        // describes the same day.
        val summary = forecast.days.map {
            val temperatureFormatter = summaryBuilder.temperatureMapper.temperatureFormatter
            val numberFormatter = temperatureFormatter.numberFormatter
            // Temperatures are formatted with zero decimals and parsed back to Int; a null
            // temperature, or formatted text that does not parse as an integer, gives 0.
            DaySummary(
                days = temperatureFormatter.format(it.maxTemperature, false),
                nights = temperatureFormatter.format(it.minTemperature, false),
                max = it.maxTemperature?.let { value -> numberFormatter.format(value, 0).toIntOrNull() } ?: 0,
                min = it.minTemperature?.let { value -> numberFormatter.format(value, 0).toIntOrNull() } ?: 0
            )
        }.toImmutableList()

        val summaryDays = forecast.days.map {
            val dayRowMapper = summaryBuilder.dayRowMapper
            val day = it.date
            // Saturday and Sunday count as weekend; DayItem uses the same test further down.
            val isWeekend = day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY
            // Progress divides the day's amount by the scale: with days of 2 mm and 3 mm the scale
            // is 5, so the 2 mm day gets 0.4; with a 12 mm day the scale is 12 and a 6 mm day gets
            // 0.5. A day without a value gets 0 progress and "-" as text, and amounts below 10 mm
            // ask for one decimal while 10 mm and up ask for none (4.25 gets one, 12.3 none).
            DayRow(
                isWeekend = isWeekend,
                day = dayRowMapper.dayNameFormatter.dateFormatter.formatDate(it.date, "E")
                    .replaceFirstChar { char -> char.uppercase() },
                date = dayRowMapper.dayDateFormatter.dateFormatter.formatDate(it.date, "dd-MM"),
                icon = dayRowMapper.iconMapper.toIconRes(it.iconCode),
                progress = if (maxPrecipitation > 0f) {
                    (it.precipitationMM ?: 0f) / maxPrecipitation
                } else {
                    0f
                },
                precipitation = it.precipitationMM?.let { mm ->
                    (dayRowMapper.precipitationFormatter.delegate as PrecipitationAmountFormatter).numberFormatter
                        .format(mm, if (mm < 10f) 1 else 0)
                } ?: "-",
                windPower = dayRowMapper.windAngleMapper.toAngle(it.windDirection) ?: 0f,
                windInfo = dayRowMapper.windTextFormatter.format(it.windDirection, it.beaufort)
            )
        }.toImmutableList()

        // Emitted before the empty check, so an empty forecast still sends a pair of empty lists
        // on summaryState.
        summaryFlow.emit(ForecastSummaryPair(summary, summaryDays))

        val thuisRepository = viewModel.dayItemMapper
        val items = forecast.days.map {
            val precipitationLevelFormatter = thuisRepository.precipitationLevelFormatter
            val precipitationTextFormatter = thuisRepository.precipitationTextFormatter
            val temperatureFormatter = thuisRepository.temperatureFormatter
            val displayHelper = thuisRepository.displayHelper
            val hourRowMapper = thuisRepository.hourRowMapper
            // Every hour of the day becomes an HourRow built from the hour row mapper's
            // formatters; its precipitation text shows the hour's precipitation value, or "-" when
            // that is null.
            val hourRows = it.hours.map { hour ->
                HourRow(
                    hour = hourRowMapper.hourFormatter.format(hour.time),
                    dateWithHour = hourRowMapper.hourFormatter.format(hour.timeUtc),
                    dutchHour = hourRowMapper.dateFormatter.formatTime(hour.time, "HH"),
                    icon = hourRowMapper.iconMapper.toIconRes(hour.iconCode),
                    backgroundColor = hourRowMapper.iconColorMapper.toBackgroundColor(hour.iconCode),
                    dutchTemperature = hourRowMapper.temperatureFormatter.format(hour.temperature, false),
                    dutchFeelTemperature = hourRowMapper.temperatureFormatter.format(hour.feelTemperature, false),
                    precipitationDescription = hourRowMapper.precipitationTextFormatter.formatDescription(hour.precipitationMM, hour.precipitation),
                    precipitationProgressWidth = hourRowMapper.precipitationLevelFormatter.format(hour.precipitationMM),
                    precipitationProgressHeight = hourRowMapper.precipitationLevelFormatter.format(hour.precipitationMM),
                    precipitationText = (hourRowMapper.precipitationTextFormatter.resources as Resources).getString(R.string.forecast_table_item_precipitation_only, hour.precipitation?.toString() ?: "-"),
                    windIconTintColor = hourRowMapper.windTextFormatter.format(hour.windDirection, hour.beaufort),
                    windAngle = hourRowMapper.windAngleMapper.toAngle(hour.windDirection)
                )
            }

            val fullDate = thuisRepository.fullDateFormatter.dateFormatter.formatDate(it.date, "EEEE d MMMM")
            // The short date pattern depends on the layout at build time: "EE d MMM" on a wide
            // layout, only "EE" otherwise.
            val shortDate = thuisRepository.shortDateFormatter.format(
                it.date,
                if (displayHelper.isWideLayout()) "EE d MMM" else "EE"
            )
            val dateText = (thuisRepository.dateFormatterHolder.formatter as DateFormatter).formatDate(it.date, "dd-MM")
            val icon = thuisRepository.iconMapper.toIconRes(it.iconCode)
            val backgroundColor = thuisRepository.iconColorMapper.toBackgroundColor(it.iconCode)

            // Builds the text "min/max" as one styled string: the minimum in the min colour, the
            // slash in the regular text colour and the maximum in the max colour, each span
            // covering its whole piece before the three are appended in that order.
            val builder = SpannableStringBuilder()
            val spanFormatter = thuisRepository.temperatureSpanHelper.formatter as TemperatureFormatter
            val maxText = SpannableString(spanFormatter.format(it.maxTemperature, false))
            val minText = SpannableString(spanFormatter.format(it.minTemperature, false))
            val separator = SpannableString("/")
            minText.setSpan(ForegroundColorSpan(context.getColor(R.color.forecast_min_temp)), 0, minText.length, 33)
            separator.setSpan(ForegroundColorSpan(context.getColor(R.color.regular_text)), 0, separator.length, 33)
            maxText.setSpan(ForegroundColorSpan(context.getColor(R.color.forecast_max_temp)), 0, maxText.length, 33)
            builder.append(minText).append(separator).append(maxText)

            val minTemperature = temperatureFormatter.format(it.minTemperature, false)
            val maxTemperature = temperatureFormatter.format(it.maxTemperature, false)
            val precipitationDescription = precipitationTextFormatter.formatDescription(it.precipitationMM, it.precipitationPercentage)
            val precipitationWidth = precipitationLevelFormatter.format(it.precipitationMM)
            val precipitationHeight = precipitationLevelFormatter.format(it.precipitationMM)
            // The day's precipitation text uses precipitationPercentage, falling back to "-" when
            // it is null.
            val precipitationText = (precipitationTextFormatter.resources as Resources).getString(
                R.string.forecast_table_item_precipitation_only,
                it.precipitationPercentage?.toString() ?: "-"
            )
            val windText = thuisRepository.windTextFormatter.format(it.windDirection, it.beaufort)
            val windAngle = thuisRepository.windAngleMapper.toAngle(it.windDirection)
            val date = it.date
            val isWeekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY

            DayItem(
                fullDate,
                shortDate,
                dateText,
                icon,
                backgroundColor,
                builder,
                minTemperature,
                maxTemperature,
                precipitationDescription,
                precipitationWidth,
                precipitationHeight,
                precipitationText,
                windText,
                windAngle,
                isWeekend,
                false,
                hourRows.isNotEmpty(),
                displayHelper.isWideLayout(),
                false,
                hourRows
            )
        }

        // With no days the view gets ForecastEmpty and dayItems keeps whatever it held before.
        if (items.isEmpty()) {
            emitter.emit(ForecastEmpty)
            return
        }

        // Stored before emitting, so later reads, including the delayed update below, start from
        // these items.
        viewModel.dayItems = items
        emitter.emit(ForecastLoaded(items.toImmutableList()))

        if (!showLoading) return

        // delay is cancellable: if the calling coroutine is cancelled during this wait, the second
        // emission never happens.
        delay(500L)

        // Reads dayItems again rather than the local list, so a value stored there during the
        // delay is what gets updated; index 0 gets isTodayVisible true and every other item gets
        // false.
        val updatedItems = viewModel.dayItems.mapIndexed { index, element ->
            element.copy(isTodayVisible = index == 0)
        }
        viewModel.dayItems = updatedItems

        emitter.emit(ForecastLoaded(updatedItems.toImmutableList()))
    }
}
