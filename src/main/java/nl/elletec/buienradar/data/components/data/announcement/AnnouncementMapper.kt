/*
 * Converts an announcements response into a domain Announcement. The result is either a backend
 * info message or a weather warning overview with alerts for today and tomorrow. Every step runs
 * inside catchMapperFailures and returns a TResult. Nested results are unwrapped with getOrReturn,
 * except the warning type and body, which use getOrNull. The date values come from DateMapper and
 * LocalDateTimeMapper as threeten types and are turned into java.time values through their ISO
 * strings.
 */
package nl.elletec.buienradar.data.components.data.announcement

import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningIconMapper
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningStyleMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarning
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningBody
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningDayModel
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningDaySummaries
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningLocation
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningLocationDay
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures
import org.threeten.bp.LocalDate
import javax.inject.Inject

class AnnouncementMapper @Inject constructor(
    private val styleMapper: WeatherWarningStyleMapper,
    private val dateMapper: DateMapper,
    private val localDateTimeMapper: LocalDateTimeMapper,
    private val iconMapper: WeatherWarningIconMapper
) {

    fun map(entity: AnnouncementsEntity): TResult<Announcement> = catchMapperFailures {
        // Comparing with true sends both a null info and a null showteaser to the warnings branch,
        // so only an explicit true selects the backend info.
        when (entity.info?.showteaser == true) {
            true -> mapBackendInfo(entity.info.requireNotNull())
            else -> mapWeatherWarningOverviewEntity(entity.warnings.requireNotNull())
        }.getOrReturn()
    }

    fun mapWeatherWarningOverviewEntity(
        entity: AnnouncementsEntity.WeatherWarningOverviewEntity
    ): TResult<Announcement> = catchMapperFailures {
        // Because the type is unwrapped with getOrNull, the Announcement's type may be null while
        // teaserText is still required.
        Announcement(
            mapWeatherWarningType(entity).getOrNull(),
            teaserText = entity.teasertext.requireNotNull()
        )
    }

    private fun mapBackendInfo(
        info: AnnouncementsEntity.BackendInfoEntity
    ) = catchMapperFailures {
        Announcement(
            type = info.body?.let { Announcement.AnnouncementType.Info(it, info.showteaser ?: false) },
            teaserText = info.teasertext.requireNotNull()
        )
    }

    private fun mapWeatherWarningType(weather: AnnouncementsEntity.WeatherWarningOverviewEntity) =
        catchMapperFailures {
            // As with the type, the body is unwrapped with getOrNull, while a missing style for
            // the color is still required.
            Announcement.AnnouncementType.WeatherWarning(mapWeatherWarningBody(weather).getOrNull(),
                styleMapper.map(weather.color).requireNotNull())
        }

    private fun mapWeatherWarningBody(
        weather: AnnouncementsEntity.WeatherWarningOverviewEntity
    ) = catchMapperFailures {
        // Today is the date of the response timestamp and tomorrow is the next calendar day. If
        // the timestamp maps to day D, the tomorrow locations are built against D+1.
        val day1 = dateMapper.map(weather.timestamp.requireNotNull()).getOrReturn()
        val day2 = day1.plusDays(1)
        WeatherWarningBody(
            java.time.LocalDate.parse(day1.toString()),
            weather.title.requireNotNull(),
            weather.summary.requireNotNull(),
            today = mapLocations(weather.locations, day1).getOrReturn(),
            tomorrow = mapLocations(weather.locations, day2).getOrReturn(),
            daySummaries = weather.daySummaries?.let { mapDaySummaries(it).getOrReturn() }
        )
    }

    private fun mapDaySummaries(
        daySummaries: WeatherWarningDaySummariesEntity
    ) = catchMapperFailures {
        WeatherWarningDaySummaries(
            WeatherWarningDayModel(
                daySummaries.day1?.image
            ),
            WeatherWarningDayModel(
                daySummaries.day2?.image
            ),
            WeatherWarningDayModel(
                daySummaries.day3?.image
            )
        )
    }

    /**
     * The same location list is mapped once per date, so each location appears in both today and
     * tomorrow with alerts filtered for that date.
     */
    private fun mapLocations(locations: List<WeatherWarningLocationEntity>?, date: LocalDate) = catchMapperFailures {
        locations.requireNotNull().map { location ->
            mapLocation(location, date).getOrReturn()
        }
    }

    private fun mapLocation(
        location: WeatherWarningLocationEntity,
        date: LocalDate
    ) = catchMapperFailures {
        WeatherWarningLocation(
            location.id.requireNotNull(),
            name = location.name.requireNotNull(),
            alerts = location.alerts.requireNotNull()
                .filter {
                    // Only alerts that start on the requested date are kept here. An alert with no
                    // start time compares null to the date and is dropped.
                    it.starttime?.let { date -> localDateTimeMapper.map(date).getOrReturn().toLocalDate() } == date
                }.map {
                    mapWarning(it).getOrReturn()
                },
            day1 = location.day1?.let { mapLocationDay(it, date).getOrReturn() },
            day2 = location.day2?.let { mapLocationDay(it, date).getOrReturn() },
            day3 = location.day3?.let { mapLocationDay(it, date).getOrReturn() }
        )
    }

    private fun mapLocationDay(
        day: WeatherWarningLocationDayEntity,
        date: LocalDate
    ) = catchMapperFailures {
        WeatherWarningLocationDay(
            day.code,
            day.type, day.color, day.level, day.text, day.typename,
            day.alerts.requireNotNull().filter {
                (it.starttime?.let { date -> localDateTimeMapper.map(date).getOrReturn().toLocalDate() } == date) || (it.endtime?.let { date -> localDateTimeMapper.map(
                    date
                ).getOrReturn().toLocalDate() } == date)
            }.map {
                mapWarning(it).getOrReturn()
            }
        )
    }

    private fun mapWarning(warning: WeatherWarningEntity) = catchMapperFailures {
        WeatherWarning(
            code = warning.code.requireNotNull(),
            icon = iconMapper.map(warning.type.requireNotNull(), warning.color.requireNotNull()),
            startTime = warning.starttime?.let { java.time.LocalDateTime.parse(localDateTimeMapper.map(it).getOrReturn().toString()) }.requireNotNull(),
            endTime = warning.endtime?.let { java.time.LocalDateTime.parse(localDateTimeMapper.map(it).getOrReturn().toString()) }.requireNotNull(),
            text = warning.text.requireNotNull(),
            typeName = warning.typename.requireNotNull()
        )
    }
}
