package nl.elletec.dashvideoplayer.enums;

/**
 * Represents the android devices, used a tags for logging
 */
public enum AndroidDevice {

    /** Represents the phone */
    PHONE("phone"),
    /** Represents the tablet */
    TABLET("tablet"),
    /** Represents the tv */
    TV("tv");

    /**
     * To be used for Comscore logging
     */
    private String mComscoreTag;

    /**
     * The tag is sent as the rtl_device parameter. A null device sends an empty string instead.
     */
    AndroidDevice(String tag) {
        mComscoreTag = tag;
    }

    /**
     * Get the tag to be used for comscore logging
     * @return
     */
    public String getComscoreTag() {
        return mComscoreTag;
    }
}
