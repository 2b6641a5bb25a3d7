/*
 * Warnings for one location on one day, as built by splitWeatherWarnings. It holds the location id
 * and name, the distinct level/type pairs in first-seen order, and every warning of that day.
 */
package nl.elletec.buienradar.pojo;

import android.util.Pair;

import java.util.List;

import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.pojo.api.WeatherWarning;

public class WarningProvince {

	public final String province;
	public final String provinceName;
	/**
	 * Filled from the shownAlertPair constructor argument; each pair has the level first and the
	 * type second.
	 */
	public final List<Pair<WarningLevel, WarningType>> warningSummaryIcons;
	public final List<WeatherWarning> warnings;

	public WarningProvince(String province, String provinceName, List<Pair<WarningLevel, WarningType>> shownAlertPair, List<WeatherWarning> warnings) {
		this.province = province;
		this.provinceName = provinceName;
		this.warningSummaryIcons = shownAlertPair;
		this.warnings = warnings;
	}

}
