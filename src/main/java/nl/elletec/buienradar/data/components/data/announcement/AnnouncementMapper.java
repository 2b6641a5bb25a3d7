/*
 * Converts raw weather-warning and announcement entities into domain objects, returning each as a
 * CompanionHolder that is either a ValueWrapper3 holding the value or a Failure2 holding an error.
 * The warning path nests: mapOverviewTeaser calls mapOverviewWithColor, which calls mapOverview,
 * which builds location lists through mapLocations, mapLocation, mapLocationDay and mapAlert, plus
 * optional day summaries through mapDaySummaries. Each method catches a ParseException raised in
 * its body and returns ResultCompanion.failure with its error, so errors travel upward as results
 * rather than escaping. mapBackendInfo is a separate entry point for backend info announcements.
 * The fields are set once in the constructor and never changed.
 */
package nl.elletec.buienradar.data.components.data.announcement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsMapper;
import unnamed.Announcement;
import unnamed.AnnouncementBodyType;
import unnamed.AnnouncementContent;
import unnamed.CollectionUtils2;
import unnamed.ColorMapper;
import unnamed.CompanionHolder;
import unnamed.Failure2;
import unnamed.FirebaseTrackerUtils;
import unnamed.MultiTypeHandler;
import unnamed.NullChecks;
import unnamed.ObjectsUtil;
import unnamed.ParseException;
import unnamed.ResultCompanion;
import unnamed.SuspendRunner;
import unnamed.UnexpectedStateException;
import unnamed.ValueWrapper3;
import unnamed.WarningStyle;
import unnamed.WeatherWarning;
import unnamed.WeatherWarningBody;
import unnamed.WeatherWarningDaySummaries;
import unnamed.WeatherWarningDaySummary;
import unnamed.WeatherWarningIcon;
import unnamed.WeatherWarningLocation;
import unnamed.WeatherWarningLocationDay;
import unnamed.WeatherWarningOverviewType;

public final class AnnouncementMapper {
    public final ColorMapper colorMapper;
    public final AnalyticsMapper dateParser;
    public final FirebaseTrackerUtils dateTimeParser;
    /**
     * mapAlert asks this resolver to turn an alert's type and color together into its
     * WeatherWarningIcon.
     */
    public final MultiTypeHandler warningLevelResolver;

    public AnnouncementMapper(ColorMapper colorMapper, AnalyticsMapper dateParser, FirebaseTrackerUtils dateTimeParser, MultiTypeHandler warningLevelResolver) {
        this.colorMapper = colorMapper;
        this.dateParser = dateParser;
        this.dateTimeParser = dateTimeParser;
        this.warningLevelResolver = warningLevelResolver;
    }

    /**
     * Builds the dated body with mapOverview and pairs it with the warning style derived from the
     * entity's color; a color that ColorMapper maps to a null style produces a failure holding a
     * NullPointerException, so no overview is built without a style.
     */
    public final CompanionHolder mapOverviewWithColor(AnnouncementsEntity.WeatherWarningOverviewEntity weatherWarningOverviewEntity) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            WeatherWarningBody weatherWarningBody = (WeatherWarningBody) SuspendRunner.getOrThrow(mapOverview(weatherWarningOverviewEntity));
            String color = weatherWarningOverviewEntity.getColor();
            WarningStyle warningStyle = ColorMapper.toWarningStyle(color);
            if (warningStyle == null) {
                throw new ParseException(new NullPointerException());
            }
            WeatherWarningOverviewType weatherWarningOverviewType = new WeatherWarningOverviewType(weatherWarningBody, warningStyle);
            companion.getClass();
            return new ValueWrapper3(weatherWarningOverviewType);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Top of the warning chain: the colored overview from mapOverviewWithColor is used as the
     * announcement content, and the teaser text is required, so an entity without a teaser yields
     * a failure even when everything else maps.
     */
    public final CompanionHolder mapOverviewTeaser(AnnouncementsEntity.WeatherWarningOverviewEntity weatherWarningOverviewEntity) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            AnnouncementContent announcementContent = (AnnouncementContent) SuspendRunner.getOrThrow(mapOverviewWithColor(weatherWarningOverviewEntity));
            String teasertext = weatherWarningOverviewEntity.getTeasertext();
            if (teasertext == null) {
                throw new ParseException(new NullPointerException());
            }
            Announcement announcement = new Announcement(announcementContent, teasertext);
            companion.getClass();
            return new ValueWrapper3(announcement);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Maps the same locations list twice with different dates: if the timestamp parses to day D,
     * the first list keeps alerts for D and the second for D+1. Timestamp, title and summary go
     * through NullChecks before use, while day summaries are optional and stay null when the
     * entity has none.
     */
    public final CompanionHolder mapOverview(AnnouncementsEntity.WeatherWarningOverviewEntity weatherWarningOverviewEntity) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            String timestamp = weatherWarningOverviewEntity.getTimestamp();
            NullChecks.checkNotNull(timestamp);
            LocalDate localDate = (LocalDate) NullChecks.unwrap(AnalyticsMapper.parseTimestamp(timestamp));
            // LocalDate handles month and year rollover, so a timestamp on the last day of a month
            // gives the first day of the next month for the second list.
            LocalDate plusDays = localDate.plusDays(1L);
            String title = weatherWarningOverviewEntity.getTitle();
            NullChecks.checkNotNull(title);
            String summary = weatherWarningOverviewEntity.getSummary();
            NullChecks.checkNotNull(summary);
            List list = (List) NullChecks.unwrap(mapLocations(weatherWarningOverviewEntity.getLocations(), localDate));
            List list2 = (List) NullChecks.unwrap(mapLocations(weatherWarningOverviewEntity.getLocations(), plusDays));
            WeatherWarningDaySummariesEntity daySummaries = weatherWarningOverviewEntity.getDaySummaries();
            WeatherWarningDaySummaries weatherWarningDaySummaries = daySummaries != null ? (WeatherWarningDaySummaries) NullChecks.unwrap(mapDaySummaries(daySummaries)) : null;
            WeatherWarningBody weatherWarningBody = new WeatherWarningBody(localDate, title, summary, list, list2, weatherWarningDaySummaries);
            companion.getClass();
            return new ValueWrapper3(weatherWarningBody);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * A null list gives a failure wrapping a NullPointerException, and an empty list gives a
     * successful empty list. Locations are mapped in order and the first Failure2 ends the loop,
     * its error becoming this method's failure, so no partial list is ever returned.
     */
    public final CompanionHolder mapLocations(List list, LocalDate localDate) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            if (list == null) {
                throw new ParseException(new NullPointerException());
            }
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionUtils2.estimateSize(iterable, 10));
            for (WeatherWarningLocationEntity weatherWarningLocationEntity : (Iterable<WeatherWarningLocationEntity>) iterable) {
                CompanionHolder mapLocation = mapLocation(weatherWarningLocationEntity, localDate);
                if (mapLocation instanceof Failure2) {
                    throw new ParseException(((Failure2) mapLocation).error);
                }
                // A result that is neither Failure2 nor ValueWrapper3 is treated as an impossible
                // state instead of being skipped.
                if (!(mapLocation instanceof ValueWrapper3)) {
                    throw new UnexpectedStateException(10);
                }
                // Successful locations are collected in the same order as the source list.
                arrayList.add((WeatherWarningLocation) ((ValueWrapper3) mapLocation).value);
            }
            companion.getClass();
            return new ValueWrapper3(arrayList);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Id, name and alerts pass through NullChecks before use. An alert with no start time leaves
     * startDate null, so it cannot match the requested date and is left out of this location's own
     * alert list.
     */
    public final CompanionHolder mapLocation(WeatherWarningLocationEntity weatherWarningLocationEntity, LocalDate localDate) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            String id = weatherWarningLocationEntity.getId();
            NullChecks.checkNotNull(id);
            String name = weatherWarningLocationEntity.getName();
            NullChecks.checkNotNull(name);
            List<WeatherWarningEntity> alerts = weatherWarningLocationEntity.getAlerts();
            NullChecks.checkNotNull(alerts);
            // Only the alerts that start on the given date
            ArrayList alertsForDate = new ArrayList();
            for (WeatherWarningEntity weatherWarningEntity : alerts) {
                String starttime = weatherWarningEntity.getStarttime();
                LocalDate startDate = null;
                if (starttime != null) {
                    startDate = ((LocalDateTime) NullChecks.unwrap(FirebaseTrackerUtils.parseDateTime(starttime))).toLocalDate();
                }
                // toLocalDate drops the time of day before comparing, so an alert starting at
                // 23:59 still counts for that day while one starting at 00:00 the next day does
                // not.
                if (ObjectsUtil.areEqual(startDate, localDate)) {
                    alertsForDate.add(weatherWarningEntity);
                }
            }
            ArrayList arrayList = new ArrayList(CollectionUtils2.estimateSize(alertsForDate, 10));
            Iterator it = alertsForDate.iterator();
            while (it.hasNext()) {
                arrayList.add((WeatherWarning) NullChecks.unwrap(mapAlert((WeatherWarningEntity) it.next())));
            }
            // All three optional day entries are filtered with the same localDate the caller
            // passed in, and each stays null when the entity has no such day.
            WeatherWarningLocationDayEntity day1 = weatherWarningLocationEntity.getDay1();
            WeatherWarningLocationDay weatherWarningLocationDay;
            if (day1 != null) {
                weatherWarningLocationDay = (WeatherWarningLocationDay) NullChecks.unwrap(mapLocationDay(day1, localDate));
            } else {
                weatherWarningLocationDay = null;
            }
            WeatherWarningLocationDayEntity day2 = weatherWarningLocationEntity.getDay2();
            WeatherWarningLocationDay weatherWarningLocationDay2;
            if (day2 != null) {
                weatherWarningLocationDay2 = (WeatherWarningLocationDay) NullChecks.unwrap(mapLocationDay(day2, localDate));
            } else {
                weatherWarningLocationDay2 = null;
            }
            WeatherWarningLocationDayEntity day3 = weatherWarningLocationEntity.getDay3();
            WeatherWarningLocationDay weatherWarningLocationDay3;
            if (day3 != null) {
                weatherWarningLocationDay3 = (WeatherWarningLocationDay) NullChecks.unwrap(mapLocationDay(day3, localDate));
            } else {
                weatherWarningLocationDay3 = null;
            }
            WeatherWarningLocation weatherWarningLocation = new WeatherWarningLocation(id, name, arrayList, weatherWarningLocationDay, weatherWarningLocationDay2, weatherWarningLocationDay3);
            companion.getClass();
            return new ValueWrapper3(weatherWarningLocation);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Code, type, color, level, text and typename are copied as they are and may be null; only the
     * alerts list is checked before filtering.
     */
    public final CompanionHolder mapLocationDay(WeatherWarningLocationDayEntity weatherWarningLocationDayEntity, LocalDate localDate) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            String code = weatherWarningLocationDayEntity.getCode();
            String type = weatherWarningLocationDayEntity.getType();
            String color = weatherWarningLocationDayEntity.getColor();
            Integer level = weatherWarningLocationDayEntity.getLevel();
            String text = weatherWarningLocationDayEntity.getText();
            String typename = weatherWarningLocationDayEntity.getTypename();
            List<WeatherWarningEntity> alerts = weatherWarningLocationDayEntity.getAlerts();
            NullChecks.checkNotNull(alerts);
            // Only the alerts that start or end on the given date
            ArrayList collection = new ArrayList();
            for (WeatherWarningEntity weatherWarningEntity : alerts) {
                String starttime = weatherWarningEntity.getStarttime();
                LocalDate localDate2 = null;
                if (starttime != null) {
                    localDate2 = ((LocalDateTime) NullChecks.unwrap(FirebaseTrackerUtils.parseDateTime(starttime))).toLocalDate();
                }
                // The start date is compared first and the end time is parsed only when the start
                // does not match. For day D, an alert from 22:00 on D-1 to 06:00 on D is kept
                // through its end date, while one running from D-1 to D+1 is dropped because
                // neither its start nor its end falls on D.
                if (!ObjectsUtil.areEqual(localDate2, localDate)) {
                    String endtime = weatherWarningEntity.getEndtime();
                    LocalDate localDate3 = null;
                    if (endtime != null) {
                        localDate3 = ((LocalDateTime) NullChecks.unwrap(FirebaseTrackerUtils.parseDateTime(endtime))).toLocalDate();
                    }
                    if (!ObjectsUtil.areEqual(localDate3, localDate)) {
                        continue;
                    }
                }
                collection.add(weatherWarningEntity);
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.estimateSize(collection, 10));
            Iterator it2 = collection.iterator();
            while (it2.hasNext()) {
                // Each kept alert is mapped by mapAlert and unwrapped in order, so the mapped list
                // follows the filtered source order.
                arrayList2.add((WeatherWarning) NullChecks.unwrap(mapAlert((WeatherWarningEntity) it2.next())));
            }
            WeatherWarningLocationDay weatherWarningLocationDay = new WeatherWarningLocationDay(code, type, color, level, text, typename, arrayList2);
            companion.getClass();
            return new ValueWrapper3(weatherWarningLocationDay);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Code, type, color, text, typename and both parsed times go through NullChecks.checkNotNull
     * before the WeatherWarning is built; a missing start or end time leaves its LocalDateTime
     * null, which that check then sees. The icon needs type and color together, so both are
     * checked before the resolver is called.
     */
    public final CompanionHolder mapAlert(WeatherWarningEntity weatherWarningEntity) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            String code = weatherWarningEntity.getCode();
            NullChecks.checkNotNull(code);
            MultiTypeHandler multiTypeHandler = this.warningLevelResolver;
            String type = weatherWarningEntity.getType();
            NullChecks.checkNotNull(type);
            String color = weatherWarningEntity.getColor();
            NullChecks.checkNotNull(color);
            WeatherWarningIcon weatherWarningIcon = multiTypeHandler.toWeatherCode(type, color);
            String starttime = weatherWarningEntity.getStarttime();
            LocalDateTime localDateTime = null;
            if (starttime != null) {
                localDateTime = (LocalDateTime) NullChecks.unwrap(FirebaseTrackerUtils.parseDateTime(starttime));
            }
            NullChecks.checkNotNull(localDateTime);
            String endtime = weatherWarningEntity.getEndtime();
            LocalDateTime localDateTime2 = null;
            if (endtime != null) {
                localDateTime2 = (LocalDateTime) NullChecks.unwrap(FirebaseTrackerUtils.parseDateTime(endtime));
            }
            NullChecks.checkNotNull(localDateTime2);
            String text = weatherWarningEntity.getText();
            NullChecks.checkNotNull(text);
            String typename = weatherWarningEntity.getTypename();
            NullChecks.checkNotNull(typename);
            WeatherWarning weatherWarning = new WeatherWarning(code, weatherWarningIcon, localDateTime, localDateTime2, text, typename);
            companion.getClass();
            return new ValueWrapper3(weatherWarning);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * Always produces three summaries in day order; a missing day entry gives a summary whose
     * image is null instead of dropping the slot, so positions one to three stay aligned with the
     * days.
     */
    public static CompanionHolder mapDaySummaries(WeatherWarningDaySummariesEntity weatherWarningDaySummariesEntity) {
        try {
            if (false) {
                throw (ParseException) null;
            }
            ResultCompanion companion = CompanionHolder.Companion;
            WeatherWarningDaySummariesDayEntity day1 = weatherWarningDaySummariesEntity.getDay1();
            WeatherWarningDaySummariesDayEntity day2 = weatherWarningDaySummariesEntity.getDay2();
            WeatherWarningDaySummariesDayEntity day3 = weatherWarningDaySummariesEntity.getDay3();
            WeatherWarningDaySummaries weatherWarningDaySummaries = new WeatherWarningDaySummaries(
                    new WeatherWarningDaySummary(day1 != null ? day1.getImage() : null),
                    new WeatherWarningDaySummary(day2 != null ? day2.getImage() : null),
                    new WeatherWarningDaySummary(day3 != null ? day3.getImage() : null));
            companion.getClass();
            return new ValueWrapper3(weatherWarningDaySummaries);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }

    /**
     * The body is optional: without it the announcement carries a null body type. When a body is
     * present, a missing showteaser flag counts as false. The teaser text is required, and a
     * missing one yields a failure wrapping a NullPointerException.
     */
    public static CompanionHolder mapBackendInfo(AnnouncementsEntity.BackendInfoEntity backendInfoEntity) {
        try {
            ResultCompanion companion = CompanionHolder.Companion;
            String body = backendInfoEntity.getBody();
            AnnouncementBodyType announcementBodyType = null;
            if (body != null) {
                Boolean showteaser = backendInfoEntity.getShowteaser();
                announcementBodyType = new AnnouncementBodyType(body, showteaser != null ? showteaser.booleanValue() : false);
            }
            String teasertext = backendInfoEntity.getTeasertext();
            if (teasertext == null) {
                throw new ParseException(new NullPointerException());
            }
            Announcement announcement = new Announcement(announcementBodyType, teasertext);
            companion.getClass();
            return new ValueWrapper3(announcement);
        } catch (ParseException e) {
            return ResultCompanion.failure(e.error);
        }
    }
}
