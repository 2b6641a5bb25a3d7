/*
 * Event carrying either graph data or a radar image, together with a date formatter. Each
 * constructor sets at most one of the two payloads and leaves the other null, and the no-argument
 * form leaves all three fields null. hasGraph checks only the graph data, so an event built from a
 * radar image reports false.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.pojo.api.GraphData;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.radartypes.RadarDateFormatter;

public class GraphDataChangedEvent {

    private final GraphData mGraphData;
    private final RadarImage mRadarImage;
    private final RadarDateFormatter mRadarDateFormatter;

    public GraphDataChangedEvent() {
        this.mGraphData = null;
        this.mRadarImage = null;
        this.mRadarDateFormatter = null;
    }

    public GraphDataChangedEvent(GraphData item, RadarDateFormatter radarDateFormatter) {
        this.mGraphData = item;
        this.mRadarDateFormatter = radarDateFormatter;
        this.mRadarImage = null;
    }

    public GraphDataChangedEvent(RadarImage item, RadarDateFormatter radarDateFormatter) {
        this.mRadarImage = item;
        this.mRadarDateFormatter = radarDateFormatter;
        this.mGraphData = null;
    }

    public GraphData getGraphData() {
        return mGraphData;
    }

    public RadarImage getRadarImage() {
        return mRadarImage;
    }

    public boolean hasGraph() {
        return mGraphData != null;
    }

    public RadarDateFormatter getRadarDateFormatter() {
        return mRadarDateFormatter;
    }
}
