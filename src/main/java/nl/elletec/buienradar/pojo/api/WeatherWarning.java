/*
 * Holds one weather warning for a time window, typed by WarningType and coloured by WarningLevel,
 * next to the raw type name and level.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.Date;

public class WeatherWarning {
    public WarningType type;
    public String typename;
    public WarningLevel color;
    public Integer level;
    public String code;
    public String text;
    public Date starttime;
    public Date endtime;
}
