/*
 * Normalises the weather-warning overview inside Announcements after loading, then derives a
 * per-day split of its warnings. postProcess strips triple newlines from the summary, moves
 * locations without alerts into greenLocation, inserts an empty placeholder at index 0 of
 * locations, and then passes the mutated overview to splitWeatherWarnings. splitWeatherWarnings
 * sorts each location's alerts into today or tomorrow relative to the overview timestamp. It
 * tracks the highest level per day and per warning type. The result is stored on
 * item.splittedWarnings; when item.warnings is null nothing changes.
 */
package nl.elletec.buienradar.net.processors;

import android.util.Pair;

import com.valraro.tfnetworkutils.postprocessor.PostProcessor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nl.elletec.buienradar.pojo.SplitWeatherWarnings;
import nl.elletec.buienradar.pojo.SplittedWarningDay;
import nl.elletec.buienradar.pojo.WarningDay;
import nl.elletec.buienradar.pojo.WarningProvince;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.pojo.api.WeatherWarning;
import nl.elletec.buienradar.pojo.api.WeatherWarningLocation;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;
import nl.elletec.buienradar.utilities.TimeUtils;

import timber.log.Timber;

public class AnnouncementPostProcessor implements PostProcessor<Announcements> {

	@Override
	public void postProcess(Announcements item) {
		WeatherWarningOverview overview = item.warnings;
		if (overview != null) {
			if (overview.summary != null) // cleanup summary text
				overview.summary = overview.summary.replace("\n\n\n", "");
			if (overview.locations == null) // no locations, so add empty replacement list
				overview.locations = new ArrayList<>();

			// move all locations without alerts to the green list
			List<WeatherWarningLocation> greenLocs = new ArrayList<>();
			// Removal goes through the iterator so entries can be dropped during the scan without
			// a ConcurrentModificationException.
			Iterator<WeatherWarningLocation> locIt = overview.locations.iterator();
			while (locIt.hasNext()) {
				WeatherWarningLocation loc = locIt.next();
				if (loc.alerts == null || loc.alerts.isEmpty()) {
					greenLocs.add(loc);
					locIt.remove();
				}
			}

			// greenLocation keeps the alert-free locations in their original order, while
			// locations now holds only locations with at least one alert.
			overview.greenLocation = greenLocs;

			// add empty placeholder location at the top
			overview.locations.add(0, new WeatherWarningLocation());

			// split warnings today/tomorrow
			item.splittedWarnings = splitWeatherWarnings(overview);
		}
	}

	/**
	 * Parse timestamp from overview and split WeatherWarningLocations into a list specified for today and tomorrow.
	 */
	public static SplitWeatherWarnings splitWeatherWarnings(final WeatherWarningOverview warnings) {
		// A null refDate makes every alert skipped below, so both days end up with no provinces
		// and a GREEN level.
		Date refDate = TimeUtils.parseStringToDate(warnings.timestamp, "yyyy-MM-dd'T'HH:mm:ss");
		List<WarningProvince> todayList = new ArrayList<>();
		List<WarningProvince> tomorrowList = new ArrayList<>();
		// For each warning type these maps keep the highest level seen across all locations on
		// that day; their entry sets become allWarnings.
		Map<WarningType, WarningLevel> mapToday = new HashMap<>();
		Map<WarningType, WarningLevel> mapTomorrow = new HashMap<>();
		// Day-wide highest level; it starts at GREEN and only rises through isHigherThan.
		WarningLevel todayWarnLevel = WarningLevel.GREEN;
		WarningLevel tomWarnLevel = WarningLevel.GREEN;
		for (WeatherWarningLocation location : warnings.locations) {
			if (location.id == null || location.name == null) {
				// skip locations without id or name
				continue;
			}
			List<WeatherWarning> warningsForToday = new ArrayList<>();
			List<WeatherWarning> warningsForTomorrow = new ArrayList<>();
			// Distinct level/type pairs for this location, in first-seen order; Pair equality
			// compares both members. Example: today's alerts (A, wind), (A, wind), (B, rain) give
			// [(A, wind), (B, rain)].
			List<Pair<WarningLevel, WarningType>> shownAlertPairToday = new ArrayList<>();
			List<Pair<WarningLevel, WarningType>> shownAlertPairTomorrow = new ArrayList<>();

			for (WeatherWarning weatherWarning : location.alerts) {
				Pair<WarningLevel, WarningType> newPair = new Pair<>(weatherWarning.color, weatherWarning.type);
				if (refDate == null || weatherWarning.starttime == null) {
					Timber.d("Invalid date for WeatherWarning, skipping...");
					continue;
				}
				// Alerts matching neither offset 0 nor offset 1 fall through both branches and are
				// dropped.
				if (TimeUtils.isDaysFrom(weatherWarning.starttime, refDate, 0)) {
					if (weatherWarning.color.isHigherThan(todayWarnLevel)) {
						todayWarnLevel = weatherWarning.color;
					}
					warningsForToday.add(weatherWarning);
					addToMap(mapToday, weatherWarning.color, weatherWarning.type);
					if (!shownAlertPairToday.contains(newPair))
						shownAlertPairToday.add(newPair);
				} else if (TimeUtils.isDaysFrom(weatherWarning.starttime, refDate, 1)) {
					if (weatherWarning.color.isHigherThan(tomWarnLevel)) {
						tomWarnLevel = weatherWarning.color;
					}
					warningsForTomorrow.add(weatherWarning);
					addToMap(mapTomorrow, weatherWarning.color, weatherWarning.type);
					if (!shownAlertPairTomorrow.contains(newPair))
						shownAlertPairTomorrow.add(newPair);
				}
			}

			// A location becomes a province for a day only if at least one of its alerts landed on
			// that day.
			if (!warningsForToday.isEmpty()) {
				todayList.add(new WarningProvince(location.id, location.name, shownAlertPairToday, warningsForToday));
			}
			if (!warningsForTomorrow.isEmpty()) {
				tomorrowList.add(new WarningProvince(location.id, location.name, shownAlertPairTomorrow, warningsForTomorrow));
			}
		}
		// Both days reference the same overview object, so later changes to it show in both.
		return new SplitWeatherWarnings(new SplittedWarningDay(WarningDay.TODAY, todayWarnLevel, warnings, todayList, mapToday.entrySet()),
				new SplittedWarningDay(WarningDay.TOMORROW, tomWarnLevel, warnings, tomorrowList, mapTomorrow.entrySet()));
	}

	/**
	 * Keeps the highest level per type. Example: levels A then B for wind, with B.isHigherThan(A),
	 * store B, and a later A for wind leaves B in place.
	 */
	private static void addToMap(Map<WarningType, WarningLevel> map, WarningLevel warningLevel, WarningType warningType) {
		if (!map.containsKey(warningType)) {
			map.put(warningType, warningLevel);
		} else {
			if (warningLevel.isHigherThan(map.get(warningType))) {
				map.put(warningType, warningLevel);
			}
		}
	}
}
