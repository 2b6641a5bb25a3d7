/*
 * Turns forecast data entities into domain Forecast.Day and Forecast.Day.Hour objects, each
 * returned inside a CompanionHolder result. mapDay parses the day's date, sunrise and sunset, and
 * copies the plain values. It drops solar intervals and hours that lack a needed timestamp and
 * hands each remaining hour to mapHour. Both methods wrap a successful result in ValueWrapper3,
 * and a ParseException raised in their body becomes ResultCompanion.failure with the exception's
 * cause. The float argument is passed unchanged to every time parser call.
 */
package nl.elletec.buienradar.data.components.forecast.forecast;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection;
import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast;
import nl.elletec.buienradar.domain.models.WeatherIcon;

import unnamed.CollectionUtils2;
import unnamed.CompanionHolder;
import unnamed.EmptyListHolder;
import unnamed.ParseException;
import unnamed.ResultCompanion;
import unnamed.ValueWrapper3;
import unnamed.AnalyticsMapper;
import unnamed.ClientConfig;
import unnamed.DateParser;
import unnamed.FlagValueFactory;
import unnamed.MultiDelegate;
import unnamed.NullChecks;
import unnamed.SuspendRunner;

public final class ForecastMapper {
    /**
     * Used by mapHour to parse both the local and the UTC time of an hour into OffsetTime values.
     */
    public final MultiDelegate timeParser;
    /**
     * Used by mapDay to parse sunrise, sunset and solar interval boundaries into OffsetDateTime
     * values.
     */
    public final DateParser dateTimeParser;
    public final AnalyticsMapper dateParser;
    public final ClientConfig windDirectionParser;
    public final FlagValueFactory iconMapper;

    public ForecastMapper(MultiDelegate multiDelegate, DateParser dateParser, AnalyticsMapper analyticsMapper, ClientConfig clientConfig, FlagValueFactory flagValueFactory) {
        this.timeParser = multiDelegate;
        this.dateTimeParser = dateParser;
        this.dateParser = analyticsMapper;
        this.windDirectionParser = clientConfig;
        this.iconMapper = flagValueFactory;
    }

    /**
     * Maps one hour entity: datetime and datetimeutc are required and are checked before parsing,
     * while every other field may be null and is copied through as null. When mapDay calls it,
     * only hours that already have both timestamps arrive here.
     */
    public final CompanionHolder mapHour(ForecastDataEntity.DayEntity.HourEntity entity, float f) {
        MultiDelegate timeParser = this.timeParser;
        try {
            String datetime = entity.getDatetime();
            NullChecks.checkNotNull(datetime);
            OffsetTime time = (OffsetTime) NullChecks.unwrap(timeParser.parseTime(datetime, f));
            String datetimeutc = entity.getDatetimeutc();
            NullChecks.checkNotNull(datetimeutc);
            OffsetTime time2 = (OffsetTime) NullChecks.unwrap(timeParser.parseTime(datetimeutc, f));
            Float temperature = entity.getTemperature();
            Float feeltemperature = entity.getFeeltemperature();
            Integer beaufort = entity.getBeaufort();
            String winddirection = entity.getWinddirection();
            // Wind direction is parsed only when present, so a missing direction yields a null
            // WindDirection without a parse call.
            WindDirection windDirection = winddirection != null ? ClientConfig.parseWindDirection(winddirection) : null;
            Integer visibility = entity.getVisibility();
            Float windspeedms = entity.getWindspeedms();
            Integer humidity = entity.getHumidity();
            // The icon code is passed without a null check, so FlagValueFactory.toWeatherIcon
            // decides what a missing code becomes.
            WeatherIcon weatherIcon = FlagValueFactory.toWeatherIcon(entity.getIconcode());
            Float precipitationmm = entity.getPrecipitationmm();
            Integer precipitation = entity.getPrecipitation();
            Integer sunpower = entity.getSunpower();
            Double cloudcover = entity.getCloudcover();
            // time and time2 share the OffsetTime type, so swapping them would still compile; keep
            // the local time first and the UTC time second.
            return new ValueWrapper3(new Forecast.Day.Hour(
                    time,
                    time2,
                    temperature,
                    feeltemperature,
                    beaufort,
                    windDirection,
                    visibility,
                    windspeedms,
                    humidity,
                    weatherIcon,
                    precipitationmm,
                    precipitation,
                    sunpower,
                    cloudcover
            ));
        } catch (ParseException e) {
            // A ParseException from any step above becomes a failure result carrying its cause, so
            // callers get a result object instead of an exception.
            return ResultCompanion.failure(e.cause);
        }
    }

    /**
     * Maps one day entity and all its hours. The date is required, while sunrise, sunset, the
     * solar interval list and the hour list are optional. Any ParseException thrown while parsing
     * an interval or unwrapping an hour result ends the whole day with a failure.
     */
    public final CompanionHolder mapDay(ForecastDataEntity.DayEntity entity, float f) {
        try {
            String date = entity.getDate();
            NullChecks.checkNotNull(date);
            LocalDate date2 = (LocalDate) NullChecks.unwrap(AnalyticsMapper.parseDate(date));
            String sunrise = entity.getSunrise();
            // An empty sunrise string is treated like a missing one, so "" gives a null sunrise
            // rather than a parse attempt.
            if (sunrise != null && sunrise.length() == 0) {
                sunrise = null;
            }
            DateParser parser = this.dateTimeParser;
            OffsetDateTime offsetDateTime = sunrise != null ? (OffsetDateTime) NullChecks.unwrap(parser.parse(sunrise, f)) : null;
            String sunset = entity.getSunset();
            // Unlike sunrise, the sunset parse result is taken through SuspendRunner.runSuspend
            // rather than NullChecks.unwrap; a null sunset stays null.
            OffsetDateTime offsetDateTime2 = sunset != null ? (OffsetDateTime) SuspendRunner.runSuspend(parser.parse(sunset, f)) : null;
            Float mintemperature = entity.getMintemperature();
            Float maxtemperature = entity.getMaxtemperature();
            Integer beaufort = entity.getBeaufort();
            String winddirection = entity.getWinddirection();
            WindDirection windDirection = winddirection != null ? ClientConfig.parseWindDirection(winddirection) : null;
            WeatherIcon weatherIcon = FlagValueFactory.toWeatherIcon(entity.getIconcode());
            Float precipitationmm = entity.getPrecipitationmm();
            Integer precipitation = entity.getPrecipitation();
            Float snowheight = entity.getSnowheight();
            List<ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity> sunniesthours = entity.getSunniesthours();
            // A null list is replaced by the shared empty list, so the loops below run zero times
            // and the day gets an empty interval list instead of null.
            if (sunniesthours == null) {
                sunniesthours = EmptyListHolder.EMPTY;
            }
            // only intervals with both a start and an end time are mapped
            ArrayList<ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity> validSolarEnergies = new ArrayList();
            Iterator iterator = ((Iterable) sunniesthours).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity solarEnergyIntervalEntity = (ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity) next;
                if (solarEnergyIntervalEntity.getEndTime() != null) {
                    if (solarEnergyIntervalEntity.getStartTime() != null) {
                        validSolarEnergies.add(solarEnergyIntervalEntity);
                    }
                }
            }
            // Second pass: each kept interval is parsed, and the earlier filter ensures the
            // checkNotNull calls on start and end pass.
            ArrayList<Forecast.Day.SolarEnergyInterval> solarEnergies = new ArrayList(CollectionUtils2.sizeOrDefault(validSolarEnergies, 10));
            Iterator iterator2 = validSolarEnergies.iterator();
            while (iterator2.hasNext()) {
                ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity it = (ForecastDataEntity.DayEntity.SolarEnergyIntervalEntity) iterator2.next();

                String startTime = it.getStartTime();
                NullChecks.checkNotNull(startTime);
                OffsetDateTime time2 = (OffsetDateTime) NullChecks.unwrap(parser.parse(startTime, f));
                String endTime = it.getEndTime();
                NullChecks.checkNotNull(endTime);
                OffsetDateTime associationOffsetDateTime = (OffsetDateTime) NullChecks.unwrap(parser.parse(endTime, f));
                solarEnergies.add(new Forecast.Day.SolarEnergyInterval(
                        time2,
                        associationOffsetDateTime
                ));
            }
            // Same null-to-empty rule as for the intervals: a missing hour list yields a day with
            // an empty hour list.
            List<ForecastDataEntity.DayEntity.HourEntity> hours = entity.getHours();
            if (hours == null) {
                hours = EmptyListHolder.EMPTY;
            }
            // only hours with both a local and a UTC time are mapped
            ArrayList<ForecastDataEntity.DayEntity.HourEntity> validForecastHours = new ArrayList();
            Iterator iterator3 = ((Iterable) hours).iterator();
            while (iterator3.hasNext()) {
                Object next = iterator3.next();
                ForecastDataEntity.DayEntity.HourEntity it = (ForecastDataEntity.DayEntity.HourEntity) next;
                if (it.getDatetime() != null) {
                    if (it.getDatetimeutc() != null) {
                        validForecastHours.add(it);
                    }
                }
            }
            // Example: with three hour entities where one lacks datetimeutc, the filter keeps two,
            // and this list ends with two Hour objects in input order.
            ArrayList<Forecast.Day.Hour> hourList = new ArrayList(CollectionUtils2.sizeOrDefault(validForecastHours, 10));
            Iterator iterator4 = validForecastHours.iterator();
            while (iterator4.hasNext()) {
                ForecastDataEntity.DayEntity.HourEntity itx = (ForecastDataEntity.DayEntity.HourEntity) iterator4.next();

                // Each hour is mapped with the same float argument as the day, and the result is
                // unwrapped before it is added.
                CompanionHolder mapHour = mapHour((ForecastDataEntity.DayEntity.HourEntity) itx, f);
                Forecast.Day.Hour hour = (Forecast.Day.Hour) NullChecks.unwrap(mapHour);
                hourList.add(hour);
            }
            // Both lists are non-null here, possibly empty, because null inputs were replaced by
            // the empty list above.
            return new ValueWrapper3(new Forecast.Day(
                    date2,
                    offsetDateTime,
                    offsetDateTime2,
                    mintemperature,
                    maxtemperature,
                    beaufort,
                    windDirection,
                    weatherIcon,
                    precipitationmm,
                    precipitation,
                    snowheight,
                    solarEnergies,
                    hourList
            ));
        } catch (ParseException e) {
            // Same failure conversion as in mapHour: the ParseException's cause becomes the
            // failure value.
            return ResultCompanion.failure(e.cause);
        }
    }
}
