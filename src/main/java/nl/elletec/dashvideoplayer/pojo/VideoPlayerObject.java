/*
 * Public, mutable holder of two strings and four flags, with no behaviour of its own.
 */
package nl.elletec.dashvideoplayer.pojo;

public class VideoPlayerObject {

    public String Type, Controller;
    public boolean Cancelled, CanBeCancelled, individualizeMarlin, TriggeredByUser;

}
