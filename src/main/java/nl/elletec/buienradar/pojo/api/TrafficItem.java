/*
 * Describes one traffic item with its area, endpoints, cause, delay, speed, length, trends and a
 * RoadLocation. Gson's SerializedName ties each snake_case JSON key to its camelCase field, so a
 * field can be renamed without breaking its mapping.
 */
package nl.elletec.buienradar.pojo.api;

import com.google.gson.annotations.SerializedName;

public class TrafficItem {

    @SerializedName("area_detail")
    public String areaDetail;
    public String from;
    public String to;
    public String type;
    public String reason;
    public String description;
    @SerializedName("total_delay")
    public Float totalDelay;
    @SerializedName("total_avg_speed")
    public Float totalAverageSpeed;
    @SerializedName("total_delay_trend")
    public Integer totalDelayTrend;
    @SerializedName("total_length")
    public Float totalLength;
    @SerializedName("total_length_trend")
    public Integer totalLengthTrend;
    @SerializedName("road_location")
    public RoadLocation roadLocation;

}
