/*
 * Holds data for a graph: colour, radius, coordinates, empty-state text, a time offset, Border
 * ranges and Forecast points.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class GraphData {

    public String color;
    public String radius;
    public Float lat;
    public Float lon;
    public String emptytext;
    public Float timeOffset;
    public List<Border> borders = new ArrayList<>();
    public List<Forecast> forecasts = new ArrayList<>();

}
