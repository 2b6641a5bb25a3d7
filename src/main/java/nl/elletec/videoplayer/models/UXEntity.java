package nl.elletec.videoplayer.models;

/**
 * Represents the UX entity data as parsed by the UXModel
 */
public class UXEntity {

    public String streamURL;
    /**
     * Stays 0 when the parse never reaches the length element.
     */
    public Integer duration = 0;

}
