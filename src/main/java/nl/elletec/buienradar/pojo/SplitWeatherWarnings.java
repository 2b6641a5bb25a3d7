/*
 * Pairs today's and tomorrow's SplittedWarningDay. getWarningDayFor returns today's only for
 * TODAY, and tomorrow's for any other value, including null.
 */
package nl.elletec.buienradar.pojo;

public class SplitWeatherWarnings {

	private final SplittedWarningDay todayWarnings;
	private final SplittedWarningDay tomorrowWarnings;

	public SplitWeatherWarnings(SplittedWarningDay today, SplittedWarningDay tomorrow) {
		this.todayWarnings = today;
		this.tomorrowWarnings = tomorrow;
	}

	public SplittedWarningDay getWarningDayFor(WarningDay warningDay) {
		return WarningDay.TODAY == warningDay ? todayWarnings : tomorrowWarnings;
	}

}
