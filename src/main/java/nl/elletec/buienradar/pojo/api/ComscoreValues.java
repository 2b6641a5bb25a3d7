/*
 * Plain holder of string-valued fields with no logic of its own; the unused warning is suppressed
 * for the whole class.
 */
package nl.elletec.buienradar.pojo.api;

@SuppressWarnings("unused")
public class ComscoreValues {

    public String action;
    public String collections;
    public String site;
    public String station;
    public String season_number;
    public String season_key;
    public String key_type;
    public String temp;
    public String neerslag;
    public String wind;
    public String actueel_text;
    public String actueel_image;
    public String actueel_id;

}
