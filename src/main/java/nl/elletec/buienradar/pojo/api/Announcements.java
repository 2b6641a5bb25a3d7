package nl.elletec.buienradar.pojo.api;

import nl.elletec.buienradar.pojo.SplitWeatherWarnings;

/**
 * All announcements for the buienradar app
 * Note: they only concern ONE type of warning at a time, if a backend info alert is present, a weather warning warning WON'T be showed!!!
 */
public class Announcements {

    public BackendInfo info;
    public WeatherWarningOverview warnings;

    public SplitWeatherWarnings splittedWarnings;

    public boolean shouldShowBackendInfo() {
        return info != null && info.showteaser;
    }

    /**
     * Backend info takes precedence. A warning shows only when there is no teaser and the warning
     * color is an alarm.
     */
    public boolean shouldShowWeatherWarning() {
        return !shouldShowBackendInfo() && warnings != null && warnings.color != null && warnings.color.isAlarm();
    }
}
