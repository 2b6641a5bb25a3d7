/*
 * One day's share of the weather warnings: the day, its highest level, the overview shared with
 * the other day, the provinces with warnings that day, and the highest level per warning type.
 */
package nl.elletec.buienradar.pojo;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;

public class SplittedWarningDay {

	public final WarningDay warningDay;
	public final WarningLevel highestWarningLevel;
	public final WeatherWarningOverview warningOverview;
	public final List<WarningProvince> provinces;
	/**
	 * Entry set of the per-type map built in splitWeatherWarnings; each type appears once with its
	 * highest level.
	 */
	public final Set<Map.Entry<WarningType, WarningLevel>> allWarnings;

	public SplittedWarningDay(WarningDay warningDay, WarningLevel highestWarningLevelToday, WeatherWarningOverview warningOverview, List<WarningProvince> provinces, Set<Map.Entry<WarningType, WarningLevel>> allWarnings) {
		this.warningDay = warningDay;
		this.highestWarningLevel = highestWarningLevelToday;
		this.warningOverview = warningOverview;
		this.provinces = provinces;
		this.allWarnings = allWarnings;
	}

	@Nullable
	public WarningProvince getWarningsForProvince(String foadCode) {
		for (WarningProvince provinceWarning: provinces) {
			if (provinceWarning.province.equals(foadCode)) {
				return provinceWarning;
			}
		}
		return null;
	}

}
