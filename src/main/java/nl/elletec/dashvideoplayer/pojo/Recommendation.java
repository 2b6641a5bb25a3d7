/*
 * Plain data holder whose constructor fills four text fields; uuid, duration, day and time stay
 * null until something assigns them directly.
 */
package nl.elletec.dashvideoplayer.pojo;

public class Recommendation {

    public String uuid, coverurl, title, subtitle, description, duration, day, time;

    public Recommendation(String coverurl, String title, String subtitle, String description) {
        this.coverurl = coverurl;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

}
