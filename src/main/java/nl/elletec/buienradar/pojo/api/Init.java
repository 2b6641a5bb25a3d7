/*
 * Groups app settings, radar selector lists and web view entries into one object.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.List;

public class Init {
    public AppData app;
    public RadarOverview radarselector;
    public List<WebViewData> webviews = new ArrayList<>();
}
