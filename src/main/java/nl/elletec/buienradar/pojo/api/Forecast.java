/*
 * Holds one forecast point: a precipitation amount, an integer value and a datetime string.
 */
package nl.elletec.buienradar.pojo.api;

public class Forecast {

    public Float precipitation;
    public Integer value;
    public String datetime;
}
