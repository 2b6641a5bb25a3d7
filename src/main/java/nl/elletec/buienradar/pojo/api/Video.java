/*
 * Holds a video's text fields, or, through createAd, a placeholder ad entry whose only values are
 * the ad flag and its position index.
 */
package nl.elletec.buienradar.pojo.api;

public class Video {

    public String timestamp;
    public String synopsis;
    public String image;
    public String title;
    public String uuid;
    public boolean isAd;
    public int adPosition;

    public static Video createAd(final int index) {
        final Video ad = new Video();
        ad.isAd = true;
        ad.adPosition = index;
        return ad;
    }
}
