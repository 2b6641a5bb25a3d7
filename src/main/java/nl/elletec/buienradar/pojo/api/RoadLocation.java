/*
 * Describes a road position; Gson's SerializedName maps snake_case JSON keys such as road_type
 * onto the camelCase fields.
 */
package nl.elletec.buienradar.pojo.api;

import com.google.gson.annotations.SerializedName;

public class RoadLocation {

    public String name;
    public int number;
    @SerializedName("road_type")
    public String roadType;
    @SerializedName("hmp_from")
    public Float hmpFrom;
    @SerializedName("hmp_to")
    public Float hmpTo;
    @SerializedName("road_name")
    public String roadName;
    public String side;
}
