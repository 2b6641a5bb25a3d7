/*
 * Top-level warning summary: an overall colour and level, texts, and two location lists; neither
 * list is initialised, so either may be null.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.List;

public class WeatherWarningOverview {
    public String timestamp;
    public WarningLevel color;
    public Integer level;

    public String title;
    public String teasertext;
    public String summary;

    public List<WeatherWarningLocation> locations;
    public List<WeatherWarningLocation> greenLocation;

}
