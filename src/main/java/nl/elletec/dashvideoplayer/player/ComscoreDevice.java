/*
 * Device classes, each carrying the lowercase tag that getValue returns.
 */
package nl.elletec.dashvideoplayer.player;

public enum ComscoreDevice {
    PHONE("phone"),
    TABLET("tablet"),
    TV("tv");

    private String tag;

    ComscoreDevice(String comscoreTag) {
        this.tag = comscoreTag;
    }

    public String getValue() {
        return tag;
    }
}
