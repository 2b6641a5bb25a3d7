/*
 * Holds radar image metadata: timestamps, extension, type, still and sprite strings, pixel size, a
 * time offset, and frames that each pair a timestamp with a URL.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class RadarImage {

    public String timestamp;
    public String ext;
    public String imagetype;
    public String stilltimestamp;
    public String still;
    public String sprite;
    public int height;
    public int width;
    public float timeOffset;
    public List<RadarFrame> times = new ArrayList<>();

    public class RadarFrame {

        public String timestamp;
        public String url;
    }
}
