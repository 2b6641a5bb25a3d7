/*
 * Holds traffic totals with their trends, plus three TrafficItem lists for top jams, all jams and
 * speed controls, each empty by default.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class Traffic {

    public Integer totalJams;
    public Integer totalJamsTrend;
    public Integer totalLength;
    public Integer totalLengthTrend;
    public Integer totalSpeedcontrols;

    public List<TrafficItem> top3Jams = new ArrayList<>();
    public List<TrafficItem> jams = new ArrayList<>();
    public List<TrafficItem> speedcontrols = new ArrayList<>();
}
