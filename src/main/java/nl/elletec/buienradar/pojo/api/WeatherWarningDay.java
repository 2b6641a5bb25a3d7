/*
 * Holds one day's warning summary: type, colour, level, text and code, with no start or end time.
 */
package nl.elletec.buienradar.pojo.api;

public class WeatherWarningDay {
    public WarningType type;
    public String typename;
    public WarningLevel color;
    public Integer level;
    public String text;
    public String code;
}
