/*
 * Holds two string arrays, one local and one for Europe, with no logic.
 */
package nl.elletec.buienradar.pojo.api;

public class RadarOverview {

    public String[] local;
    public String[] europe;
}
