/*
 * Plain data holder for one weather report; the two list fields start as empty lists rather than
 * null, so they can be iterated before anything is added.
 */
package nl.elletec.buienradar.pojo.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherReport {
    public String title;
    public String description;
    public String guid;
    public String link;
    public String body;
    public String creator;
    public String creatorimage;
    public String creatorsummary;
    public Date pubdate;
    public List<String> category = new ArrayList<String>();
    public List<String> paragraphs = new ArrayList<String>();
}
