/*
 * Plain data holder for one weather station, its location details and its latest readings; nearly
 * every reading is a string, and only the timestamp and snow height are typed.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.Date;

public class WeatherStation {
    public String id;
    public String name;
    public String stationname;
    public String regio;
    public String weatherstationid;

    public Date timestamp;
    public String temperature;
    public String groundtemperature;
    public String feeltemperature;
    public String windgusts;
    /**
     * The three wind fields start as empty strings, while every other reading stays null until it
     * is assigned.
     */
    public String winddirection = "";
    public String windspeed = "";
    public String windspeedBft = "";
    public String humidity;
    public String precipitation;
    public String sunpower;
    public String airpressure;
    public String visibility;
    public Double snowheight;
    public String iconcode;

    public String asciiname;
    public String countrycode;
    public String weatherstationdistance;
    public String altitude;

    public String country;
    public String continent;
}
